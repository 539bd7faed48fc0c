/*
 * Holds the fragment whose entry lazy it feeds. b() passes that fragment to f.t, calls d on the
 * result with the fixed document_dl_details_graph id, and returns whatever comes back.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense;

import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import o.i.b.f;

import r.q.a.a;
import r.q.b.k;

public final class NavGraphProvider extends k implements a {
    public final Fragment fragment;

    public NavGraphProvider(Fragment fragment, int graphId) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        Object navBackStackEntry = f.t(this.fragment).d(
                R.id.document_dl_details_graph);
        return navBackStackEntry;
    }
}
