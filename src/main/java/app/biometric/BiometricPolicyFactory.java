/*
 * Dagger factory that creates a new BiometricPolicyImpl on every get(), combining the stored
 * settings with the platform BiometricManager obtained from its two providers.
 */
package app.biometric;

import androidx.biometric.BiometricManager;

import app.settings.Settings2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricPolicyFactory implements Factory {

  @Override
  public Object get() {
    Settings2 settings = settingsProvider.get();
    BiometricManager biometrics = biometricsProvider.get();
    return new BiometricPolicyImpl(settings, biometrics);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public BiometricPolicyFactory(Provider<Settings2> _settings, Provider<BiometricManager> _biometrics) {
    settingsProvider = _settings;
    biometricsProvider = _biometrics;
  }

  public final Provider<Settings2> settingsProvider;
  public final Provider<BiometricManager> biometricsProvider;
}
