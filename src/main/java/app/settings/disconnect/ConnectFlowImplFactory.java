/*
 * Injection factory for ConnectFlowImpl: each get() takes one ScopeProvider and one CpmApi from
 * its providers and returns a new ConnectFlowImpl built from them, so callers receiving it as a
 * ConnectFlow get a fresh instance per call.
 */
package app.settings.disconnect;

import app.support.ScopeProvider;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Cloud connection flow factory.
 *
 * @see ConnectFlow
 */
public final class ConnectFlowImplFactory implements Factory {
    public final Provider<ScopeProvider> coroutineProvider;
    public final Provider<CpmApi> apiProvider;

    @Override
    public Object get() {
        ScopeProvider coroutine = coroutineProvider.get();
        CpmApi api = apiProvider.get();
        return new ConnectFlowImpl(coroutine, api);
    }

    public ConnectFlowImplFactory(Provider<ScopeProvider> coroutineProvider, Provider<CpmApi> apiProvider) {
        this.coroutineProvider = coroutineProvider;
        this.apiProvider = apiProvider;
    }
}
