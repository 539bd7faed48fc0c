/*
 * Returns the ViewModelStore of the back stack entry behind the given Lazy. The gender dialog's
 * view model therefore lives in the profile details graph's scope instead of the dialog's own.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GenderBackStackStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Lazy backStackEntry;

    public GenderBackStackStoreLookup(Lazy backStackEntry, kotlin.reflect.KProperty entryProperty) {
        super(0);
        this.backStackEntry = backStackEntry;
    }

    @Override
    public ViewModelStore invoke() {
        // getValue triggers GenderNavGraphLookup on first use only; repeated calls return the
        // cached entry.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        return viewModelStore;
    }
}
