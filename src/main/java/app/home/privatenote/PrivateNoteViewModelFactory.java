/*
 * Creates the private note list view model from a SavedStateHandle. It holds providers, so the
 * dependencies are fetched only when create runs.
 */
package app.home.privatenote;

import com.quabezo.api.CpmApi;

import account.SessionManager;
import app.biometric.BiometricPolicy;
import app.di.multibinding.AssistedFactory;
import app.lock.LicenseGate;
import app.vault.lists.VaultListsStore;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Instantiates the private note list view model for the given handle.
 */
public final class PrivateNoteViewModelFactory implements AssistedFactory {
    public final Provider<CpmApi> quabezoApi;
    public final Provider<SessionManager> managerProvider;
    /**
     * homeProvider holds the BiometricPolicy, cacheProvider the LicenseGate and templaterProvider
     * the VaultListsStore, and the constructor and create must keep these matched.
     */
    public final Provider<BiometricPolicy> homeProvider;
    public final Provider<LicenseGate> cacheProvider;
    public final Provider<VaultListsStore> templaterProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Arguments go in the order API, biometric policy, session manager, license gate, list
        // store, then the handle. Each create call reads the providers anew.
        return new NoteCollectionViewModel(quabezoApi.get(), homeProvider.get(), managerProvider.get(), cacheProvider.get(), templaterProvider.get(), handle);
    }

    public PrivateNoteViewModelFactory(Provider<CpmApi> quabezoApi, Provider<BiometricPolicy> homeProvider, Provider<SessionManager> managerProvider, Provider<LicenseGate> cacheProvider, Provider<VaultListsStore> cacheProvider2) {
        this.quabezoApi = quabezoApi;
        this.homeProvider = homeProvider;
        this.managerProvider = managerProvider;
        this.cacheProvider = cacheProvider;
        this.templaterProvider = cacheProvider2;
    }
}
