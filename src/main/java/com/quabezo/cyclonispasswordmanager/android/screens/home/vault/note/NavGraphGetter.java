package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;
/**
 * Returns the note details graph entry for the fragment. Callers cast the result to
 * NavBackStackEntry.
 */
public final class NavGraphGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    // the graph id argument is not read; the note details graph entry is always looked up
    public NavGraphGetter(Fragment fragment, int graphId) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Runs on every invoke. Callers wrap it in a Lazy, so it runs once per owner.
        return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.note_details_graph);
    }
}
