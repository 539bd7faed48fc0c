/*
 * Dagger factory that creates a new store navigator on every get(), reading the settings and the
 * context from their providers at call time, so each instance holds whatever those providers
 * return then.
 */
package app.support;

import android.content.Context;

import app.settings.Settings2;

public final class PlayStoreNavigatorFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider<Settings2> coreSettingsProvider;
    public final javax.inject.Provider<Context> contextProvider;

    @Override
    public PlayStoreNavigator get() {
        Settings2 coreSettings = coreSettingsProvider.get();
        Context context = contextProvider.get();
        return new PlayStoreNavigator(coreSettings, context);
    }

    public PlayStoreNavigatorFactory(javax.inject.Provider<Settings2> coreSettingsProvider, javax.inject.Provider<Context> contextProvider) {
        this.coreSettingsProvider = coreSettingsProvider;
        this.contextProvider = contextProvider;
    }
}
