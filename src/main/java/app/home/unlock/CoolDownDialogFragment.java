package app.home.unlock;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the cool-down message built from coolDownCount and coolDownTime, read from arguments or
 * saved state.
 */
public final class CoolDownDialogFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public int coolDownTime;
    public int coolDownCount;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    static final class DismissClickListener implements DialogInterface.OnClickListener {
        final CoolDownDialogFragment fragment;

        DismissClickListener(CoolDownDialogFragment coolDownDialogFragment) {
            this.fragment = coolDownDialogFragment;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i2) {
            this.fragment.L0(false, false);
        }
    }

    @Override
    public Dialog M0(Bundle bundle) {
        // For each key, arguments win over saved state; with neither present the value is 0.
        Bundle bundle2 = this.j_2;
        if (bundle2 == null) {
            bundle2 = bundle;
        }
        this.coolDownTime = bundle2 != null ? bundle2.getInt("cool_down_time") : 0;
        Bundle bundle3 = this.j_2;
        if (bundle3 != null) {
            bundle = bundle3;
        }
        this.coolDownCount = bundle != null ? bundle.getInt("cool_down_count") : 0;
        c.c.a.c.p.b builder = new c.c.a.c.p.b(x0());
        // The format string receives the count first, then the time.
        String message = F(R.string.access_error_unlock_cool_down, Integer.valueOf(this.coolDownCount), Integer.valueOf(this.coolDownTime));
        builder.a_4.g = message;
        builder.k(R.string.common_dialog_button_positive, new DismissClickListener(this));
        AlertDialog dialog = builder.a();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026  }\n            .create()");
        return dialog;
    }

    @Override
    public void clearViewCache() {
    }

    @Override
    public void Y() {
        super.Y();
    }

    @Override
    public void n0(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.n0(bundle);
        // Same keys as read in M0, so both values survive recreation even without arguments.
        bundle.putInt("cool_down_time", this.coolDownTime);
        bundle.putInt("cool_down_count", this.coolDownCount);
    }
}
