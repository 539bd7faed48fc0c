package app.lock;

import app.license.cache.LicenseCache;

/**
 * Creates a new LicenseGateImpl on every get(), using the cache from the provider.
 */
public final class LicenseGateImplFactory implements p.b.c_2 {
    public final q.a.a<LicenseCache> licenseCacheProvider;

    public LicenseGateImplFactory(q.a.a<LicenseCache> licenseCacheProvider) {
        this.licenseCacheProvider = licenseCacheProvider;
    }

    @Override
    public LicenseGateImpl get() {
        return new LicenseGateImpl(this.licenseCacheProvider.get());
    }
}
