/*
 * Shows a dialog as soon as the activity is created, and both of its buttons end the activity. The
 * positive button first opens the store page through helpActions.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.error;

import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quabezo.cyclonispasswordmanager.android.R;

import app.dialog.BaseActivity;
import app.support.StoreNavigator;

/**
 * Shown when the session state says this version of the app can no longer be used: the user is
 * asked to update the app from the store page, or leaves.
 */
public final class UpdateErrorActivity extends BaseActivity {

    /**
     * Must be assigned before the positive button is pressed, because that click is the only place
     * it is read.
     */
    public StoreNavigator helpActions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the dialog is not cancelable, back presses and outside taps do not dismiss it.
        // The user can leave only through one of the two buttons, and each of them finishes the
        // activity.
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.update_required_title)
                .setMessage(R.string.update_required_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_required_button, (dialog, which) -> {
                    helpActions.openStorePage();
                    finish();
                })
                .setNegativeButton(R.string.common_dialog_button_negative, (dialog, which) -> finish())
                .show();
    }
}
