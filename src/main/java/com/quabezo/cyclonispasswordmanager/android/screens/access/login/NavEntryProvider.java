/*
 * Resolves one of two navigation graph back stack entries for PasswordFragment, chosen by id,
 * through NavHostFragment.findNavController on the stored fragment. PasswordFragment wraps each
 * instance in its own Lazy, so each lookup runs once, when the matching view model is first built.
 * Any other id throws NullPointerException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NavEntryProvider extends Lambda implements Function0 {
    public final int id;
    public final int destinationId;
    /**
     * Held as Object and cast to Fragment on each call; the fragment must sit inside a
     * NavHostFragment, or findNavController throws.
     */
    public final Object fragment;

    // id 0 resolves the access graph entry, id 1 the login graph entry.
    @Override
    public final Object invoke() {
        int which = id;
        if (which != 0) {
            if (which != 1) {
                throw null;
            }
            return NavHostFragment.findNavController((Fragment) fragment).getBackStackEntry(R.id.navigation_login);
        }
        return NavHostFragment.findNavController((Fragment) fragment).getBackStackEntry(R.id.navigation_access);
    }

    public NavEntryProvider(int id, int destinationId, Object fragment) {
        super(0);
        this.id = id;
        this.destinationId = destinationId;
        this.fragment = fragment;
    }
}
