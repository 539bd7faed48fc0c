package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts and stops the tracker on every activity resume and pause. It reports fragment views only
 * in activities that are instances of AppCompatActivity.
 */
public final class AnalyticsLifecycleTracker implements ActivityLifecycleProvider {

  public static final Companion Companion = new Companion(null);

  /** Key under which a fragment's class name is saved so that a restored view is not reported again. */
  private static final String PERSISTENCE_ANALYTICS_VIEW_KEY = "analytics_helper_view";

  /** The tracker interface which tracks the app state for analytics. */
  public final AnalyticsTracker analytics;

  /** Callbacks which track activity lifecycle events for analytics. */
  public final Application.ActivityLifecycleCallbacks activityCallbacks;

  /** Callbacks which report the views of fragments. */
  public final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks;

  public AnalyticsLifecycleTracker(AnalyticsTracker _analytics) {
    Intrinsics.checkNotNullParameter(_analytics, "_analytics");
    analytics = _analytics;
    activityCallbacks =
      new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
          // One registration is made per AppCompatActivity activity. It must be paired with the removal in
          // onActivityDestroyed, or the callbacks stay on that manager's list.
          if (activity instanceof AppCompatActivity) {
            FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
            FragmentManager.FragmentLifecycleCallbacks callbacks = AnalyticsLifecycleTracker.this.fragmentCallbacks;
            fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
          }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
          // Moving between activities pauses the old one before resuming the new one, so the
          // tracker sees stop and then start.
          AnalyticsLifecycleTracker.this.analytics.start();
        }

        @Override
        public void onActivityPaused(Activity activity) {
          AnalyticsLifecycleTracker.this.analytics.stop();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
          if (activity instanceof AppCompatActivity) {
            FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
            FragmentManager.FragmentLifecycleCallbacks callbacks = AnalyticsLifecycleTracker.this.fragmentCallbacks;
            // The list is searched and changed under its own lock; only the first match is removed.
            fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
          }
        }
      };

    fragmentCallbacks =
      new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentSaveInstanceState(FragmentManager fragmentManager, Fragment fragment, Bundle outState) {
          // The simple class name is saved so that a later onFragmentViewCreated call with this bundle can skip the
          // report.
          outState.putString(PERSISTENCE_ANALYTICS_VIEW_KEY, fragment.getClass().getSimpleName());
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle savedInstanceState) {
          // oldView is null when there is no saved state. The report below is skipped only when
          // Intrinsics.areEqual holds for the current simple name and oldView. Only simple names are used, so
          // fragments sharing one in different packages are reported alike.
          String oldView = savedInstanceState != null
            ? savedInstanceState.getString(PERSISTENCE_ANALYTICS_VIEW_KEY) : null;
          if (!Intrinsics.areEqual(fragment.getClass().getSimpleName(), oldView)) {
            AnalyticsLifecycleTracker.this.analytics.setCurrentScreen(
              fragment.requireActivity(),
              fragment.getClass().getSimpleName());
            AnalyticsLifecycleTracker.this.analytics.logScreenView(fragment.getClass().getSimpleName());
          }
        }

        // The remaining fragment events are not tracked.
        @Override
        public void onFragmentActivityCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        }

        @Override
        public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        }

        @Override
        public void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        }

        @Override
        public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        }

        @Override
        public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
        }

        @Override
        public void onFragmentPreAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        }

        @Override
        public void onFragmentPreCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        }

        @Override
        public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        }

        @Override
        public void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
        }

        @Override
        public void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        }
      };
  }

  @Override
  public Application.ActivityLifecycleCallbacks getActivityCallbacks() {
    // The same callback instance is returned on every call.
    return activityCallbacks;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
