/*
 * Dagger factory that produces PaymentCardViewModelFactory instances. It hands over its five
 * providers rather than their values, so the dependencies are resolved later inside the produced
 * factory.
 */
package app.ui.cardform;

import app.biometric.BiometricPolicy;
import app.lock.LicenseGate;
import app.vault.lists.VaultListsStore;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import javax.inject.Provider;

public final class PaymentCardViewModelFactoryProvider implements dagger.internal.Factory {
    public final Provider<CpmApi> apiProvider;
    public final Provider<SessionManager> cacheProvider;
    public final Provider<LicenseGate> cardProvider;
    public final Provider<BiometricPolicy> prefsProvider;
    public final Provider<VaultListsStore> storeProvider;

    /**
     * The parameter order is api, card, cache, prefs, store, and get() passes the providers on to
     * the factory's constructor in that same order.
     */
    public PaymentCardViewModelFactoryProvider(Provider<CpmApi> apiProvider, Provider<LicenseGate> cardProvider, Provider<SessionManager> cacheProvider, Provider<BiometricPolicy> prefsProvider, Provider<VaultListsStore> storeProvider) {
        this.apiProvider = apiProvider;
        this.cardProvider = cardProvider;
        this.cacheProvider = cacheProvider;
        this.prefsProvider = prefsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Each get() returns Provider new factory that shares these same provider objects. Nothing is
        // fetched from them until create() runs.
        return new PaymentCardViewModelFactory(this.apiProvider, this.cardProvider, this.cacheProvider, this.prefsProvider, this.storeProvider);
    }
}
