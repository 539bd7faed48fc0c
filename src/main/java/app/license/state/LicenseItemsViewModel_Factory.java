/*
 * Dagger factory for LicenseItemsViewModel. It holds one provider per constructor dependency, and
 * get asks each provider for a value, so every get call builds a new view model; whether the
 * dependencies are shared depends on the providers themselves.
 */
package app.license.state;

import account.SessionManager;
import app.license.cache.LicenseCache;
import app.device.DeviceState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseItemsViewModel_Factory implements Factory {
    public final Provider<DeviceState> permissionsDetectorProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<LicenseCache> licenseCacheProvider;

    public LicenseItemsViewModel_Factory(Provider<DeviceState> permissionsDetectorProvider,
                                         Provider<SessionManager> sessionManagerProvider,
                                         Provider<LicenseCache> licenseCacheProvider) {
        this.permissionsDetectorProvider = permissionsDetectorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.licenseCacheProvider = licenseCacheProvider;
    }

    public LicenseItemsViewModel get() {
        // Arguments go in the constructor's order: device state, session manager, license cache.
        return new LicenseItemsViewModel(this.permissionsDetectorProvider.get(), this.sessionManagerProvider.get(), this.licenseCacheProvider.get());
    }
}
