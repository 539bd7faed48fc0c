/*
 * Looks up the ConnectivityManager system service from a Context fetched on every get call. When
 * the lookup returns null, it throws IllegalStateException so that callers never receive a null
 * manager.
 */
package app.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link ConnectivityManager} provider
 */
public final class ConnectivityManagerProvider implements Factory {
  public final Provider<Context> contextProvider;

  public ConnectivityManagerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Object service = context.getSystemService(ConnectivityManager.class);
    if (service != null) return (ConnectivityManager) service;
    throw new IllegalStateException("unable to retrieve " + ConnectivityManager.class);
  }
}
