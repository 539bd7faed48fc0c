/*
 * Dagger factory that builds SessionViewModel instances. It keeps one Provider per constructor
 * argument. Each get() call asks every provider for a value and passes the values by position to a
 * new SessionViewModel, so each call yields a distinct model. Whether models share dependencies
 * depends on how the providers are bound. The static create method and the constructor build the
 * factory the same way.
 */
package app.home.flow;

import javax.inject.Provider;

import account.SessionManager;
import app.keys.BillingViewModel;
import app.license.cache.LicenseCache;
import app.license.state.LicenseNotifier;
import app.settings.Settings2;
import app.vault.lists.VaultListsStore;
import app.lock.LicenseGate;
import app.lock.SyncController;
import app.biometric.BiometricPolicy;
import app.ui.dialog.LoadingState;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;

/**
 * Managed by Dagger 2
 */
public final class SessionViewModelFactory implements Factory {

    /**
     * One provider per SessionViewModel dependency, named after the constructor parameter it
     * feeds.
     */
    public final Provider<BillingViewModel> billingManagerProvider;
    public final Provider<LicenseCache> licenseCacheProvider;
    public final Provider<SyncController> statusObserverProvider;
    public final Provider<LicenseNotifier> notificationsProvider;
    public final Provider<Settings2> settingsProvider;
    public final Provider<LoadingState> spinnerProvider;
    public final Provider<SessionManager> sessionProvider;
    public final Provider<LicenseGate> aclProvider;
    public final Provider<VaultListsStore> cacheManagerProvider;
    public final Provider<BiometricPolicy> unlockProvider;
    public final Provider<CpmApi> apiProvider;

    /**
     * Declared as Object through the raw Factory type, so the result needs a cast to
     * SessionViewModel before use.
     */
    @Override
    public final Object get() {
        // Providers are queried in constructor order; if any returns null, the SessionViewModel
        // constructor's null checks throw before the model exists.
        BillingViewModel billingManager = this.billingManagerProvider.get();
        LicenseCache licenseCache = this.licenseCacheProvider.get();
        SyncController observer = this.statusObserverProvider.get();
        LicenseNotifier notifications = this.notificationsProvider.get();
        Settings2 settings = this.settingsProvider.get();
        LoadingState spinner = this.spinnerProvider.get();
        SessionManager session = this.sessionProvider.get();
        LicenseGate acl = this.aclProvider.get();
        VaultListsStore cacheManager = this.cacheManagerProvider.get();
        BiometricPolicy unlock = this.unlockProvider.get();
        CpmApi api = this.apiProvider.get();

        // Arguments are positional and must match the constructor order: billing, license cache,
        // sync controller, notifier, settings, loading state, session, license gate, vault lists
        // store, biometric policy, API.
        return new SessionViewModel(billingManager, licenseCache, observer, notifications, settings, spinner, session, acl, cacheManager, unlock, api);
    }

    /**
     * Only stores the providers; none is called here.
     */
    public SessionViewModelFactory(Provider<BillingViewModel> billingManagerProvider, Provider<LicenseCache> licenseCacheProvider, Provider<SyncController> statusObserverProvider, Provider<LicenseNotifier> notificationsProvider, Provider<Settings2> settingsProvider, Provider<LoadingState> spinnerProvider, Provider<SessionManager> sessionProvider, Provider<LicenseGate> aclProvider, Provider<VaultListsStore> cacheManagerProvider, Provider<BiometricPolicy> unlockProvider, Provider<CpmApi> apiProvider) {

        this.billingManagerProvider = billingManagerProvider;
        this.licenseCacheProvider = licenseCacheProvider;
        this.statusObserverProvider = statusObserverProvider;
        this.notificationsProvider = notificationsProvider;
        this.settingsProvider = settingsProvider;
        this.spinnerProvider = spinnerProvider;
        this.sessionProvider = sessionProvider;
        this.aclProvider = aclProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.unlockProvider = unlockProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Gives the same result as calling the constructor with the providers in the same order.
     */
    public static SessionViewModelFactory create(Provider<BillingViewModel> billingManagerProvider, Provider<LicenseCache> licenseCacheProvider, Provider<SyncController> statusObserverProvider, Provider<LicenseNotifier> notificationsProvider, Provider<Settings2> settingsProvider, Provider<LoadingState> spinnerProvider, Provider<SessionManager> sessionProvider, Provider<LicenseGate> aclProvider, Provider<VaultListsStore> cacheManagerProvider, Provider<BiometricPolicy> unlockProvider, Provider<CpmApi> apiProvider) {
        return new SessionViewModelFactory(billingManagerProvider, licenseCacheProvider, statusObserverProvider, notificationsProvider, settingsProvider, spinnerProvider, sessionProvider, aclProvider, cacheManagerProvider, unlockProvider,
                apiProvider);
    }

}
