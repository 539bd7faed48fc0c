/*
 * Turns a function that yields a ViewModelStoreOwner into one that yields that owner's
 * ViewModelStore, fetched each time it is invoked. SurveyFragment passes it to createViewModelLazy
 * as the store source.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.survey;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 provider;

    @Override
    public final Object invoke() {
        // A ClassCastException follows if the provider returns something that isn't a
        // ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.provider.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return viewModelStore;
    }


    public ViewModelStoreProvider(Function0 provider) { super(0); this.provider = provider; }
}
