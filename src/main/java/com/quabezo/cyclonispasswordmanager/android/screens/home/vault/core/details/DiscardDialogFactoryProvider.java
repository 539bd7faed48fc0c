/*
 * Supplies the factory for DiscardDialog's lazy ViewModel, using the activity's default factory to
 * match the activity-level store that DiscardDialogFragmentStoreProvider returns.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscardDialogFactoryProvider extends Lambda implements Function0 {
    
    public DiscardDialogFactoryProvider(Fragment fragment0) {
        super(0);
        this.fragment = fragment0;
    }
    
    public final Fragment fragment;
    
    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // may only run once the dialog is attached.
        ComponentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
