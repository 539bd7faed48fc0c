/*
 * Returns the ViewModelStore of the navigation back stack entry held by the given Lazy, so every
 * view model requested through it is kept by that entry and not by a single fragment.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackStackStoreProvider extends Lambda implements Function0 {

    public final Lazy lazy;

    public BackStackStoreProvider(Lazy lazy, kotlin.reflect.KProperty marker) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) lazy.getValue();
        return backStackEntry.getViewModelStore();
    }
}
