/*
 * Resolves the NavBackStackEntry of document_id_details_graph for the fragment it holds. Each
 * caller wraps it in a lazy, so the lookup runs once, on first use, when the fragment must already
 * be inside a NavHost with that graph on the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard;

import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavGraphProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public NavGraphProvider(Fragment fragment, int graphId) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Object navBackStackEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(
                R.id.document_id_details_graph);
        return navBackStackEntry;
    }
}
