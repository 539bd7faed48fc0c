package app.vault.factory;

import app.di.multibinding.AssistedFactory;
import app.biometric.BiometricPolicy;
import app.lock.LicenseGate;
import app.support.ScopeProvider;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import o.p.i0;
import o.p.m0;

import q.a.a;

/**
 * Builds a SearchViewModel for each handle, resolving every dependency from its provider at
 * creation time.
 */
public final class SessionViewModelFactory implements AssistedFactory {
    public final a<ScopeProvider> appSettingsProvider;
    public final a<CpmApi> apiProvider;
    public final a<BiometricPolicy> sessionProvider;
    public final a<SessionManager> vaultRepositoryProvider;
    public final a<LicenseGate> sharingRepositoryProvider;

    public SessionViewModelFactory(a<ScopeProvider> appSettingsProvider, a<CpmApi> apiProvider, a<BiometricPolicy> sessionProvider, a<SessionManager> vaultRepositoryProvider, a<LicenseGate> sharingRepositoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.vaultRepositoryProvider = vaultRepositoryProvider;
        this.sharingRepositoryProvider = sharingRepositoryProvider;
    }

    @Override
    public m0 create(i0 handle) {
        // Arguments follow the SearchViewModel constructor order; match them by type, not by field
        // name.
        return new SearchViewModel(appSettingsProvider.get(),
                apiProvider.get(),
                sessionProvider.get(),
                vaultRepositoryProvider.get(),
                sharingRepositoryProvider.get(),
                handle
        );
    }
}
