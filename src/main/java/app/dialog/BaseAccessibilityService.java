package app.dialog;

import android.accessibilityservice.AccessibilityService;

public abstract class BaseAccessibilityService extends AccessibilityService {

    @Override
    public void onCreate() {
        // Runs before super.onCreate(), so subclass code after its own super call already sees the
        // effect.
        c.c.a.c.a.M(this);
        super.onCreate();
    }
}
