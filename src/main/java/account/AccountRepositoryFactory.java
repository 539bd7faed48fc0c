package account;

import app.license.cache.LicenseCache;
import com.vault.passwordmanager.android.application.settings.Settings;

import p.b.c_2;
import q.a.a;

/**
 * Builds a new AccountRepositoryImpl on every get(). Each dependency is taken from its provider at
 * call time, so nothing is shared unless the providers share it.
 */
public final class AccountRepositoryFactory implements c_2 {

    public final a<Settings> settingsManagerProvider;
    public final a<SessionManager> sessionManagerProvider;
    public final a<LicenseCache> licenseCacheProvider;

    public AccountRepositoryFactory(
        a<Settings> settingsManagerProvider,
        a<SessionManager> sessionManagerProvider,
        a<LicenseCache> licenseCacheProvider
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
