/*
 * Fetches the ViewModelStore of whatever owner the given getter returns at call time, so the store
 * is looked up lazily rather than at construction.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {

    public final Function0 ownerGetter;

    public StoreProvider(Function0 ownerGetter) {
        super(0);
        this.ownerGetter = ownerGetter;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerGetter.invoke();
        ViewModelStore store = owner.getViewModelStore();
        // Throws, naming the expression, if the owner returns a null store.
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
