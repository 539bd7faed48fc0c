package app.analytics;

import account.SessionManager;
import app.settings.Settings2;
import app.support.ScopeProvider;
import com.quabezo.api.CpmApi;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds a new AnalyticsManagerImpl on each get() and queries all five providers every time.
 */
public final class AnalyticsDependenciesFactory implements p.b.c_2 {
  /**
   * Match these fields by type, not by name, when wiring: loggerProvider supplies Settings2, and
   * settingsProvider supplies ScopeProvider.
   */
  public final q.a.a<Settings2> loggerProvider;
  public final q.a.a<SessionManager> sessionProvider;
  public final q.a.a<FirebaseAnalytics> firebaseProvider;
  public final q.a.a<CpmApi> apiProvider;
  public final q.a.a<ScopeProvider> settingsProvider;

  @Override
  public Object get() {
    FirebaseAnalytics analytics = this.firebaseProvider.get();
    ScopeProvider scopeProvider = this.settingsProvider.get();
    Settings2 settings = this.loggerProvider.get();
    SessionManager sessionManager = this.sessionProvider.get();
    CpmApi api = this.apiProvider.get();
    // The arguments follow the constructor order of this factory, not the field order.
    return new AnalyticsManagerImpl(analytics, scopeProvider, settings, sessionManager, api);
  }

  public AnalyticsDependenciesFactory(q.a.a<FirebaseAnalytics> firebaseProvider,
                                      q.a.a<ScopeProvider> settingsProvider,
                                      q.a.a<Settings2> loggerProvider,
                                      q.a.a<SessionManager> sessionProvider,
                                      q.a.a<CpmApi> apiProvider) {
    this.firebaseProvider = firebaseProvider;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = loggerProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
  }
}
