/*
 * Returns the ViewModelStore of a lazily resolved back stack entry for PasswordFragment. Ids 0 and
 * 1 take identical steps and differ only in which Lazy the caller passed: the access entry for 0
 * and the login entry for 1. View models created with the returned store are kept for as long as
 * that entry exists. Any other id throws NullPointerException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final int id;
    /**
     * Typed as Object and cast to Lazy on each call; it must wrap a NavBackStackEntry, or the cast
     * fails with ClassCastException.
     */
    public final Object navEntry;
    public final Object property;

    @Override
    public final Object invoke() {
        int which = id;
        if (which != 0) {
            if (which != 1) {
                throw null;
            }
            NavBackStackEntry entry = (NavBackStackEntry) ((Lazy) navEntry).getValue();
            // Not-null checks that throw IllegalStateException naming the expression when the
            // entry or store is null.
            Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
            ViewModelStore store = entry.getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(store, "backStackEntry.viewModelStore");
            return store;
        }
        NavBackStackEntry entry = (NavBackStackEntry) ((Lazy) navEntry).getValue();
        Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
        ViewModelStore store = entry.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "backStackEntry.viewModelStore");
        return store;
    }

    public StoreProvider(int id, Object navEntry, Object property) {
        super(0);
        this.id = id;
        this.navEntry = navEntry;
        this.property = property;
    }
}
