/*
 * Supplies the ViewModelStore of a navigation back-stack entry, which lets several fragments share
 * view models scoped to that entry rather than to one fragment.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

final class BackStackViewModelStoreProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        // Reading the Lazy here runs the graph lookup on first use; later calls reuse the same
        // entry.
        NavBackStackEntry entry = (NavBackStackEntry)this.backStackEntry.getValue();
        return entry.getViewModelStore();
    }

    BackStackViewModelStoreProvider(Lazy backStackEntry, kotlin.reflect.KProperty property) {
        super(0);
        this.backStackEntry = backStackEntry;
    }

    private final Lazy backStackEntry;
}
