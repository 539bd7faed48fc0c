/*
 * Dagger factory that builds an AnalyticsManagerImpl from five injected providers and resolves
 * every provider again on each get call.
 */
package app.analytics;

import account.SessionManager;
import app.settings.Settings2;
import app.support.ScopeProvider;
import com.quabezo.api.CpmApi;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsDependenciesFactory implements dagger.internal.Factory {
  /**
   * The provider names differ from their types: loggerProvider holds the Settings2 source and
   * settingsProvider holds the ScopeProvider source.
   */
  public final javax.inject.Provider<Settings2> loggerProvider;
  public final javax.inject.Provider<SessionManager> sessionProvider;
  public final javax.inject.Provider<FirebaseAnalytics> firebaseProvider;
  public final javax.inject.Provider<CpmApi> apiProvider;
  public final javax.inject.Provider<ScopeProvider> settingsProvider;

  /**
   * Each call makes a new AnalyticsManagerImpl and calls the providers in the order analytics,
   * scope, settings, session, API, which differs from the constructor argument order.
   */
  @Override
  public Object get() {
    FirebaseAnalytics analytics = this.firebaseProvider.get();
    ScopeProvider scopeProvider = this.settingsProvider.get();
    Settings2 settings = this.loggerProvider.get();
    SessionManager sessionManager = this.sessionProvider.get();
    CpmApi api = this.apiProvider.get();
    return new AnalyticsManagerImpl(analytics, scopeProvider, settings, sessionManager, api);
  }

  /**
   * The parameter order differs from the field declaration order, so callers pass the providers in
   * the order listed here.
   */
  public AnalyticsDependenciesFactory(javax.inject.Provider<FirebaseAnalytics> firebaseProvider,
                                      javax.inject.Provider<ScopeProvider> settingsProvider,
                                      javax.inject.Provider<Settings2> loggerProvider,
                                      javax.inject.Provider<SessionManager> sessionProvider,
                                      javax.inject.Provider<CpmApi> apiProvider) {
    this.firebaseProvider = firebaseProvider;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = loggerProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
  }
}
