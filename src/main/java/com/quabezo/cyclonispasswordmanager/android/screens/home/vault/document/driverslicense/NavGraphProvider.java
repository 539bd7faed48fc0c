/*
 * Resolves the back stack entry for R.id.document_dl_details_graph through the fragment's
 * NavController. It throws when the fragment has no navigation host or that graph is not on the
 * back stack, so it must run only while the graph is active.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense;

import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NavGraphProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public NavGraphProvider(Fragment _fragment, int graphId) {
        super(0);
        fragment = _fragment;
    }

    @Override
    public Object invoke() {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.document_dl_details_graph);
    }
}
