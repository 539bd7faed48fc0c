/*
 * Store producer for the card view screen. It reads the shared lazy graph entry and returns that
 * entry's ViewModelStore. The screen's CardViewModel thus lives while the card details graph entry
 * stays on the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Provides the view model store of the graph's back stack entry.
public final class CardViewBackStackStoreOwner extends Lambda implements Function0 {

    public CardViewBackStackStoreOwner(Lazy entryLazy, kotlin.reflect.KProperty property) {
        super(0);
        this.entryLazy = entryLazy;
    }
    
    @Override
    public Object invoke() {
        // The first read triggers the navigation lookup; later reads by the factory producer get
        // the same entry.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.entryLazy.getValue();
        ViewModelStore store = backStackEntry.getViewModelStore();
        return store;
    }
    
    public final Lazy entryLazy;
}
