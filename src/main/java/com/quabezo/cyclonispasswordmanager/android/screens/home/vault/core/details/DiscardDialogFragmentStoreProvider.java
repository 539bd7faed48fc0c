/*
 * Gives DiscardDialog's lazy ViewModel the activity's ViewModelStore, so the ViewModel lasts as
 * long as the activity and is shared with that activity's other fragments.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiscardDialogFragmentStoreProvider extends Lambda implements Function0 {
    
    public DiscardDialogFragmentStoreProvider(Fragment fragment0) {
        super(0);
        this.fragment = fragment0;
    }
    
    public final Fragment fragment;
    
    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
