/*
 * Returns the result of FirebaseAnalytics.getInstance, called with a Context fetched from the
 * injected provider on every get call; this class keeps no reference to the result.
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link FirebaseAnalytics} provider
 */
public final class FirebaseAnalyticsProvider implements Factory {
  public final Provider<Context> contextProvider;

  public FirebaseAnalyticsProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
    return instance;
  }
}
