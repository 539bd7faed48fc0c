/*
 * Confirms a changed master password for a local vault with a one-button dialog that returns to
 * settings.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password;

import android.app.Dialog;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quabezo.cyclonispasswordmanager.android.R;

import app.dialog.BaseDialogFragment;

/** The master password of a local vault is changed: says so, and returns to settings. */
public final class PasswordLocalDialog extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button pops to settings_fragment with inclusive false. Settings stays, and
        // the dialog and every screen above settings go together.
        return new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.home_settings_password_local_message)
                .setPositiveButton(R.string.common_dialog_button_positive, (dialog, which) ->
                        NavHostFragment.findNavController(this).popBackStack(R.id.settings_fragment, false))
                .create();
    }
}
