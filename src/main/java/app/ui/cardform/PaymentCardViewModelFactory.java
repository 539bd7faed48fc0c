package app.ui.cardform;

import app.biometric.BiometricPolicy;
import app.lock.LicenseGate;
import app.vault.lists.VaultListsStore;
import account.SessionManager;
import app.di.multibinding.AssistedFactory;

import com.quabezo.api.CpmApi;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Keeps providers rather than instances and builds Provider new PaymentCollectionViewModel on each
 * create(), passing the given handle through.
 */
public final class PaymentCardViewModelFactory implements AssistedFactory {
    public final Provider<CpmApi> apiProvider;
    public final Provider<SessionManager> cacheProvider;
    public final Provider<LicenseGate> cardProvider;
    public final Provider<BiometricPolicy> prefsProvider;
    public final Provider<VaultListsStore> storeProvider;

    @Override // app.di.multibinding.AssistedFactory
    public ViewModel create(SavedStateHandle handle) {
        // The constructor order differs from the field order: api, prefs, cache, card, store, with
        // the handle last.
        return new PaymentCollectionViewModel(this.apiProvider.get(), this.prefsProvider.get(), this.cacheProvider.get(), this.cardProvider.get(), this.storeProvider.get(), handle);
    }

    public PaymentCardViewModelFactory(Provider<CpmApi> apiProvider, Provider<LicenseGate> cardProvider, Provider<SessionManager> cacheProvider, Provider<BiometricPolicy> prefsProvider, Provider<VaultListsStore> storeProvider) {
        this.apiProvider = apiProvider;
        this.cardProvider = cardProvider;
        this.cacheProvider = cacheProvider;
        this.prefsProvider = prefsProvider;
        this.storeProvider = storeProvider;
    }
}
