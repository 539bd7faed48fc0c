/*
 * Looks up the back stack entry for a destination id in the fragment's navigation controller. It
 * is wrapped in a Lazy so the lookup waits until first access.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.username;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        // getBackStackEntry throws IllegalArgumentException if that destination isn't on the back
        // stack, so this must run while the fragment sits inside that graph.
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(this.id);
    }

    public final Fragment fragment;
    private final int id;

    public NavControllerProvider(Fragment fragment, int id) { super(0); this.fragment = fragment; this.id = id; }
}
