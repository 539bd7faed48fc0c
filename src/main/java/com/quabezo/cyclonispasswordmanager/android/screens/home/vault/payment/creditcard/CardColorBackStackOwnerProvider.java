/*
 * Returns the ViewModelStore of the lazily resolved payment card graph entry, so the color
 * dialog's CardViewModel is kept in that entry's store.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardColorBackStackOwnerProvider extends Lambda implements Function0 {
    public final Lazy graphEntry;

    @Override
    public Object invoke() {
        return ((NavBackStackEntry) graphEntry.getValue()).getViewModelStore();
    }

    /**
     * Only the lazy entry is kept; the property argument is dropped.
     */
    public CardColorBackStackOwnerProvider(Lazy graphEntry, kotlin.reflect.KProperty property) {
        super(0);
        this.graphEntry = graphEntry;
    }
}
