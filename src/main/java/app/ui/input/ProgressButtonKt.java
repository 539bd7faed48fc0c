/*
 * Static helpers that apply click, enabled and progress state to a ProgressButton. The first two
 * act on its inner button, and the third goes through the widget itself.
 */
package app.ui.input;

import android.view.View;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressButtonKt {
    public static final void setClickCallback(ProgressButton progressButton, View.OnClickListener callback) {
        Intrinsics.checkNotNullParameter(progressButton, "progressButton");
        Intrinsics.checkNotNullParameter(callback, "callback");
        progressButton.getButton().setOnClickListener(callback);
    }

    public static final void applyEnabledState(ProgressButton progressButton, Boolean enabled) {
        Intrinsics.checkNotNullParameter(progressButton, "progressButton");
        // Only an explicit FALSE dims the button to 0.4 alpha; TRUE and null both keep the full
        // 1.0.
        float alpha = Intrinsics.areEqual(enabled, Boolean.FALSE) ? 0.4f : 1.0f;
        progressButton.getButton().setAlpha(alpha);

        // Null counts as enabled, so a call with null gives alpha 1.0 and an enabled button, the
        // same result as TRUE.
        boolean isEnabled = Intrinsics.areEqual(enabled, Boolean.TRUE) || enabled == null;
        progressButton.getButton().setEnabled(isEnabled);
    }

    public static final void applyProgress(ProgressButton progressButton, Boolean inProgress) {
        Intrinsics.checkNotNullParameter(progressButton, "progressButton");
        // The Boolean is forwarded unchanged, null included.
        progressButton.setProgress(inProgress);
    }
}
