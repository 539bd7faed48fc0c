/*
 * Dagger factory that builds a new AccessibilityNotifier from the injected context on each get
 * call, so each call reruns the notification channel setup on API 26 and later.
 */
package app.notification;

import android.content.Context;

public final class NotificationPrompterFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<Context> contextProvider;

  @Override
  public Object get() {
    Context context = this.contextProvider.get();
    return new AccessibilityNotifier(context);
  }

  public NotificationPrompterFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
