/*
 * Injection factory for DisconnectFlowImpl: each get() pulls a ScopeProvider and a CpmApi from its
 * providers at that moment and returns a new DisconnectFlowImpl, so no two calls share a flow
 * instance.
 */
package app.settings.disconnect;

import app.support.ScopeProvider;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Disconnect from cloud flow factory.
 *
 * @see DisconnectFlow
 * @see DisconnectFlowImpl
 */
public final class DisconnectFlowImplFactory implements Factory {
    public final Provider<ScopeProvider> coroutineProvider;
    public final Provider<CpmApi> apiProvider;

    @Override
    public Object get() {
        ScopeProvider coroutine = coroutineProvider.get();
        CpmApi api = apiProvider.get();
        return new DisconnectFlowImpl(coroutine, api);
    }

    public DisconnectFlowImplFactory(Provider<ScopeProvider> coroutineProvider, Provider<CpmApi> apiProvider) {
        this.coroutineProvider = coroutineProvider;
        this.apiProvider = apiProvider;
    }
}
