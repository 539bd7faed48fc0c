/*
 * Dagger factory that builds a new AutofillResponseProvider on every get() call. It pulls the
 * Context, AutofillFacade, Settings2 and SessionManager from their providers in the constructor's
 * argument order. Every get() asks each provider again, so any sharing of instances depends on the
 * providers.
 */
package app.autofill2;

import android.content.Context;

import javax.inject.Provider;

import app.autofill.AutofillFacade;
import account.SessionManager;
import app.settings.Settings2;
import dagger.internal.Factory;

public final class AutofillServiceFactory implements Factory<AutofillResponseProvider> {

  public final Provider<Context> contextProvider;
  public final Provider<AutofillFacade> processorProvider;
  public final Provider<Settings2> cacheProvider;
  public final Provider<SessionManager> settingsProvider;

  @Override
  public AutofillResponseProvider get() {
    return new AutofillResponseProvider(contextProvider.get(),
        processorProvider.get(), cacheProvider.get(),
        settingsProvider.get());
  }

  public AutofillServiceFactory(Provider<Context> contextProvider,
      Provider<AutofillFacade> processorProvider,
      Provider<Settings2> cacheProvider, Provider<SessionManager> settingsProvider) {
    this.contextProvider = contextProvider;
    this.processorProvider = processorProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
  }
}
