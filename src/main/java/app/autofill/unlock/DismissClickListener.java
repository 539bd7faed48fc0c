/*
 * Button handler that cancels rather than dismisses, so the dialog's onCancel runs and can deny
 * the unlock.
 */
package app.autofill.unlock;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
