/*
 * Supplies the hosting activity's ViewModelStore, so view models created with it are
 * activity-scoped. requireActivity throws IllegalStateException if the fragment is not attached
 * when the store is first requested.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
