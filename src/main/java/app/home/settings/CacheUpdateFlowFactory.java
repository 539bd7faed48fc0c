/*
 * Dependency-injection factory that builds a CacheUpdateFlowImpl from three providers. It pulls
 * the store, the scope provider and the API from them on every get call.
 */
package app.home.settings;

import app.support.ScopeProvider;
import app.vault.lists.VaultListsStore;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheUpdateFlowFactory implements Factory<CacheUpdateFlowImpl> {
    public final Provider<VaultListsStore> cacheProvider;
    public final Provider<ScopeProvider> coroutineProvider;
    public final Provider<CpmApi> apiProvider;

    @Override
    public CacheUpdateFlowImpl get() {
        // Each call creates a new implementation; the providers decide whether the dependencies
        // themselves are shared.
        return new CacheUpdateFlowImpl(
            this.cacheProvider.get(),
            this.coroutineProvider.get(),
            this.apiProvider.get()
        );
    }

    public CacheUpdateFlowFactory(Provider<VaultListsStore> cacheProvider, Provider<ScopeProvider> coroutineProvider,
            Provider<CpmApi> apiProvider) {
        this.cacheProvider = cacheProvider;
        this.coroutineProvider = coroutineProvider;
        this.apiProvider = apiProvider;
    }
}
