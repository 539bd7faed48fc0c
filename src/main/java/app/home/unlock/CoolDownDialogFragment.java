/*
 * Shows an alert whose message is the unlock cool-down string filled in with a count and a time,
 * and whose single positive button closes it. Both integers are read from the fragment arguments,
 * falling back to the saved-state bundle, and are written back under the same keys when state is
 * saved.
 */
package app.home.unlock;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class CoolDownDialogFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public int coolDownTime;
    public int coolDownCount;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /**
     * Dismisses through the fragment rather than through the DialogInterface it is handed, so the
     * fragment is removed from its manager along with the dialog.
     */
    static final class DismissClickListener implements DialogInterface.OnClickListener {
        final CoolDownDialogFragment fragment;

        DismissClickListener(CoolDownDialogFragment coolDownDialogFragment) {
            this.fragment = coolDownDialogFragment;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i2) {
            this.fragment.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Arguments win over the saved bundle. A missing key, or both bundles being null, gives 0,
        // so arguments holding only cool_down_time=30 yield time 30 and count 0.
        Bundle bundle2 = getArguments();
        if (bundle2 == null) {
            bundle2 = bundle;
        }
        this.coolDownTime = bundle2 != null ? bundle2.getInt("cool_down_time") : 0;
        // Same fallback for the count, reusing the parameter variable to hold whichever bundle was
        // chosen.
        Bundle bundle3 = getArguments();
        if (bundle3 != null) {
            bundle = bundle3;
        }
        this.coolDownCount = bundle != null ? bundle.getInt("cool_down_count") : 0;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        // Count is the first format argument and time the second, so the string's placeholders
        // must follow that order.
        String message = getString(R.string.access_error_unlock_cool_down, Integer.valueOf(this.coolDownCount), Integer.valueOf(this.coolDownTime));
        builder.setMessage(message);
        builder.setPositiveButton(R.string.common_dialog_button_positive, new DismissClickListener(this));
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026  }\n            .create()");
        return dialog;
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Same keys as read in onCreateDialog, so both values survive recreation even without
        // arguments.
        bundle.putInt("cool_down_time", this.coolDownTime);
        bundle.putInt("cool_down_count", this.coolDownCount);
    }
}
