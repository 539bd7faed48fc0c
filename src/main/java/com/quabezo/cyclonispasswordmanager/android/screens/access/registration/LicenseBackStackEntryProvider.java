/*
 * Yields the ViewModelStore of a lazily held navigation back stack entry, so a view model lives as
 * long as that entry rather than as long as a single fragment. The first invocation resolves the
 * entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

public final class LicenseBackStackEntryProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    @Override
    public Object invoke() {
        return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
    }

    public LicenseBackStackEntryProvider(Lazy backStackEntry, kotlin.reflect.KProperty metadata) {
        super(0);
        this.backStackEntry = backStackEntry;
    }
}
