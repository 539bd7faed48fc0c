/*
 * Builds the alert dialog that this fragment hosts. The positive button calls
 * helpActions.openStorePage, and the negative button has no listener, so it only dismisses the
 * dialog.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quabezo.cyclonispasswordmanager.android.R;

import app.dialog.BaseDialogFragment;
import app.support.StoreNavigator;

/** The application must be updated: the positive button opens its store page. */
public final class UpdateRequiredDialog extends BaseDialogFragment {

    /**
     * Must be assigned before the positive button is pressed, because that click is the only place
     * it is read.
     */
    public StoreNavigator helpActions;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.home_settings_update_required_message)
                .setPositiveButton(R.string.common_dialog_button_positive, (dialog, which) -> helpActions.openStorePage())
                .setNegativeButton(R.string.common_dialog_button_negative, null)
                .create();
    }
}
