/*
 * Dagger factory that produces a LocationViewModelFactory. It hands over the three providers
 * themselves rather than their values, so the flow, the session and the cache updater are resolved
 * only when a view model is created.
 */
package app.location.flow;

import account.SessionManager;

import app.home.settings.CacheUpdateFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModelFactoryProvider implements Factory {
    public final Provider<CacheUpdateFlow> cacheUpdateFlowProvider;
    public final Provider<LocationFlow> locationFlowProvider;
    public final Provider<SessionManager> sessionProvider;

    @Override
    public Object get() {
        Provider<CacheUpdateFlow> cacheUpdateFlowProvider = this.cacheUpdateFlowProvider;
        Provider<LocationFlow> locationFlowProvider = this.locationFlowProvider;
        Provider<SessionManager> sessionProvider = this.sessionProvider;
        return new LocationViewModelFactory(cacheUpdateFlowProvider, locationFlowProvider, sessionProvider);
    }

    public LocationViewModelFactoryProvider(Provider<CacheUpdateFlow> cacheUpdateFlowProvider,
            Provider<LocationFlow> locationFlowProvider, Provider<SessionManager> sessionProvider) {
        this.cacheUpdateFlowProvider = cacheUpdateFlowProvider;
        this.locationFlowProvider = locationFlowProvider;
        this.sessionProvider = sessionProvider;
    }
}
