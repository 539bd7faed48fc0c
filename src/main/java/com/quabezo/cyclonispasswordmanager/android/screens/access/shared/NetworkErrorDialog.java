/*
 * Shows a themed alert reporting a network error. Tapping the positive button and cancelling the
 * dialog both pop the navigation back stack, so neither path leaves the dialog destination behind.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.shared;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.view.ContextThemeWrapper;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import access.shared.ui.InjectableNavFragment;

public final class NetworkErrorDialog extends InjectableNavFragment {

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling by back press or an outside tap does the same as the positive button, keeping
        // the back stack consistent however the dialog is dismissed.
        findNavController().popBackStack();
    }

    /////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////// InjectableNavFragment interface /////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Wraps the context in R.style.AppTheme so the Material builder resolves its styling from
        // the app theme.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(new ContextThemeWrapper(requireContext(), R.style.AppTheme));
        builder.setMessage(R.string.common_network_error_message);
        builder.setPositiveButton(R.string.common_dialog_button_positive,
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Called from the anonymous listener, so it uses the enclosing fragment's
                        // nav controller.
                        findNavController().popBackStack();
                    }
                }
        );
        return builder.create();
    }

    @Override public void onDetach() { super.onDetach(); }
    @Override public void onViewDestroyed() { }
}
