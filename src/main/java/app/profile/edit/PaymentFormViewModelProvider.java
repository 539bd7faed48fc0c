/*
 * Dagger factory for ProfileEditViewModel. It keeps five providers and, on each get(), asks every
 * provider for one value and passes those values to the view model constructor.
 */
package app.profile.edit;

import app.lock.RecoveryService;
import app.support.ScopeProvider;
import app.vault.lists.VaultListsStore;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import javax.inject.Provider;

/**
 * Builds Provider new ProfileEditViewModel on every get() and keeps no instance.
 */
public final class PaymentFormViewModelProvider implements dagger.internal.Factory {
    public final Provider<CpmApi> apiProvider;
    public final Provider<SessionManager> cacheProvider;
    public final Provider<VaultListsStore> prefsProvider;
    public final Provider<ScopeProvider> resourcesProvider;
    public final Provider<RecoveryService> repositoryProvider;

    public PaymentFormViewModelProvider(Provider<RecoveryService> repositoryProvider, Provider<CpmApi> apiProvider, Provider<VaultListsStore> prefsProvider, Provider<ScopeProvider> resourcesProvider, Provider<SessionManager> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.resourcesProvider = resourcesProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Arguments go in the order repository, api, prefs, resources, cache. Each provider is
        // queried once per call, so whether view models share a dependency depends on how that
        // provider is scoped.
        return new ProfileEditViewModel(this.repositoryProvider.get(), this.apiProvider.get(), this.prefsProvider.get(), this.resourcesProvider.get(), this.cacheProvider.get());
    }
}
