/*
 * Dagger Factory that produces SavedStateViewModelFactory instances. It stores five Providers and
 * passes them on unchanged, so none of the dependencies are created here.
 */
package app.profile.edit;

import account.SessionManager;
import app.vault.lists.VaultListsStore;
import app.lock.LicenseGate;
import app.biometric.BiometricPolicy;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavedStateViewModelFactoryProvider implements Factory {
    public final Provider<CpmApi> apiProvider;
    public final Provider<BiometricPolicy> repositoryProvider;

    public SavedStateViewModelFactoryProvider(Provider<CpmApi> apiProvider, Provider<BiometricPolicy> repositoryProvider, Provider<SessionManager> sessionProvider, Provider<LicenseGate> profileRepoProvider, Provider<VaultListsStore> cacheProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Returns a new factory on every call, handing over the Providers themselves rather than
        // their values.
        return new SavedStateViewModelFactory(
                apiProvider,
                repositoryProvider,
                sessionProvider,
                profileRepoProvider,
                cacheProvider
        );
    }

    public final Provider<SessionManager> sessionProvider;
    public final Provider<LicenseGate> profileRepoProvider;
    public final Provider<VaultListsStore> cacheProvider;
}
