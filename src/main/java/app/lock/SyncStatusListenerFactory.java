package app.lock;

import account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SyncStatusListener on each get(), taking its SessionManager
 * from the injected provider when get() runs.
 */
public final class SyncStatusListenerFactory implements Factory {

  @Override
  public Object get() {
    final SessionManager session = sessionProvider.get();
    return new SyncStatusListener(session);
  }

  public SyncStatusListenerFactory(Provider<SessionManager> _session) {
    sessionProvider = _session;
  }

  public final Provider<SessionManager> sessionProvider;
}
