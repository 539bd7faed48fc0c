/*
 * Posts high-priority prompt notifications that open either an intent named by a string resource
 * or the system overlay-permission screen. Prompts are throttled so they do not repeat within a
 * few seconds. The constructor creates the notification channel on API 26 and later, and
 * showNotification posts to that channel id with one fixed notification id, so a new prompt
 * replaces the previous one. Both prompt methods first call wasRecentlyPrompted, whose static
 * timestamps are shared by every instance and change as a side effect of the check.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityNotifier implements NotificationPrompter {

    public static final Companion Companion = new Companion(null);
    public final Context context;

    /**
     * Initialize the notification handler.
     *
     * @param context
     *   The android [Context]-like handle.
     */
    public AccessibilityNotifier(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Channels exist only from API 26; on older versions the builder's priority sets the
        // urgency instead.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(
                    "cpm_accessibility_service_channel",
                    this.context.getString(R.string.autofill_accessibility_permissions_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription(this.context
                    .getString(R.string.autofill_accessibility_permissions_channel_description));
            NotificationManager manager = (NotificationManager) this.context
                    .getSystemService(NotificationManager.class);
            // A missing NotificationManager is treated as fatal and throws IllegalStateException.
            if (manager == null) {
                throw new IllegalStateException(
                        ("unable to retrieve " + NotificationManager.class).toString()
                );
            }
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Determines whether a notification has been recently shown,
     * or one is currently active.
     *
     * @return `true` if accessibility service notification was recently shown.
     */
    public final boolean wasRecentlyPrompted() {
        long now = System.currentTimeMillis();
        Context context = this.context;
        NotificationManager manager = (NotificationManager) context
                .getSystemService(NotificationManager.class);
        if (manager == null) {
            throw new IllegalStateException(
                    ("unable to retrieve " + NotificationManager.class).toString()
            );
        }
        // Any active notification with the prompt id counts as recent and returns before the
        // timestamps are touched.
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            Intrinsics.checkNotNullExpressionValue(notification, "notification");
            if (notification.getId() == NOTIFICATION_ID) {
                return true;
            }
        }

        // Throttle trace: a call at time T that returns false records lastAttemptTime = T. A call
        // at T+2000 copies T into lastShownTime, finds 2000 <= 5000, clears lastAttemptTime and
        // returns true. Calls keep returning true until T+5000, and the first call after that
        // returns false and records its own time.
        if (lastAttemptTime > 0L) {
            lastShownTime = lastAttemptTime;
        }
        if (now - lastShownTime <= 5000) {
            lastAttemptTime = 0L;
            return true;
        } else {
            lastAttemptTime = now;
            return false;
        }
    }

    /**
     * Shows a prompt notification of the given type.
     */
    public final void showNotification(
            NotificationPrompter.NotificationType type,
            int head,
            int body
    ) {
        // The channel id must match the one created in the constructor, or the notification is not
        // shown on API 26 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "cpm_accessibility_service_channel");
        builder.setSmallIcon(R.drawable.ic_logo_mono);
        builder.setContentTitle(this.context.getString(head));
        builder.setContentText(this.context.getString(body));
        String action = this.context.getString(R.string.app_access_intent);
        Intrinsics.checkNotNullExpressionValue(action, "context.getString(R.string.app_access_intent)");
        Intent settingsIntent;
        switch (type) {
            case TYPE_LOGIN_TO_APP:
                settingsIntent = new Intent(action);
                // The boolean extra is keyed by the same resource string as the action.
                settingsIntent.putExtra(action, true);
                break;
            case TYPE_DRAW_OVERLAYS:
                // Opens the system overlay-permission screen for this app's own package.
                settingsIntent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + this.context.getPackageName())
                );
                break;
            default:
                // Unreachable for the two enum values; a null type fails earlier, when the switch
                // reads it.
                throw new NoWhenBranchMatchedException();
        }
        // Needed because the activity is started from outside an activity context.
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent receives
        // the new extras instead of a second one being created.
        PendingIntent settings = PendingIntent.getActivity(
                this.context, 0, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        Intrinsics.checkNotNullExpressionValue(settings, "PendingIntent\n          …tent.FLAG_UPDATE_CURRENT)");
        builder.setContentIntent(settings);
        builder.setDefaults(-1);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setChannelId("cpm_accessibility_service_channel");
        // Tapping dismisses the notification, so wasRecentlyPrompted no longer finds it active.
        builder.setAutoCancel(true);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // Repeats the body so the expanded view shows all of it rather than one truncated line.
        style.bigText(this.context.getString(body));
        builder.setStyle(style);
        Notification notification = builder.build();
        Context context = this.context;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Delivers through the side channel when the notification asks for it, otherwise posts
        // it directly.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void promptDrawOverlays() {
        // wasRecentlyPrompted also updates the shared timestamps, so it must run exactly once
        // before showing; both prompt types share one throttle.
        if (!wasRecentlyPrompted()) {
            showNotification(
                    NotificationPrompter.NotificationType.TYPE_DRAW_OVERLAYS,
                    R.string.autofill_accessibility_enable_overlays_drawing,
                    R.string.autofill_accessibility_enable_overlays_drawing_text
            );
        }
    }

    /**
     * Shares the throttle with promptDrawOverlays, so a login prompt inside the quiet window after
     * an overlay prompt is dropped.
     */
    @Override
    public void promptLoginToApp() {
        if (!wasRecentlyPrompted()) {
            showNotification(
                    NotificationPrompter.NotificationType.TYPE_LOGIN_TO_APP,
                    R.string.autofill_accessibility_open_login,
                    R.string.autofill_accessibility_open_login_text
            );
        }
    }

    /**
     * Id of the prompt notification.
     */
    private static final int NOTIFICATION_ID = 1000;

    /**
     * Start of the current quiet period in which no new prompt is shown.
     */
    public static long lastShownTime;

    /**
     * Time at which a prompt was last allowed to be shown, or 0.
     */
    public static long lastAttemptTime;


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
