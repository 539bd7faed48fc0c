package app.support;

import android.content.Context;

import app.settings.Settings;

/**
 * Builds a new navigator on each get. The navigator keeps the provided Context for as long as it
 * lives.
 */
public final class PlayStoreNavigatorFactory implements p.b.c_2
{
    public final q.a.a<Settings> coreSettingsProvider;
    public final q.a.a<Context> contextProvider;

    @Override
    public PlayStoreNavigator get() {
        Settings coreSettings = coreSettingsProvider.get();
        Context context = contextProvider.get();
        return new PlayStoreNavigator(coreSettings, context);
    }

    public PlayStoreNavigatorFactory(q.a.a<Settings> coreSettingsProvider, q.a.a<Context> contextProvider) {
        this.coreSettingsProvider = coreSettingsProvider;
        this.contextProvider = contextProvider;
    }
}
