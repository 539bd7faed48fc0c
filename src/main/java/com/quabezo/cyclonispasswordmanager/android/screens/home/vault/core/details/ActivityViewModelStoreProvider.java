/*
 * Returns the hosting activity's ViewModelStore when invoked, so view models created with it are
 * shared across that activity and outlive the fragment.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
