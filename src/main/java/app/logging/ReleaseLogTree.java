/*
 * Log adapter whose isLoggable rejects every priority and tag, so nothing passes.
 */
package app.logging;

import com.orhanobut.logger.AndroidLogAdapter;

public final class ReleaseLogTree extends AndroidLogAdapter {
  @Override
  public boolean isLoggable(int priority, String tag) {
    return false;
  }
}
