package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view model store for the {@link GeneratorFragment}.
 */
public final class GeneratorFragmentViewModelStore extends Lambda implements Function0 {
    /**
     * The fragment is kept so that its activity can be looked up when the store is first
     * requested.
     */
    public GeneratorFragmentViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * The fragment associated with this delegate.
     */
    public final Fragment fragment;

    /**
     * This runs only when invoked, not at construction, so the fragment must have its activity by
     * the time the store is requested.
     */
    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
