/*
 * Handles both DiscardDialog buttons with one class. It switches on the index given at
 * construction to choose which Boolean is written to the dialog's shared result.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

public final class DiscardDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Stored as Object and cast to DiscardDialog on every click, so any other type passed in fails
     * with ClassCastException at click time.
     */
    public final Object dialog;
    
    public final int buttonIndex;
    
    public DiscardDialogClickListener(int buttonIndex, Object dialog) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(DialogInterface $noName_0, int $noName_1) {
        switch(this.buttonIndex) {
            case 0:
                // Discard button: the back stack is popped first, then false is posted.
                NavHostFragment.findNavController((DiscardDialog) this.dialog).popBackStack();
                ((DiscardDialog.DiscardViewModel) ((DiscardDialog) this.dialog).viewModel.getValue()).result.setValue(Boolean.FALSE);
                break;
            case 1:
                NavHostFragment.findNavController((DiscardDialog) this.dialog).popBackStack();
                ((DiscardDialog.DiscardViewModel) ((DiscardDialog) this.dialog).viewModel.getValue()).result.setValue(Boolean.TRUE);
                break;
            default:
                throw null;
        }
    }
}
