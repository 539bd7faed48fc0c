/*
 * Asks the user to confirm a deletion in a Material alert dialog and reports a confirmed choice
 * through a one-shot event on an activity-scoped view model. Both buttons close the dialog by
 * popping the navigation back stack through a shared listener; only confirming also emits the
 * event.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details;

import android.app.Dialog;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;
import app.livedata.UnitLiveEvent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeleteDialog extends BaseDialogFragment {

    /**
     * Scoped to the activity's store and factory, so any screen in the same activity that gets
     * DeleteDialogViewModel receives this same instance and can observe the event emitted here.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(DeleteDialogViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityViewModelFactoryProvider(this));

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setMessage(R.string.common_confirm_delete_message);
        // Index 0 only pops the dialog; index 1 also emits the delete event.
        builder.setNegativeButton(R.string.common_dialog_button_negative,
                new DeleteDialogButtonListener(0, this));
        builder.setPositiveButton(R.string.common_confirm_delete_positive,
                new DeleteDialogButtonListener(1, this));
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild\u2026  }\n            .create()");
        return create;
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final class DeleteDialogViewModel extends ViewModel {
        public final UnitLiveEvent repository = AppUtils.createActionLiveData();
    }
}
