/*
 * Returns the fragment it was built with on every call, acting as the owner producer whose store
 * ViewModelStoreGetter reads.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
