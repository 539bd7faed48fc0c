package app.profile.edit;

import app.lock.RecoveryService;
import app.support.ScopeProvider;
import app.vault.lists.VaultListsStore;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import q.a.a;

/**
 * Builds a new ProfileEditViewModel on every get() and keeps no instance.
 */
public final class PaymentFormViewModelProvider implements p.b.c_2 {
    public final a<CpmApi> apiProvider;
    public final a<SessionManager> cacheProvider;
    public final a<VaultListsStore> prefsProvider;
    public final a<ScopeProvider> resourcesProvider;
    public final a<RecoveryService> repositoryProvider;

    public PaymentFormViewModelProvider(a<RecoveryService> repositoryProvider, a<CpmApi> apiProvider, a<VaultListsStore> prefsProvider, a<ScopeProvider> resourcesProvider, a<SessionManager> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.resourcesProvider = resourcesProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's type order: RecoveryService, CpmApi, VaultListsStore,
        // ScopeProvider, SessionManager. Each provider is asked again on every call.
        return new ProfileEditViewModel(this.repositoryProvider.get(), this.apiProvider.get(), this.prefsProvider.get(), this.resourcesProvider.get(), this.cacheProvider.get());
    }
}
