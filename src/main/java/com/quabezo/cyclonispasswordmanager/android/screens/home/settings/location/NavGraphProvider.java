/*
 * Looks up the back-stack entry of the location change graph from the fragment's NavController.
 * The fragments wrap it in a Lazy, so the lookup runs on first view model access.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavGraphProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // getBackStackEntry throws IllegalArgumentException when the graph is not on the back
        // stack, so the fragment must be shown inside that graph.
        return FragmentKt.findNavController(fragment).getBackStackEntry(R.id.location_change_graph);
    }

    public NavGraphProvider(Fragment fragment, int graphId) {
        super(0);
        this.fragment = fragment;
    }
}
