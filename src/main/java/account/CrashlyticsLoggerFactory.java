/*
 * Dagger factory that builds a new CrashlyticsLogger from the provided context on each get call,
 * with no caching.
 */
package account;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CrashlyticsLoggerFactory implements Factory<CrashlyticsLogger> {

    public final Provider<Context> contextProvider;

    public CrashlyticsLoggerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override public CrashlyticsLogger get() {
        final Context context = contextProvider.get();
        // A null context from the provider makes the CrashlyticsLogger constructor throw.
        final CrashlyticsLogger instance = new CrashlyticsLogger(context);
        return instance;
    }
}
