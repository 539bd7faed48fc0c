package app.ui.cardform;

import app.biometric.BiometricPolicy;
import app.lock.LicenseGate;
import app.vault.lists.VaultListsStore;
import account.SessionManager;
import app.di.multibinding.AssistedFactory;

import com.quabezo.api.CpmApi;

import o.p.i0;
import o.p.m0;

import q.a.a;

/**
 * Keeps providers rather than instances and builds a new PaymentCollectionViewModel on each
 * create(), passing the given handle through.
 */
public final class PaymentCardViewModelFactory implements AssistedFactory {
    public final a<CpmApi> apiProvider;
    public final a<SessionManager> cacheProvider;
    public final a<LicenseGate> cardProvider;
    public final a<BiometricPolicy> prefsProvider;
    public final a<VaultListsStore> storeProvider;

    @Override // app.di.multibinding.AssistedFactory
    public m0 create(i0 handle) {
        // The constructor order differs from the field order: api, card, cache, prefs, store, with
        // the handle last.
        return new PaymentCollectionViewModel(this.apiProvider.get(), this.cardProvider.get(), this.cacheProvider.get(), this.prefsProvider.get(), this.storeProvider.get(), handle);
    }

    public PaymentCardViewModelFactory(a<CpmApi> apiProvider, a<LicenseGate> cardProvider, a<SessionManager> cacheProvider, a<BiometricPolicy> prefsProvider, a<VaultListsStore> storeProvider) {
        this.apiProvider = apiProvider;
        this.cardProvider = cardProvider;
        this.cacheProvider = cacheProvider;
        this.prefsProvider = prefsProvider;
        this.storeProvider = storeProvider;
    }
}
