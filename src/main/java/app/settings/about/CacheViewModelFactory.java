/*
 * Builds an AboutViewModel for injection: each get() call takes one Settings2 and one
 * SessionManager from its providers at that moment and passes them to a new view model, so no two
 * calls share a view model.
 */
package app.settings.about;

import account.SessionManager;

import app.settings.Settings2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheViewModelFactory implements Factory {
    public final Provider<Settings2> cacheProvider;
    public final Provider<SessionManager> sessionProvider;

    @Override
    public Object get() {
        Settings2 cache = cacheProvider.get();
        SessionManager session = sessionProvider.get();
        return new AboutViewModel(cache, session);
    }

    public CacheViewModelFactory(Provider<Settings2> cacheProvider, Provider<SessionManager> sessionProvider) {
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
    }
}
