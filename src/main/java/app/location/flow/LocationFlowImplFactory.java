/*
 * Dagger factory that builds a LocationFlowImpl from the scope provider and the API client. Each
 * get call reads both providers afresh and returns a new instance.
 */
package app.location.flow;

import app.support.ScopeProvider;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFlowImplFactory implements Factory {
    public final Provider<ScopeProvider> coroutinesProvider;
    public final Provider<CpmApi> apiProvider;

    @Override
    public Object get() {
        // No caching happens here, so any single-instance behavior must come from the binding's
        // scope.
        ScopeProvider coroutines = coroutinesProvider.get();
        CpmApi api = apiProvider.get();
        return new LocationFlowImpl(coroutines, api);
    }

    public LocationFlowImplFactory(Provider<ScopeProvider> coroutinesProvider, Provider<CpmApi> apiProvider) {
        this.coroutinesProvider = coroutinesProvider;
        this.apiProvider = apiProvider;
    }
}
