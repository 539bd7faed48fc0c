/*
 * Gives the ViewModelStore of the lazily resolved payment card graph back stack entry, so the
 * dialog's CardViewModel comes from that entry's store.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardAddressBackStackOwnerProvider extends Lambda implements Function0 {
    public final Lazy graphEntry;

    @Override
    public Object invoke() {
        return ((NavBackStackEntry) graphEntry.getValue()).getViewModelStore();
    }

    /**
     * The property argument is ignored; only the lazy graph entry is stored.
     */
    public CardAddressBackStackOwnerProvider(Lazy graphEntry, kotlin.reflect.KProperty property) {
        super(0);
        this.graphEntry = graphEntry;
    }
}
