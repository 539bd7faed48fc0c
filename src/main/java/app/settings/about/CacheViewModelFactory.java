package app.settings.about;

import account.SessionManager;

import cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AboutViewModel from the cache and session providers on every get(). Nothing is
 * cached here.
 */
public final class CacheViewModelFactory implements Factory {
    public final Provider<Cache> cacheProvider;
    public final Provider<SessionManager> sessionProvider;

    @Override
    public Object get() {
        Cache cache = cacheProvider.get();
        SessionManager session = sessionProvider.get();
        return new AboutViewModel(cache, session);
    }

    public CacheViewModelFactory(Provider<Cache> cacheProvider, Provider<SessionManager> sessionProvider) {
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
    }
}
