/*
 * Same picker as ExpirationDateDialog, reusing its datePicker helper, but the picked day goes into
 * the editor's issueDate field.
 */
package app.country.dialog;

import android.app.Dialog;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;

/** Date picker for a document's issue date, written into the editor of the screen's details graph. */
public abstract class IssueDateDialog extends BaseDialogFragment {

    /**
     * Subclasses supply the editor, which is read when the dialog is created.
     */
    public abstract IdentificationEditor getEditor();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return ExpirationDateDialog.datePicker(requireContext(), getEditor().issueDate);
    }
}
