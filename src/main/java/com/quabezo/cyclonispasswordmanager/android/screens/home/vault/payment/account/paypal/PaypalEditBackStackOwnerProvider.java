/*
 * Supplies the ViewModelStore of a lazily resolved navigation back stack entry. A view model
 * looked up through it lives in that entry's store instead of the fragment's own store.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.account.paypal;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaypalEditBackStackOwnerProvider extends Lambda implements Function0 {
    public final Lazy graphEntry;

    @Override
    public Object invoke() {
        return ((NavBackStackEntry) graphEntry.getValue()).getViewModelStore();
    }

    /**
     * The property argument is accepted but never stored; only the lazy entry is kept and read on
     * each invoke.
     */
    public PaypalEditBackStackOwnerProvider(Lazy graphEntry, kotlin.reflect.KProperty property) {
        super(0);
        this.graphEntry = graphEntry;
    }
}
