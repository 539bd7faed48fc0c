/*
 * Dagger factory that builds a new LicenseGateImpl around the provider's LicenseCache on each
 * get(); nothing is kept here.
 */
package app.lock;

import app.license.cache.LicenseCache;

public final class LicenseGateImplFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LicenseCache> licenseCacheProvider;

    public LicenseGateImplFactory(javax.inject.Provider<LicenseCache> licenseCacheProvider) {
        this.licenseCacheProvider = licenseCacheProvider;
    }

    @Override
    public LicenseGateImpl get() {
        return new LicenseGateImpl(this.licenseCacheProvider.get());
    }
}
