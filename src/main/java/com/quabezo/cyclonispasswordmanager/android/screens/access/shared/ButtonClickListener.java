/*
 * Runs the action for a click on one of UpdateErrorDialog's two buttons: the type fixed at
 * construction picks the store page or the website, and both branches then navigate up to leave
 * the dialog.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.shared;

import android.content.DialogInterface;

// Handles the buttons of UpdateErrorDialog: type 0 is the positive button, type 1 the support button.
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Held as Object and cast to UpdateErrorDialog inside each branch, so this listener only works
     * with that dialog.
     */
    public final Object fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0: {
                UpdateErrorDialog dialog = (UpdateErrorDialog) fragment;
                dialog.helpActions.openStorePage();
                dialog.findNavController().navigateUp();
                break;
            }
            case 1: {
                UpdateErrorDialog dialog = (UpdateErrorDialog) fragment;
                dialog.helpActions.openWebsite();
                dialog.findNavController().navigateUp();
                break;
            }
            // Throwing null raises a NullPointerException for any type other than 0 or 1.
            default: throw null;
        }
    }

    public ButtonClickListener(int type, Object fragment) { this.type = type; this.fragment = fragment; }
}
