/*
 * Interface of read-only checks on accessibility, autofill, lock screen and overlay permission.
 */
package app.device;

public interface DeviceState {
    boolean isAccessibilityServiceEnabled();
    boolean isAutofillEnabled();
    boolean isAutofillSupported();
    boolean isKeyguardLocked();
    boolean canDrawOverlays();
}
