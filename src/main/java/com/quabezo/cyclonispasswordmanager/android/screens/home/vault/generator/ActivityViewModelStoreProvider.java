/*
 * Supplies the host activity's ViewModelStore, so view models created with it are shared across
 * that activity's fragments and outlive this fragment.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return this.fragment.requireActivity().getViewModelStore();
    }

    ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    private final Fragment fragment;
}
