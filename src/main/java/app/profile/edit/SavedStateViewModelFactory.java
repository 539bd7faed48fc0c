/*
 * Assisted factory that builds a ProfileCollectionViewModel for a given SavedStateHandle. It keeps
 * five injected Providers and pulls a value from each one only when create is called.
 */
package app.profile.edit;

import account.SessionManager;
import app.vault.lists.VaultListsStore;
import app.di.multibinding.AssistedFactory;
import app.lock.LicenseGate;
import app.biometric.BiometricPolicy;

import com.quabezo.api.CpmApi;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import javax.inject.Provider;

public final class SavedStateViewModelFactory implements AssistedFactory {
    /**
     * Providers rather than instances are held, so dependencies are resolved at ViewModel creation
     * instead of when this factory is built.
     */
    public final Provider<CpmApi> apiProvider;
    public final Provider<BiometricPolicy> repositoryProvider;
    public final Provider<SessionManager> sessionProvider;
    public final Provider<LicenseGate> profileRepoProvider;
    public final Provider<VaultListsStore> cacheProvider;

    public SavedStateViewModelFactory(Provider<CpmApi> apiProvider,
                               Provider<BiometricPolicy> repositoryProvider,
                               Provider<SessionManager> sessionProvider,
                               Provider<LicenseGate> profileRepoProvider,
                               Provider<VaultListsStore> cacheProvider) {

        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ViewModel create (SavedStateHandle savedStateHandle) {
        // The Provider values are passed in constructor order, with the caller's SavedStateHandle
        // appended last; each call returns a new ViewModel.
        return new ProfileCollectionViewModel(
                apiProvider.get(),
                repositoryProvider.get(),
                sessionProvider.get(),
                profileRepoProvider.get(),
                cacheProvider.get(),
                savedStateHandle
        );
    }
}
