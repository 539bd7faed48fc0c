/*
 * Hands out the ViewModelStore of the lazily resolved payment graph back stack entry, so the
 * preview's view model is kept in the entry's store rather than the fragment's.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.account.paypal;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaypalViewBackStackOwnerProvider extends Lambda implements Function0 {
    public final Lazy graphEntry;

    @Override
    public Object invoke() {
        return ((NavBackStackEntry) graphEntry.getValue()).getViewModelStore();
    }

    /**
     * The property argument is accepted and discarded; only the lazy entry is stored.
     */
    public PaypalViewBackStackOwnerProvider(Lazy graphEntry, kotlin.reflect.KProperty property) {
        super(0);
        this.graphEntry = graphEntry;
    }
}
