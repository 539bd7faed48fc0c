/*
 * Supplies the ViewModelStore of a navigation back-stack entry, so fragments that resolve the same
 * entry get the same store and therefore the same view model instance. The entry is read from the
 * Lazy only when the store is first requested, not at construction.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BackStackViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    @Override
    public Object invoke() {
        return ((NavBackStackEntry) backStackEntry.getValue()).getViewModelStore();
    }

    public BackStackViewModelStoreProvider(Lazy backStackEntry, KProperty property) {
        super(0);
        this.backStackEntry = backStackEntry;
    }
}
