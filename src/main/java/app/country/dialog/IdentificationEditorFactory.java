/*
 * Assisted factory that builds a DocumentCollectionViewModel from five injected providers plus the
 * SavedStateHandle it is given.
 */
package app.country.dialog;

import account.SessionManager;
import app.biometric.BiometricPolicy;
import app.di.multibinding.AssistedFactory;
import app.lock.LicenseGate;
import app.vault.lists.VaultListsStore;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.quabezo.api.CpmApi;

import javax.inject.Provider;

/** Builds the document collection's view model for the given handle, resolving the providers on each call. */
public final class IdentificationEditorFactory implements AssistedFactory {
    /**
     * Each provider is read on every create call, so whether instances are shared depends on each
     * provider's scope.
     */
    public final Provider<CpmApi> api;
    public final Provider<BiometricPolicy> unlock;
    public final Provider<SessionManager> manager;
    public final Provider<LicenseGate> acl;
    public final Provider<VaultListsStore> cache;

    public IdentificationEditorFactory(Provider<CpmApi> api, Provider<BiometricPolicy> unlock, Provider<SessionManager> manager,
                                       Provider<LicenseGate> acl, Provider<VaultListsStore> cache) {
        this.api = api;
        this.unlock = unlock;
        this.manager = manager;
        this.acl = acl;
        this.cache = cache;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Arguments go in the constructor's order: API, biometric policy, session manager, license
        // gate, list store, then the handle.
        return new DocumentCollectionViewModel(api.get(), unlock.get(), manager.get(), acl.get(), cache.get(), handle);
    }
}
