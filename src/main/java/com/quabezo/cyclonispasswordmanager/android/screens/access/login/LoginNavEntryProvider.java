/*
 * Looks up the navigation_login back stack entry through the wrapped fragment's NavController.
 * CoolDownDialog wraps it in a Lazy, so the lookup runs once on first use. getBackStackEntry
 * throws IllegalArgumentException when that destination is not on the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class LoginNavEntryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.navigation_login);
    }

    public LoginNavEntryProvider(Fragment fragment, int destinationId) {
        super(0);
        this.fragment = fragment;
    }
}
