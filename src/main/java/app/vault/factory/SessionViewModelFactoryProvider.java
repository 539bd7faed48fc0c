/*
 * Dagger factory whose product is itself a factory: it hands out SessionViewModelFactory objects
 * that carry the same five providers this class was built with. No dependency is resolved here or
 * in those factories until a view model is actually created.
 */
package app.vault.factory;

import app.biometric.BiometricPolicy;
import app.lock.LicenseGate;
import app.support.ScopeProvider;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns Provider new factory that holds the providers themselves rather than resolved
 * values, so dependencies are fetched only when create() runs.
 */
public final class SessionViewModelFactoryProvider implements Factory {
    public final Provider<ScopeProvider> appSettingsProvider;
    public final Provider<CpmApi> apiProvider;
    public final Provider<BiometricPolicy> sessionProvider;
    public final Provider<SessionManager> vaultRepositoryProvider;
    public final Provider<LicenseGate> sharingRepositoryProvider;

    /**
     * Stores the providers without calling get(), so building this class resolves nothing.
     */
    public SessionViewModelFactoryProvider(Provider<ScopeProvider> appSettingsProvider, Provider<CpmApi> apiProvider, Provider<BiometricPolicy> sessionProvider, Provider<SessionManager> vaultRepositoryProvider, Provider<LicenseGate> sharingRepositoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.vaultRepositoryProvider = vaultRepositoryProvider;
        this.sharingRepositoryProvider = sharingRepositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the SessionViewModelFactory constructor order; since the five Provider
        // types differ, a swap fails to compile.
        return new SessionViewModelFactory(
            this.appSettingsProvider,
            this.apiProvider,
            this.sessionProvider,
            this.vaultRepositoryProvider,
            this.sharingRepositoryProvider
        );
    }
}
