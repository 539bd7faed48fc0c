package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view model store for the {@link GeneratorTypeDialog}.
 */
public final class GeneratorTypeDialogViewModelStore extends Lambda implements Function0 {
    public GeneratorTypeDialogViewModelStore(Fragment fragment) {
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
