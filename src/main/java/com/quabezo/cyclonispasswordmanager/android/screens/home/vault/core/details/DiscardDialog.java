/*
 * Shows the confirmation dialog for an unsaved edit and reports the user's choice through a
 * ViewModel held in the activity's store. Each button gets a DiscardDialogClickListener that pops
 * the back stack and then writes false for the discard button or true for the positive button. A
 * fragment that gets DiscardViewModel from the same activity store can therefore read the answer
 * after the dialog has closed.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;

import app.dialog.BaseDialogFragment;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MediatorLiveData;
import app.util.AppUtils;

public final class DiscardDialog extends BaseDialogFragment {
    
    /**
     * The ViewModel is created on the first getValue(). Its store is the activity's, not this
     * dialog's, so the instance outlives the dialog and is shared with anything else that asks the
     * activity store for DiscardViewModel.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiscardViewModel.class), new DiscardDialogFragmentStoreProvider(this), new DiscardDialogFactoryProvider(this));
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setMessage(R.string.common_confirm_modification_message);
        // Index 0 makes the listener post false; the positive button's index 1 makes it post true.
        builder.setNegativeButton(
            R.string.common_dialog_button_discard,
            new DiscardDialogClickListener(0, this));
        builder.setPositiveButton(
            R.string.common_confirm_modification_button_positive,
            new DiscardDialogClickListener(1, this));
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026  }\n            .create()");
        return dialog;
    }
    
    @Override
    public void onPostResume() {}
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    public static final class DiscardViewModel extends ViewModel {
        public final MediatorLiveData<Boolean> result = AppUtils.createEventLiveData();
    }
}
