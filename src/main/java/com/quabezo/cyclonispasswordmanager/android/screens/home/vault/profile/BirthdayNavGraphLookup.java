/*
 * Finds the back stack entry of the profile details graph through the NavController that hosts the
 * given fragment. ProfileBirthdayDialog wraps this in a Lazy, so the lookup runs only when its
 * view model is first needed.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Resolves the back stack entry of the profile details navigation graph.
 */
public final class BirthdayNavGraphLookup extends Lambda<NavBackStackEntry> implements Function0<NavBackStackEntry> {

    public final Fragment fragment;

    public BirthdayNavGraphLookup(Fragment fragment, int graphId) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public NavBackStackEntry invoke() {
        // findNavController throws unless the fragment sits inside a NavHostFragment's hierarchy.
        // So invoke must not run before the fragment is attached.
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
        // getBackStackEntry throws if the profile details graph is not on the back stack. The
        // birthday dialog must therefore be opened from within that graph.
        return navController.getBackStackEntry(R.id.profile_details_graph);
    }
}
