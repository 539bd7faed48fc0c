/*
 * Dagger Factory that builds a new WebsiteEditViewModel on every get, resolving the scope,
 * session, API and cache Providers at that moment.
 */
package app.vault.login;

import account.SessionManager;
import app.vault.lists.VaultListsStore;
import app.support.ScopeProvider;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebsiteEditViewModelProvider implements Factory {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<SessionManager> sessionProvider;
    public final Provider<CpmApi> apiProvider;
    public final Provider<VaultListsStore> cacheProvider;

    public WebsiteEditViewModelProvider(Provider<ScopeProvider> scopeProvider, Provider<SessionManager> sessionProvider, Provider<CpmApi> apiProvider, Provider<VaultListsStore> cacheProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's order: scope, session manager, API, then cache.
        return new WebsiteEditViewModel(
                this.scopeProvider.get(),
                this.sessionProvider.get(),
                this.apiProvider.get(),
                this.cacheProvider.get()
        );
    }
}
