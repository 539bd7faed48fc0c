package app.di;

import app.support.CoroutineScopeProvider;

import dagger.internal.Factory;

/**
 * {@link CoroutineScopeProvider} provider; every call creates a new instance.
 */
public final class DefaultSessionProvider implements Factory {
  /** Shared instance of this factory. */
  public static final class SingletonHolder {
    /**
     * The factory holds no state, so one shared instance can serve every injection site.
     */
    public static final DefaultSessionProvider INSTANCE = new DefaultSessionProvider();
  }

  @Override
  public Object get() {
    return new CoroutineScopeProvider();
  }
}
