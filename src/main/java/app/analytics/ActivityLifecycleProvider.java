package app.analytics;

import android.app.Application;

/**
 * A basic interface to track a lifecycle provider which responds to app state
 * for analytics tracking purposes.
 *
 */
public interface ActivityLifecycleProvider {
  /**
   * Returns the activity lifecycle callbacks which track the app state for analytics.
   */
  Application.ActivityLifecycleCallbacks getActivityCallbacks();
}
