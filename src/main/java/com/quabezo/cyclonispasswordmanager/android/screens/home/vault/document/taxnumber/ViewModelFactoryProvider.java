/*
 * Chooses the factory for the shared view model: the getter's result when it is non-null,
 * otherwise the default factory of the lazily resolved back-stack entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

final class ViewModelFactoryProvider extends Lambda implements Function0 {


    @Override
    public final Object invoke() {
        Function0 getter = this.modelFactoryGetter;
        Object factory;
        // A missing getter and a getter that returns null end the same way; for example, a getter
        // returning a saved-state factory leaves the entry untouched here.
        if (getter != null) {
            Object it = getter.invoke();
            if (it == null) {
                factory = ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            } else {
                factory = it;
            }
        } else {
            factory = ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
        }

        return factory;
    }


    ViewModelFactoryProvider(Function0 modelFactoryGetter, Lazy backStackEntry, kotlin.reflect.KProperty property) {
        super(0);
        this.modelFactoryGetter = modelFactoryGetter;
        this.backStackEntry = backStackEntry;
    }

    private final Function0 modelFactoryGetter;
    private final Lazy backStackEntry;
}
