/*
 * Supplies a BiometricManager by fetching a Context from the injected provider on every get call
 * and passing it to BiometricManager.from; nothing is cached in this class.
 */
package app.di;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link BiometricManager} provider
 */
public final class BiometricManagerProvider implements Factory {
  public final Provider<Context> contextProvider;

  public BiometricManagerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    BiometricManager manager = BiometricManager.from(context);
    return manager;
  }
}
