package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

/**
 * Returns the ViewModelStore of the lazily resolved navigation_login entry for RebuildDialog. The
 * LoginViewModel is therefore stored with that entry and kept while it exists. The first invoke
 * forces the Lazy lookup; later calls reuse the cached entry.
 */
public final class RebuildStoreProvider extends Lambda implements Function0 {
    public final Lazy navEntry;

    @Override
    public Object invoke() {
        NavBackStackEntry entry = (NavBackStackEntry) navEntry.getValue();
        // These checks throw IllegalStateException when the entry or its store is null.
        Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
        ViewModelStore store = entry.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "backStackEntry.viewModelStore");
        return store;
    }

    public RebuildStoreProvider(Lazy navEntry, KProperty property) {
        super(0);
        this.navEntry = navEntry;
    }
}
