/*
 * Builds a new UsernameFlowImpl on every get(), reading one ScopeProvider and one CpmApi from the
 * injected providers at that moment, so any sharing of instances depends on those providers.
 */
package app.username.check;

import com.quabezo.api.CpmApi;

import app.support.ScopeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsernameFlowImplFactory implements Factory {
  public final Provider<ScopeProvider> coroutineProvider;

  public final Provider<CpmApi> apiProvider;

  public UsernameFlowImplFactory(Provider<ScopeProvider> coroutineProvider, Provider<CpmApi> apiProvider) {
    this.coroutineProvider = coroutineProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UsernameFlowImpl get() {
    return new UsernameFlowImpl(coroutineProvider.get(), apiProvider.get());
  }
}
