package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import o.r.e;

import r.Lazy;
import r.q.a.Function0;
import r.q.b.Lambda;

/**
 * Store producer for the note preview's view model, taken from the graph's back stack entry.
 */
public final class NoteViewStoreProvider extends Lambda implements Function0 {

    public final Lazy lazy;

    public NoteViewStoreProvider(Lazy lazy, r.t.e marker) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        // The lazy is read on each call, so the entry is never looked up in the constructor.
        e backStackEntry = (e) lazy.getValue();
        return c.b.b.a.a.y(backStackEntry, "backStackEntry", "backStackEntry.viewModelStore");
    }
}
