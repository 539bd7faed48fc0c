/*
 * Shows a date picker for the expiration date of the identification being edited, and holds the
 * datePicker helper that IssueDateDialog also uses. onCreateDialog asks the subclass for its
 * IdentificationEditor and passes that editor's expirationDate field, so the picked day lands
 * directly in the field's LiveData value.
 */
package app.country.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;
import app.util.AppUtils;
import app.validation.rules.FieldValidator;

import java.util.Calendar;
import java.util.Date;

/** Date picker for a document's expiration date, written into the editor of the screen's details graph. */
public abstract class ExpirationDateDialog extends BaseDialogFragment {

    /**
     * Subclasses supply the editor. It must be available when the dialog is created, because
     * onCreateDialog dereferences it at once.
     */
    public abstract IdentificationEditor getEditor();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return datePicker(requireContext(), getEditor().expirationDate);
    }

    /** Opens on the field's date (today when empty) and writes the picked day back into it. */
    static Dialog datePicker(Context context, FieldValidator<Date> field) {
        // Calendar.getInstance() starts at the current moment, so an empty field opens on today; a
        // stored date replaces it.
        Calendar calendar = Calendar.getInstance();
        if (field.value.getValue() != null) {
            calendar.setTime(field.value.getValue());
        }
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no adjustment is needed.
        // The listener leaves its year, month and day arguments unused and reads the date from the
        // picker view through AppUtils.getDate.
        return new DatePickerDialog(context, (view, year, month, day) -> field.value.setValue(AppUtils.getDate(view)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
