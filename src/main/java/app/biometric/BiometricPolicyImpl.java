/*
 * Answers biometric policy questions from two inputs: user settings say whether fingerprint unlock
 * and auto-lock on exit are turned on, and BiometricManager.canAuthenticate() says what the device
 * can do at the moment of the call.
 */
package app.biometric;

import androidx.biometric.BiometricManager;

import app.settings.Settings2;

public final class BiometricPolicyImpl implements BiometricPolicy {

  public BiometricPolicyImpl(Settings2 _settings, BiometricManager _biometrics) {
    settings = _settings;
    biometrics = _biometrics;
  }

  @Override
  public boolean isAutoLockEnabled() {
    return settings.isAutoLockOnExit();
  }

  @Override
  public boolean isBiometricUsable() {
    // Usable needs both the setting and a successful hardware check; the setting is tested first,
    // so canAuthenticate() is skipped when fingerprint is off.
    if (!settings.isFingerprintEnabled())
      return false;
    else { return biometrics.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS; }
  }

  @Override
  public boolean isBiometricEnabled() {
    return settings.isFingerprintEnabled();
  }

  @Override
  public boolean isHardwareReady() {
    return biometrics.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
  }

  @Override
  public boolean isEnrollable() {
    int status = biometrics.canAuthenticate();
    return status == BiometricManager.BIOMETRIC_SUCCESS || status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED; // also true when nothing is enrolled yet
  }

  public final Settings2 settings;
  public final BiometricManager biometrics;
}
