package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense;

import o.r.e;

import r.d;
import r.q.a.a;
import r.q.b.k;

/**
 * Supplies the view model store of the entry held by backStackEntry. It reads the holder again on
 * every call to b().
 */
public final class BackStackEntryStoreProvider extends k implements a {
    public final d backStackEntry;

    public BackStackEntryStoreProvider(d backStackEntry, r.t.e marker) {
            super(0);
        this.backStackEntry = backStackEntry;
    }

    @Override
    public Object b() {
        // The cast throws ClassCastException if the holder yields a value that is not an e.
        e entry = (e) this.backStackEntry.getValue();
        return c.b.b.a.a.y(entry, "backStackEntry", "backStackEntry.viewModelStore");
    }
}
