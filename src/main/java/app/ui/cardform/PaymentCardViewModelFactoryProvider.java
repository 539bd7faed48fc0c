package app.ui.cardform;

import app.biometric.BiometricPolicy;
import app.lock.LicenseGate;
import app.vault.lists.VaultListsStore;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import q.a.a;

public final class PaymentCardViewModelFactoryProvider implements p.b.c_2 {
    public final a<CpmApi> apiProvider;
    public final a<SessionManager> cacheProvider;
    public final a<LicenseGate> cardProvider;
    public final a<BiometricPolicy> prefsProvider;
    public final a<VaultListsStore> storeProvider;

    public PaymentCardViewModelFactoryProvider(a<CpmApi> apiProvider, a<LicenseGate> cardProvider, a<SessionManager> cacheProvider, a<BiometricPolicy> prefsProvider, a<VaultListsStore> storeProvider) {
        this.apiProvider = apiProvider;
        this.cardProvider = cardProvider;
        this.cacheProvider = cacheProvider;
        this.prefsProvider = prefsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Each get() returns a new factory that shares these same provider objects. Nothing is
        // fetched from them until create() runs.
        return new PaymentCardViewModelFactory(this.apiProvider, this.cardProvider, this.cacheProvider, this.prefsProvider, this.storeProvider);
    }
}
