/*
 * Resolves the registration graph's back stack entry through the fragment's nav controller, for
 * use as a lazy initializer.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class LicenseFindNavController extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * The navigation library throws when the fragment has no NavHostFragment ancestor or when the
     * registration graph is not on the back stack.
     */
    @Override
    public Object invoke() {
        // the graph id is fixed here; the constructor's id is not read
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.navigation_register);
    }

    public LicenseFindNavController(Fragment fragment, int navigationId) {
        super(0);
        this.fragment = fragment;
    }
}
