package app.notification;

import android.content.Context;

/**
 * Each get() builds a new AccessibilityNotifier, which on API 26+ registers the notification
 * channel again.
 */
public final class NotificationPrompterFactory implements p.b.c_2 {
  public final q.a.a<Context> contextProvider;

  @Override
  public Object get() {
    Context context = this.contextProvider.get();
    return new AccessibilityNotifier(context);
  }

  public NotificationPrompterFactory(q.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
