/*
 * Tells the user that unlocking is on cooldown, using a wait time in minutes and an attempt count.
 * Both values are read from the fragment arguments, or from the saved state when there are no
 * arguments. The only button cancels the dialog, and cancelling calls denyUnlock on the
 * activity-scoped view model. As a result, closing this dialog in any way ends the unlock as
 * DENIED.
 */
package app.autofill.unlock;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialog.BaseDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class CoolDownDialog2 extends BaseDialogFragment {
    public static final Companion Companion = new Companion();

    public final Lazy<AutofillUnlockViewModel> viewModelDelegate;

    public CoolDownDialog2() {
        // This uses the same activity store as AutofillUnlockDialog, so denyUnlock reaches the
        // model that the unlock dialog used.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AutofillUnlockViewModel.class),
                new CoolDownStoreProvider(this),
                () -> getViewModelFactory());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments take priority; the saved state is read only when no arguments were set.
        Bundle timeSource = getArguments();
        if (timeSource == null) {
            timeSource = savedInstanceState;
        }
        // A key missing from the chosen bundle gives 0 from getInt, not null; null arises only
        // when both bundles are null.
        Integer minutes = timeSource != null ? Integer.valueOf(timeSource.getInt("time_arg")) : null;
        Bundle countSource = getArguments();
        if (countSource == null) {
            countSource = savedInstanceState;
        }
        Integer attempts = countSource != null ? Integer.valueOf(countSource.getInt("count_arg")) : null;
        return new MaterialAlertDialogBuilder(requireContext())
                .setIcon(R.drawable.ic_logo)
                .setTitle(R.string.application_name)
                .setMessage(
                        getString(
                                R.string.access_error_unlock_cool_down,
                                minutes,
                                attempts))
                .setPositiveButton(
                        R.string.common_dialog_button_positive,
                        DismissClickListener.INSTANCE)
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        viewModelDelegate.getValue().denyUnlock();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
