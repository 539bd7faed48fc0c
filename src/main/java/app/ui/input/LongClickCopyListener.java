/*
 * Long-press handler that copies the current text of the wrapped layout's EditText to the system
 * clipboard as unlabelled plain text, then shows a short confirmation toast. The long click counts
 * as handled only when a clip was actually built.
 */
package app.ui.input;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickCopyListener implements View.OnLongClickListener {

    public final TextInputLayout inputLayout;

    public LongClickCopyListener(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Stays false when there is no EditText or its text is null; the long press is then left
        // unconsumed, so other handlers can still act on it.
        boolean success = false;
        EditText editText = inputLayout.getEditText();
        if (editText != null) {
            Editable inputValue = editText.getText();
            if (inputValue != null) {
                // The null label gives the clip no description; only the text is carried.
                ClipData clipData = ClipData.newPlainText(null, inputValue);
                if (clipData != null) {
                    success = true;
                    Context context = inputLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "textInputLayout.context");
                    Class<?> serviceClass = ClipboardManager.class;
                    Object systemService = context.getSystemService(serviceClass);
                    // A context with no clipboard service throws IllegalStateException from inside
                    // the listener, after success has already been set to true.
                    if (systemService == null) {
                        String message = "unable to retrieve " + serviceClass;
                        throw new IllegalStateException(message.toString());
                    }
                    ((ClipboardManager) systemService).setPrimaryClip(clipData);

                    Context context2 = inputLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "textInputLayout.context");
                    Toast toast = Toast.makeText(context2, R.string.common_value_copied_text, Toast.LENGTH_SHORT);
                    toast.show();
                    // Checks that the shown toast is non-null; the long literal is only the text
                    // reported if that check fails.
                    Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n" +
                            "        .makeText(\u2026         show()\n" +
                            "        }");
                }
            }
        }
        return success;
    }

}
