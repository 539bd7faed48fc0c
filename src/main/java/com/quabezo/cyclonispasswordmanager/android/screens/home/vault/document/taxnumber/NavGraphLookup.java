/*
 * Finds the back-stack entry of one navigation graph through the fragment's NavController, and is
 * wrapped in a Lazy so the lookup waits until a view model is first needed.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class NavGraphLookup extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        // getBackStackEntry throws IllegalArgumentException when the graph is not on the back
        // stack, so this must run only after navigating into that graph.
        return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(this.navGraphId);
    }

    NavGraphLookup(Fragment fragment, int navGraphId) {
        super(0);
        this.fragment = fragment;
        this.navGraphId = navGraphId;
    }

    private final int navGraphId;
    private final Fragment fragment;
}
