/*
 * Shows a themed alert for an unexpected error, with a positive button that opens the store page
 * and a support button that opens the website. Both buttons go through ButtonClickListener, which
 * calls the injected StoreNavigator and then navigates up. Cancelling also navigates up.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.shared;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.view.ContextThemeWrapper;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;

import access.shared.ui.InjectableNavFragment;
import app.support.StoreNavigator;

public final class UpdateErrorDialog extends InjectableNavFragment {
    /**
     * ButtonClickListener reads this field directly, so it must be injected before any button is
     * clicked.
     */
    @Inject public StoreNavigator helpActions;

    @Override
    public void onCancel(DialogInterface dialog) {
        findNavController().navigateUp();
    }

    /////////////////////////////////////////////////////////////////
    ///////////////////////// InjectableNavFragment interface ///////
    /////////////////////////////////////////////////////////////////

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(new ContextThemeWrapper(requireContext(), R.style.AppTheme));
        builder.setMessage(R.string.common_unexpected_error_message);
        // Passes this so the listener can reach helpActions and the nav controller; 0 selects the
        // store branch and 1 the website branch.
        builder.setPositiveButton(R.string.common_dialog_button_positive, new ButtonClickListener(0, this));
        builder.setNegativeButton(R.string.common_dialog_button_support, new ButtonClickListener(1, this));
        return builder.create();
    }

    @Override public void onDetach() { super.onDetach(); }
    @Override public void onViewDestroyed() { }
}
