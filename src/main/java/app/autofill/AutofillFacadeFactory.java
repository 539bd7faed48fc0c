package app.autofill;

import android.content.Context;

import account.SessionManager;
import app.license.cache.LicenseCache;
import app.settings.Settings2;

import com.quabezo.api.AutofillHandler;

import p.b.c_2;

import q.a.a;

/**
 * Dagger factory for {@link AutofillFacadeImpl}
 */
public final class AutofillFacadeFactory implements c_2 {
    public final a<LicenseCache> cacheProvider;

    public final a<AutofillHandler> handlerProvider;

    public final a<SessionManager> sessionProvider;

    public final a<Settings2> settingsProvider;

    public final a<Context> contextProvider;

    @Override
    public Object get() {
        LicenseCache licenseCache = this.cacheProvider.get();
        AutofillHandler autofillHandler = this.handlerProvider.get();
        SessionManager sessionManager = this.sessionProvider.get();
        Settings2 settingsManager = this.settingsProvider.get();
        Context context = this.contextProvider.get();
        return new AutofillFacadeImpl(licenseCache, autofillHandler, sessionManager, settingsManager, context);
    }

    /**
     * Providers are stored without checks and resolved only inside get, so each facade gets
     * whatever the providers supply at that time.
     */
    public AutofillFacadeFactory(a<LicenseCache> cacheProvider, a<AutofillHandler> handlerProvider, a<SessionManager> sessionProvider, a<Settings2> settingsProvider, a<Context> contextProvider) {
        this.cacheProvider = cacheProvider;
        this.handlerProvider = handlerProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }
}
