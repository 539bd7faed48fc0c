/*
 * LiveData observer whose behaviour depends on mode. In mode 0 it takes the password error and
 * enables the dialog's positive button only when the error is null. In mode 1 it takes a cooldown
 * pair and, in one fragment transaction, adds CoolDownDialog2 and removes the unlock dialog. The
 * type of target follows the mode: an AlertDialog for 0 and an AutofillUnlockDialog for 1.
 */
package app.autofill.unlock;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class DialogStateObserver<T> implements Observer<T> {
    public final int mode;
    public final Object target;

    public DialogStateObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(T value) {
        switch (mode) {
            case 0: {
                Integer error = (Integer) value;
                Button button = ((AlertDialog) target).getButton(AlertDialog.BUTTON_POSITIVE);
                button.setEnabled(error == null);
                break;
            }
            case 1: {
                Pair<?, ?> cooldown = (Pair<?, ?>) value;
                Fragment owner = (AutofillUnlockDialog) target;
                // The first value of the pair goes to time_arg and the second to count_arg, the
                // keys CoolDownDialog2 reads.
                Bundle args = BundleKt.bundleOf(
                        new Pair<String, Object>("time_arg", cooldown.getFirst()),
                        new Pair<String, Object>("count_arg", cooldown.getSecond()));
                FragmentTransaction transaction = owner.getParentFragmentManager().beginTransaction();
                transaction.add(CoolDownDialog2.class, args, "AutofillPasswordUnlockCoolDownDialog");
                // The lookup is by tag, so the unlock dialog is removed only if it was added with
                // this tag; otherwise the cooldown dialog appears alongside it.
                Fragment unlockDialog = owner.getParentFragmentManager().findFragmentByTag("AutofillPasswordUnlockDialog");
                if (unlockDialog != null) {
                    transaction.remove(unlockDialog);
                }
                // The add and the remove take effect in the same commit.
                transaction.commit();
                break;
            }
            default:
                throw new NullPointerException();
        }
    }
}
