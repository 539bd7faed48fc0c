/*
 * Dependency-injection factory that builds a SettingsViewModel from eight providers. Each get
 * calls every provider once, in the constructor's parameter order, and returns a new view model.
 * The providers decide whether the dependencies are shared. The static create method is a
 * shorthand for the constructor.
 */
package app.home.settings;

import app.biometric.BiometricPolicy;
import app.device.DeviceState;
import app.keys.BillingViewModel;
import app.license.cache.LicenseCache;
import app.support.ScopeProvider;
import app.ui.dialog.LoadingState;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
    public final Provider<BillingViewModel> billingProvider;
    public final Provider<DeviceState> deviceProvider;
    public final Provider<LicenseCache> licenseCacheProvider;
    public final Provider<BiometricPolicy> biometricProvider;
    public final Provider<SessionManager> sessionProvider;
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<LoadingState> loadingProvider;
    public final Provider<CpmApi> apiProvider;

    @Override
    public SettingsViewModel get() {
        // The argument order must match the SettingsViewModel constructor: billing, device state,
        // license cache, biometric policy, session manager, scope provider, loading state, then
        // API. All eight are distinct types, so swapping two of them fails to compile.
        return new SettingsViewModel(
            this.billingProvider.get(),
            this.deviceProvider.get(),
            this.licenseCacheProvider.get(),
            this.biometricProvider.get(),
            this.sessionProvider.get(),
            this.scopeProvider.get(),
            this.loadingProvider.get(),
            this.apiProvider.get()
        );
    }

    /**
     * The providers are stored, not resolved, so no dependency is created until get runs.
     */
    public SettingsViewModelFactory(Provider<BillingViewModel> billingProvider, Provider<DeviceState> deviceProvider,
            Provider<LicenseCache> licenseCacheProvider, Provider<BiometricPolicy> biometricProvider,
            Provider<SessionManager> sessionProvider, Provider<ScopeProvider> scopeProvider,
            Provider<LoadingState> loadingProvider, Provider<CpmApi> apiProvider) {
        this.billingProvider = billingProvider;
        this.deviceProvider = deviceProvider;
        this.licenseCacheProvider = licenseCacheProvider;
        this.biometricProvider = biometricProvider;
        this.sessionProvider = sessionProvider;
        this.scopeProvider = scopeProvider;
        this.loadingProvider = loadingProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Equivalent to calling the constructor with the same eight providers in the same order.
     */
    public static SettingsViewModelFactory create(Provider<BillingViewModel> billingProvider,
            Provider<DeviceState> deviceProvider, Provider<LicenseCache> licenseCacheProvider,
            Provider<BiometricPolicy> biometricProvider, Provider<SessionManager> sessionProvider,
            Provider<ScopeProvider> scopeProvider, Provider<LoadingState> loadingProvider,
            Provider<CpmApi> apiProvider) {
        return new SettingsViewModelFactory(billingProvider, deviceProvider, licenseCacheProvider, biometricProvider,
                sessionProvider, scopeProvider, loadingProvider, apiProvider);
    }
}
