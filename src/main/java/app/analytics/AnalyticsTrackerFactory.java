/*
 * Dagger factory that wraps the tracker from trackerProvider in a new AnalyticsLifecycleTracker
 * each time get is called.
 */
package app.analytics;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<AnalyticsTracker> trackerProvider;

  @Override
  public Object get() {
    AnalyticsTracker tracker = this.trackerProvider.get();
    return new AnalyticsLifecycleTracker(tracker);
  }

  public AnalyticsTrackerFactory(javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }
}
