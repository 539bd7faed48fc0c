/*
 * Click handler for the unlock dialog's buttons, chosen by index. Index 0 calls attemptUnlock and
 * index 1 calls denyUnlock on the view model of the owning dialog.
 */
package app.autofill.unlock;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public DialogButtonListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Both indexes expect target to be an UnlockShowListener; any other index throws.
        switch (which) {
            case 0:
                ((AutofillUnlockDialog.UnlockShowListener) target).owner.getViewModel().attemptUnlock();
                break;
            case 1:
                ((AutofillUnlockDialog.UnlockShowListener) target).owner.getViewModel().denyUnlock();
                break;
            default:
                throw new NullPointerException();
        }
    }
}
