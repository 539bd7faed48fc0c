/*
 * Handles both buttons of DeleteDialog: the fixed index picks the action, and each path closes the
 * dialog by popping the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

public final class DeleteDialogButtonListener implements DialogInterface.OnClickListener {

    public DeleteDialogButtonListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    // 0 = negative button, 1 = confirm deletion
    public final int index;

    public final Object owner;

    /**
     * The clicked-button argument is ignored. The owner must be a DeleteDialog, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int button = index;
        if (button != 0) {
            if (button != 1) {
                // Any index other than 0 or 1 throws NullPointerException.
                throw null;
            }
            NavHostFragment.findNavController((DeleteDialog) owner).popBackStack();
            ((DeleteDialog.DeleteDialogViewModel) ((DeleteDialog) owner).viewModel.getValue())
                    .repository.emit();
            return;
        }
        NavHostFragment.findNavController((DeleteDialog) owner).popBackStack();
    }
}
