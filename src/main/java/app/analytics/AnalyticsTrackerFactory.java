package app.analytics;

/**
 * Each get() wraps the provided tracker in a new AnalyticsLifecycleTracker.
 */
public final class AnalyticsTrackerFactory implements p.b.c_2 {
  public final q.a.a<AnalyticsTracker> trackerProvider;

  @Override
  public Object get() {
    AnalyticsTracker tracker = this.trackerProvider.get();
    return new AnalyticsLifecycleTracker(tracker);
  }

  public AnalyticsTrackerFactory(q.a.a<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }
}
