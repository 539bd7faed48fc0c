/*
 * Returns the given fragment itself, so a store lookup built on it uses the fragment's own
 * ViewModelStore, and the view model is scoped to that fragment alone.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
