/*
 * Two prompt operations, plus the enum that selects which prompt notification to build.
 */
package app.notification;

public interface NotificationPrompter {
  enum NotificationType {
    TYPE_LOGIN_TO_APP,
    TYPE_DRAW_OVERLAYS
  }

  void promptDrawOverlays();

  void promptLoginToApp();
}
