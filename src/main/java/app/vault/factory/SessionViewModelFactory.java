/*
 * Assisted factory that turns each SavedStateHandle into a SearchViewModel, supplying five
 * injected dependencies alongside the handle. It keeps no state beyond the five providers, so one
 * instance can serve any number of create calls.
 */
package app.vault.factory;

import app.di.multibinding.AssistedFactory;
import app.biometric.BiometricPolicy;
import app.lock.LicenseGate;
import app.support.ScopeProvider;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Builds Provider SearchViewModel for each handle, resolving every dependency from its provider at
 * creation time.
 */
public final class SessionViewModelFactory implements AssistedFactory {
    public final Provider<ScopeProvider> appSettingsProvider;
    public final Provider<CpmApi> apiProvider;
    public final Provider<BiometricPolicy> sessionProvider;
    public final Provider<SessionManager> vaultRepositoryProvider;
    public final Provider<LicenseGate> sharingRepositoryProvider;

    public SessionViewModelFactory(Provider<ScopeProvider> appSettingsProvider, Provider<CpmApi> apiProvider, Provider<BiometricPolicy> sessionProvider, Provider<SessionManager> vaultRepositoryProvider, Provider<LicenseGate> sharingRepositoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.vaultRepositoryProvider = vaultRepositoryProvider;
        this.sharingRepositoryProvider = sharingRepositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Arguments are passed in the order ScopeProvider, CpmApi, BiometricPolicy,
        // SessionManager, LicenseGate, then the handle. Nothing is cached here, so whether two
        // view models share a dependency depends only on how each provider is bound.
        return new SearchViewModel(appSettingsProvider.get(),
                apiProvider.get(),
                sessionProvider.get(),
                vaultRepositoryProvider.get(),
                sharingRepositoryProvider.get(),
                handle
        );
    }
}
