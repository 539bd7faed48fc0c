package account;

import app.license.cache.LicenseCache;
import app.settings.Settings2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds Provider new AccountRepositoryImpl on every get(). Each dependency is taken from its provider at
 * call time, so nothing is shared unless the providers share it.
 */
public final class AccountRepositoryFactory implements Factory {

    public final Provider<Settings2> settingsManagerProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<LicenseCache> licenseCacheProvider;

    public AccountRepositoryFactory(
        Provider<Settings2> settingsManagerProvider,
        Provider<SessionManager> sessionManagerProvider,
        Provider<LicenseCache> licenseCacheProvider
    ) {
        this.settingsManagerProvider = settingsManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.licenseCacheProvider = licenseCacheProvider;
    }

    @Override
    public Object get() {
        return new AccountRepositoryImpl(
            this.settingsManagerProvider.get(),
            this.sessionManagerProvider.get(),
            this.licenseCacheProvider.get()
        );
    }
}
