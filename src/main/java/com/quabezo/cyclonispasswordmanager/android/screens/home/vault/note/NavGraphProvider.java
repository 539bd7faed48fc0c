/*
 * Finds the back stack entry of the note details graph through the navigation controller that
 * hosts the given fragment.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.navigation.fragment.NavHostFragment;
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
        // getBackStackEntry throws when that graph is not on the back stack, so this must run only
        // while the graph is open.
        return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.note_details_graph);
    }
}
