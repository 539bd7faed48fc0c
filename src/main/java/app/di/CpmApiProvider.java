/*
 * Builds a CpmApi on every get call by handing a freshly provided Context to a new
 * NativeCpmApiFactory and returning the result of its create method.
 */
package app.di;

import android.content.Context;

import com.quabezo.api.CpmApi;
import com.quabezo.api.NativeCpmApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link CpmApi} provider
 */
public final class CpmApiProvider implements Factory {
  public final Provider<Context> contextProvider;

  public CpmApiProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    CpmApi api = new NativeCpmApiFactory(context).create();
    return api;
  }
}
