package app.analytics;

import android.app.Activity;

/**
 * A simple facade for tracking screen views and the active state of the app for analytics.
 */
public interface AnalyticsTracker {
  void logScreenView(String title);

  /**
   * Sets the screen being viewed in the given activity.
   */
  void setCurrentScreen(Activity identifier, String name);

  /**
   * Called on every activity resume. stop is called on every pause.
   */
  void start();

  void stop();
}
