/*
 * Shows the autofill unlock prompt with a password form bound to an AutofillUnlockViewModel that
 * is kept in the hosting activity's store. After the dialog is shown, its button handlers are
 * replaced so that the buttons call attemptUnlock or denyUnlock on that model. Two observers react
 * to the model: the password error enables or disables the unlock button, and each cooldown event
 * replaces this dialog with CoolDownDialog2. Cancelling the dialog denies the unlock.
 */
package app.autofill.unlock;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.FormBindingBase;
import app.dialog.BaseDialogFragment;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class AutofillUnlockDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion();

    public final Lazy<AutofillUnlockViewModel> viewModelDelegate;

    public AutofillUnlockDialog() {
        // The store comes from the activity through UnlockStoreProvider, so this dialog and
        // CoolDownDialog2 get the same model instance; it is created on the first getValue call.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AutofillUnlockViewModel.class),
                new UnlockStoreProvider(this),
                () -> getViewModelFactory());
    }

    public final AutofillUnlockViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                .setIcon(R.drawable.ic_logo)
                .setTitle(R.string.application_name)
                .setMessage(R.string.home_unlock_password_message)
                .setNegativeButton(
                        R.string.common_dialog_button_negative,
                        null)
                .setPositiveButton(R.string.common_dialog_button_unlock, null);
        FormBindingBase binding = FormBindingBase.inflate(AppUtils.getBaseLayoutInflater(requireContext()));
        // A lifecycle owner is needed for LiveData bound in the layout to update the form's views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // The buttons exist only once the dialog is shown, so the null listeners above are
        // placeholders and the real handlers are attached from the show listener.
        dialog.setOnShowListener(new UnlockShowListener(this, dialog));
        // Mode 0: the unlock button is enabled only while the password error is null.
        getViewModel().passwordInput.error.observe(this, new DialogStateObserver<>(0, dialog));
        // Mode 1: each cooldown pair swaps this dialog for CoolDownDialog2.
        getViewModel().cooldownEvents.observe(this, new DialogStateObserver<>(1, this));
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A back press or outside touch counts as a denial and posts DENIED.
        getViewModel().denyUnlock();
    }

    /**
     * Replaces the default button handling so that pressing a button does
     * not dismiss the dialog on its own.
     */
    static final class UnlockShowListener implements DialogInterface.OnShowListener {
        final AutofillUnlockDialog owner;
        final AlertDialog dialog;

        UnlockShowListener(AutofillUnlockDialog owner, AlertDialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onShow(DialogInterface shownDialog) {
            // Index 0 routes to attemptUnlock and index 1 to denyUnlock; see DialogButtonListener.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonListener(0, this));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonListener(1, this));
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
