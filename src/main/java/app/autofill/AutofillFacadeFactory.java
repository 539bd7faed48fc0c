/*
 * Dagger factory that builds a new AutofillFacadeImpl on every get() call, reading one value from
 * each of its five providers and passing them on in constructor order.
 */
package app.autofill;

import android.content.Context;

import account.SessionManager;
import app.license.cache.LicenseCache;
import app.settings.Settings2;

import com.quabezo.api.AutofillHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AutofillFacadeImpl}
 */
public final class AutofillFacadeFactory implements Factory {
    public final Provider<LicenseCache> cacheProvider;

    public final Provider<AutofillHandler> handlerProvider;

    public final Provider<SessionManager> sessionProvider;

    public final Provider<Settings2> settingsProvider;

    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        // Each provider is read once per get() call, in the order cache, handler, session,
        // settings, context; whether two calls share instances depends only on how each provider
        // is scoped.
        LicenseCache licenseCache = this.cacheProvider.get();
        AutofillHandler autofillHandler = this.handlerProvider.get();
        SessionManager sessionManager = this.sessionProvider.get();
        Settings2 settingsManager = this.settingsProvider.get();
        Context context = this.contextProvider.get();
        // The argument order must match AutofillFacadeImpl's constructor, which null-checks all
        // five and throws if any provider yields null.
        return new AutofillFacadeImpl(licenseCache, autofillHandler, sessionManager, settingsManager, context);
    }

    /**
     * Only stores the providers, so nothing is created until get() runs.
     */
    public AutofillFacadeFactory(Provider<LicenseCache> cacheProvider, Provider<AutofillHandler> handlerProvider, Provider<SessionManager> sessionProvider, Provider<Settings2> settingsProvider, Provider<Context> contextProvider) {
        this.cacheProvider = cacheProvider;
        this.handlerProvider = handlerProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }
}
