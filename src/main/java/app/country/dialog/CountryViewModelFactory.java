/*
 * Dagger factory that builds a new IdentificationEditor on each get call from five injected
 * providers.
 */
package app.country.dialog;

import app.vault.lists.VaultListsStore;
import account.SessionManager;
import app.support.ScopeProvider;
import app.lock.LicenseGate;
import com.quabezo.api.CpmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryViewModelFactory implements Factory {
    public final Provider<CpmApi> api;
    public final Provider<ScopeProvider> provider;
    public final Provider<SessionManager> manager;
    public final Provider<LicenseGate> passwordStore;
    public final Provider<VaultListsStore> settings;

    @Override
    public Object get() {
        // Fields are passed in the editor's constructor order: scope provider, session manager,
        // license gate, API client, then vault lists store.
        return new IdentificationEditor(this.provider.get(), this.manager.get(), this.passwordStore.get(), this.api.get(), this.settings.get());
    }

    /**
     * Stores the providers only; nothing is resolved until get is called.
     */
    public CountryViewModelFactory(Provider<ScopeProvider> provider, Provider<SessionManager> manager, Provider<LicenseGate> passwordStore, Provider<CpmApi> api, Provider<VaultListsStore> settings) {
        this.provider = provider;
        this.manager = manager;
        this.passwordStore = passwordStore;
        this.api = api;
        this.settings = settings;
    }
}
