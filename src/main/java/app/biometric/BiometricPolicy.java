/*
 * Read-only queries the app makes about biometric unlock and auto-lock settings.
 */
package app.biometric;

public interface BiometricPolicy {
  boolean isAutoLockEnabled();
  boolean isBiometricUsable();
  boolean isBiometricEnabled();
  boolean isEnrollable();
  boolean isHardwareReady();
}
