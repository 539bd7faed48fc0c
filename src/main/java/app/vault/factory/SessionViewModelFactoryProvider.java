package app.vault.factory;

import app.biometric.BiometricPolicy;
import app.lock.LicenseGate;
import app.support.ScopeProvider;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import p.b.c_2;

import q.a.a;

/**
 * Each get() returns a new factory that holds the providers themselves rather than resolved
 * values, so dependencies are fetched only when create() runs.
 */
public final class SessionViewModelFactoryProvider implements c_2 {
    public final a<ScopeProvider> appSettingsProvider;
    public final a<CpmApi> apiProvider;
    public final a<BiometricPolicy> sessionProvider;
    public final a<SessionManager> vaultRepositoryProvider;
    public final a<LicenseGate> sharingRepositoryProvider;

    public SessionViewModelFactoryProvider(a<ScopeProvider> appSettingsProvider, a<CpmApi> apiProvider, a<BiometricPolicy> sessionProvider, a<SessionManager> vaultRepositoryProvider, a<LicenseGate> sharingRepositoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.vaultRepositoryProvider = vaultRepositoryProvider;
        this.sharingRepositoryProvider = sharingRepositoryProvider;
    }

    @Override
    public Object get() {
        return new SessionViewModelFactory(
            this.appSettingsProvider,
            this.apiProvider,
            this.sessionProvider,
            this.vaultRepositoryProvider,
            this.sharingRepositoryProvider
        );
    }
}
