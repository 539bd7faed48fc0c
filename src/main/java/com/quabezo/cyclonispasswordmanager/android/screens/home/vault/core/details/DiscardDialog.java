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

import o.i.b.f;
import androidx.lifecycle.MediatorLiveData;
import app.util.m_2;

/**
 * Confirmation dialog that reports the choice through DiscardViewModel.result rather than a return
 * value: FALSE after the discard button, TRUE after the confirm button.
 */
public final class DiscardDialog extends BaseDialogFragment {
    
    /**
     * The factory provider calls requireActivity(), so the first read of this field has to happen
     * while the dialog is attached to an activity.
     */
    public final Lazy viewModel = f.q(this, Reflection.a(DiscardViewModel.class), new DiscardDialogFragmentStoreProvider(this), new DiscardDialogFactoryProvider(this));
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(x0());
        builder.h(R.string.common_confirm_modification_message);
        // Index 0 is the discard button and index 1 the confirm button; DiscardDialogClickListener
        // maps these indices to FALSE and TRUE.
        builder.i(
            R.string.common_dialog_button_discard,
            new DiscardDialogClickListener(0, this));
        builder.k(
            R.string.common_confirm_modification_button_positive,
            new DiscardDialogClickListener(1, this));
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026  }\n            .create()");
        return dialog;
    }
    
    @Override
    public void onPostResume() {}
    
    @Override
    public void Y() {
        super.Y();
    }
    
    public static final class DiscardViewModel extends ViewModel {
        public final MediatorLiveData<Boolean> result = m_2.r0(null, 1);
    }
}
