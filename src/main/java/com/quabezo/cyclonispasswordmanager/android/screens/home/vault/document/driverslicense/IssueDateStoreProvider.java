/*
 * Hands back the ViewModelStore of the lazily found graph entry, so the issue-date dialog shares
 * its IdentificationEditor with every fragment that resolves that class from the same entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IssueDateStoreProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    public IssueDateStoreProvider(Lazy lazyBackStackEntry, kotlin.reflect.KProperty property) {
        super(0);
        backStackEntry = lazyBackStackEntry;
    }

    @Override
    public Object invoke() {
        NavBackStackEntry store = (NavBackStackEntry) backStackEntry.getValue();
        return store.getViewModelStore();
    }
}
