/*
 * Posts and cancels Android notifications for sync failures and license expiry. The constructor
 * fetches the NotificationManager and fails fast if it is missing; on Android O and later it also
 * registers the channel that both builders name through the same string resource.
 * onSyncStateChanged and onLicenseChanged each decide from the new state whether a notice is
 * needed, then post or cancel it under a fixed id read from integer resources. cancelNotification
 * cancels by a resource id in the same way.
 */
package app.license.state;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.quabezo.api.models.License;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import account.SessionManager;

import kotlin.NoWhenBranchMatchedException;

public final class SystemNotifier implements LicenseNotifier {
    public final Context context;
    public final NotificationManager notificationManager;

    public SystemNotifier(Context context) {
        this.context = context;

        final NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            throw new IllegalStateException("unable to retrieve " + NotificationManager.class);
        }
        this.notificationManager = manager;

        // Channels exist only from API 26 (O); on older versions NotificationCompat ignores the
        // channel id given to the builders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager == null) {
                throw new IllegalStateException("unable to retrieve " + NotificationManager.class);
            }
            final NotificationChannel channelDefault = new NotificationChannel(context.getString(R.string.app_channel_id),
                    context.getString(R.string.application_name),
                    NotificationManager.IMPORTANCE_DEFAULT);

            channelDefault.setDescription(context.getString(R.string.application_name));

            notificationManager.createNotificationChannel(channelDefault);
        }
    }

    @Override
    public void onSyncStateChanged(SessionManager.State oldState, SessionManager.State newState) {
        // A notice is needed only when sync has stopped, has failed, and needs no login; e.g.
        // isRunning false, isFailing true, isLoginRequired false posts, while a running or
        // login-required state cancels.
        final boolean needsNotification = !newState.isRunning && newState.isFailing && !newState.isLoginRequired;
        final int notificationId = context.getResources().getInteger(R.integer.notification_sync);

        StatusBarNotification notification = null;
        // Scans the active notifications for the sync id, so a notice that is already shown is
        // left alone instead of being posted again.
        for (StatusBarNotification barNotification : notificationManager.getActiveNotifications()) {
            if (barNotification.getId() == notificationId) {
                notification = barNotification;
                break;
            }
        }

        final String syncLink = context.getString(R.string.deeplink_sync);
        final Uri syncUri = Uri.parse(syncLink);
        // A non-null oauthUrl selects the sync title and message; a null one selects the OAuth
        // sync error strings.
        final boolean isLocal = newState.oauthUrl != null;

        // When a notice is needed and already showing, neither branch runs, so it stays unchanged.
        if (needsNotification && notification == null) {
            final String title = context.getString(isLocal ? R.string.home_notifications_sync_title : R.string.home_categories_oauth_sync_error_title);
            final String message = context.getString(isLocal ? R.string.home_notifications_sync_message : R.string.home_categories_oauth_sync_error_message);

            final NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, context.getString(R.string.app_channel_id));
            notifyBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            notifyBuilder.setDefaults(0xFFFFFFFF);
            notifyBuilder.setSmallIcon(R.drawable.ic_logo_mono);
            notifyBuilder.setContentTitle(title);
            notifyBuilder.setContentText(message);
            notifyBuilder.setAutoCancel(false);

            final Intent intent = new Intent(Intent.ACTION_VIEW, syncUri);
            // The intent opens the sync deep link; FLAG_IMMUTABLE or FLAG_MUTABLE must be set when
            // targeting API 31 or later, and FLAG_UPDATE_CURRENT updates a matching existing
            // pending intent.
            final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            notifyBuilder.setContentIntent(pendingIntent);

            notificationManager.notify(notificationId, notifyBuilder.build());
        } else if (!needsNotification) {
            notificationManager.cancel(context.getResources().getInteger(R.integer.notification_sync));
        }
    }

    @Override
    public void onLicenseChanged(License oldLicense, License newLicense) {
        final int notificationId = context.getResources().getInteger(R.integer.notification_license);
        // Both licenses are dereferenced, so neither may be null. The notice fires only on the
        // transition into expiry, old unexpired and new expired; every other combination,
        // including one that stays expired, cancels it.
        final boolean needsNotification = newLicense.isExpired() && !oldLicense.isExpired();

        if (needsNotification) {
            final String title;
            // Only TRIAL and PAID are handled; any other type throws NoWhenBranchMatchedException,
            // and a null type throws NullPointerException from the switch.
            switch (newLicense.getType()) {
                case TRIAL:
                    title = context.getString(R.string.home_notifications_license_activate_title);
                    break;
                case PAID:
                    title = context.getString(R.string.home_notifications_license_renew_title);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            final String message;
            switch (newLicense.getType()) {
                case TRIAL:
                    message = context.getString(R.string.home_notifications_license_activate_message);
                    break;
                case PAID:
                    message = context.getString(R.string.home_notifications_license_renew_message);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            final NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, context.getString(R.string.app_channel_id));
            notifyBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            notifyBuilder.setDefaults(0xFFFFFFFF);
            notifyBuilder.setSmallIcon(R.drawable.ic_logo_mono);
            notifyBuilder.setContentTitle(title);
            notifyBuilder.setContentText(message);
            notifyBuilder.setAutoCancel(false);

            // Unlike the sync notice, tapping this one opens HomeActivity directly.
            final Intent homeIntent = new Intent(context, HomeActivity.class);
            final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            notifyBuilder.setContentIntent(pendingIntent);

            notificationManager.notify(notificationId, notifyBuilder.build());
        } else {
            notificationManager.cancel(context.getResources().getInteger(R.integer.notification_license));
        }
    }

    @Override
    public void cancelNotification(int id) {
        // The argument is looked up as an integer resource, so callers pass a resource id such as
        // R.integer.notification_sync, not the notification id itself.
        notificationManager.cancel(context.getResources().getInteger(id));
    }
}
