package app.overlay;

import android.os.Build;
import android.view.WindowManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Has an empty Companion, created once as a static field, and the window type of the overlay.
 */
public final class AutofillServiceConstants {
    public static final Companion Companion = new Companion(null);

    /**
     * Window type of the floating widget: TYPE_APPLICATION_OVERLAY from API 26 on, TYPE_PHONE
     * before (both need the draw-over-other-apps permission).
     */
    @SuppressWarnings("deprecation")
    public static int getTypeApplicationOverlay() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
