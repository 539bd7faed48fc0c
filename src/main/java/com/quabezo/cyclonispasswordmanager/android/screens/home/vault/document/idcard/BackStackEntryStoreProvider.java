package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the entry held by backStackEntry. It reads the holder again on
 * every call to b().
 */
public final class BackStackEntryStoreProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    public BackStackEntryStoreProvider(Lazy backStackEntry, kotlin.reflect.KProperty marker) {
            super(0);
        this.backStackEntry = backStackEntry;
    }

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the holder yields Function0 value that is not an NavBackStackEntry.
        NavBackStackEntry entry = (NavBackStackEntry) this.backStackEntry.getValue();
        return entry.getViewModelStore();
    }
}
