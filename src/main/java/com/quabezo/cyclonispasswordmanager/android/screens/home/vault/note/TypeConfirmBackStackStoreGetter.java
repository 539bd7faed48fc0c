/*
 * Supplies the ViewModelStore of the back stack entry that NoteTypeConfirmDialog resolves, so its
 * view model outlives the dialog and lasts as long as that entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeConfirmBackStackStoreGetter extends Lambda implements Function0 {
    public final Lazy navGraph;

    public TypeConfirmBackStackStoreGetter(Lazy navGraph, kotlin.reflect.KProperty defaultConstructorMarker) {
        super(0);
        this.navGraph = navGraph;
    }

    @Override
    public Object invoke() {
        // The Lazy resolves the entry once; later calls return that same entry's store.
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) navGraph.getValue();
        ViewModelStore viewModelStore = navBackStackEntry.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
