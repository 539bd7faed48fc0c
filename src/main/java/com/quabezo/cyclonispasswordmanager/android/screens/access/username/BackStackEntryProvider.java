/*
 * Supplies the ViewModelStore of a lazily resolved navigation back stack entry. View models
 * requested through it are scoped to that entry rather than to one fragment.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.username;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackStackEntryProvider extends Lambda implements Function0 {

    // Returns the view model store of the back stack entry.
    @Override
    public Object invoke() {
        // Reading the Lazy resolves the entry on the first call only.
        return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
    }

    public final Lazy backStackEntry;

    public BackStackEntryProvider(Lazy backStackEntry, kotlin.reflect.KProperty property) { super(0); this.backStackEntry = backStackEntry; }
}
