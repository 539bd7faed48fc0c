/*
 * Builds the private note view model factory for dependency injection, passing along its five
 * providers.
 */
package app.home.privatenote;

import com.quabezo.api.CpmApi;

import account.SessionManager;
import app.biometric.BiometricPolicy;
import app.lock.LicenseGate;
import app.vault.lists.VaultListsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateNoteViewModelFactoryProvider implements Factory<PrivateNoteViewModelFactory> {
    @Override
    public PrivateNoteViewModelFactory get() {
        // The providers themselves are handed over rather than their values, so the dependencies
        // are resolved later, once per create call on the resulting factory.
        Provider<CpmApi> quabezoApi = this.quabezoApi;
        Provider<BiometricPolicy> home = this.homeProvider;
        Provider<SessionManager> manager = this.managerProvider;
        Provider<LicenseGate> cache = this.cacheProvider;
        Provider<VaultListsStore> templater = this.templaterProvider;
        return new PrivateNoteViewModelFactory(quabezoApi, home, manager, cache, templater);
    }

    public final Provider<CpmApi> quabezoApi;
    public final Provider<SessionManager> managerProvider;
    public final Provider<BiometricPolicy> homeProvider;
    public final Provider<LicenseGate> cacheProvider;
    public final Provider<VaultListsStore> templaterProvider;

    /**
     * Parameter order here matches the factory constructor, so get can forward them position by
     * position: API, biometric policy, session manager, license gate, list store.
     */
    public PrivateNoteViewModelFactoryProvider(Provider<CpmApi> quabezoApi, Provider<BiometricPolicy> homeProvider, Provider<SessionManager> managerProvider, Provider<LicenseGate> cacheProvider, Provider<VaultListsStore> templaterProvider) {
        this.quabezoApi = quabezoApi;
        this.homeProvider = homeProvider;
        this.managerProvider = managerProvider;
        this.cacheProvider = cacheProvider;
        this.templaterProvider = templaterProvider;
    }
}
