/*
 * Injects this service's dependencies before the platform's onCreate runs.
 */
package app.dialog;

import android.accessibilityservice.AccessibilityService;

import dagger.android.AndroidInjection;

public abstract class BaseAccessibilityService extends AccessibilityService {

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }
}
