/*
 * Configures the EditText that a TextInputLayout has just attached, using flags read from the
 * captured AppInputLayout. Each flag is tested on its own, so a layout with several flags set
 * receives every matching change. The optional flag installs a long-press copy listener. The
 * password flag adds the newline filter, the email flag adds the space filter, and the multiline
 * flag adds the surrogate filter, all through InputFilters.addFilter.
 */
package app.ui.input;

import android.text.InputFilter;
import android.widget.EditText;
import app.text.InputFilters;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class InputFilterAttacher implements TextInputLayout.OnEditTextAttachedListener {

    public final AppInputLayout layout;

    public InputFilterAttacher(AppInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onEditTextAttached(TextInputLayout input) {
        // Kotlin-style guard: a null input throws before any flag is read.
        Intrinsics.checkNotNullParameter(input, "input");
        /* Copy the field's text to the clipboard on long press */
        if (layout.isOptional) {
            // getEditText can return null when no field is attached; each branch re-fetches it and
            // skips quietly in that case.
            EditText editText = input.getEditText();
            if (editText != null)
                editText.setOnLongClickListener(new LongClickCopyListener(input));
        }

        /* Toggle the matching input filter on the attached EditText */
        if (layout.isPassword) {
            EditText editText = input.getEditText();
            if (editText != null) {
                InputFilter lineFilter = InputFilters.INSTANCE.getNewlineFilter();
                Intrinsics.checkNotNullParameter(editText, "$this$toggleLineFilter");
                // The filter is added to whatever filters the field already has, through the
                // shared InputFilters instance.
                InputFilters.INSTANCE.addFilter(editText, InputFilters.INSTANCE.getNewlineFilter());
            }
        }

        if (layout.isEmail) {
            EditText editText = input.getEditText();
            if (editText != null) {
                InputFilter lineFilter = InputFilters.INSTANCE.getNewlineFilter();
                Intrinsics.checkNotNullParameter(editText, "$this$toggleSpaceFilter");
                InputFilters.INSTANCE.addFilter(editText, InputFilters.INSTANCE.getSpaceFilter());
            }
        }

        if (layout.isMultiline) {
            EditText editText = input.getEditText();
            if (editText != null) {
                InputFilter lineFilter = InputFilters.INSTANCE.getNewlineFilter();
                InputFilter emojiFilter = InputFilters.INSTANCE.getSurrogateFilter();
                Intrinsics.checkNotNullParameter(editText, "$this$toggleEmojiFilter");
                // Only the surrogate filter is added in this branch, so newlines stay allowed
                // unless the password flag also added the newline filter.
                InputFilters.INSTANCE.addFilter(editText, emojiFilter);
            }
        }
    }

}
