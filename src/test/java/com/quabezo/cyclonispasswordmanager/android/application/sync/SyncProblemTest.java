/*
 * Drives failing syncs and checks what the user sees: system notifications, the home alert and the
 * sync sheet. Each test signs in through SyncTest.signIn and then breaks the setup, either by
 * cutting the cloud link, by moving the vault and disconnecting it, or by expiring the licence. A
 * sync then runs, either from HomeActivity's own request or through SyncTest.runSync, and the test
 * inspects the notification shadow, the account's user data and the navigation destination.
 */
package com.quabezo.cyclonispasswordmanager.android.application.sync;

import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesAlertView;
import com.quabezo.cyclonispasswordmanager.android.screens.home.sync.SyncDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import quabezocppapi.LicenseServer;

/** System notifications of SystemNotifier, the sync problem sheet a tap on the sync one leads to. */
@RunWith(RobolectricTestRunner.class)
public class SyncProblemTest {

    private ApplicationInstance app;
    private NotificationManager notifications;

    @Before
    public void app() {
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        // Cleared for the same reason as in SyncTest, so that the next ApplicationSyncService
        // creates a fresh adapter for this test's application.
        ApplicationSyncService.syncAdapter = null;
    }

    /**
     * Notification ids are integer resources and are resolved before the lookup; the result is
     * null when no notification with that id is showing.
     */
    private Notification shown(int idRes) {
        return Shadows.shadowOf(notifications).getNotification(app.getResources().getInteger(idRes));
    }

    private static String title(Notification notification) {
        // String.valueOf turns a missing title into the text "null", so a mismatch shows up as an
        // assertion failure rather than a NullPointerException.
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void aFailedSyncIsNotifiedAndTheSheetSyncsAgain() throws Exception {
        Account account = SyncTest.signIn(app, VaultLocation.BACKEND, LicenseServer.PAID, true);
        // The cloud link is gone (as settings' disconnect leaves it): the backend sync now fails.
        app.api.disconnectCloudAccount(app.sessionManager.getToken(account));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The home's first screen asks for a sync, none having run: the sync manager runs it, and it fails.
        await(() -> shown(R.integer.notification_sync) != null && app.sessionManager.getState().getValue().isFailing);
        // The sync error is stored on the account as user data, under the code UNEXPECTED.
        assertEquals("UNEXPECTED", AccountManager.get(app).getUserData(account, "account_key_sync_error"));
        Notification notification = shown(R.integer.notification_sync);
        assertEquals(app.getString(R.string.home_categories_oauth_sync_error_title), title(notification));
        assertEquals(app.getString(R.string.home_categories_oauth_sync_error_message),
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        PendingIntent tap = notification.contentIntent;
        assertTrue(Shadows.shadowOf(tap).isImmutable());
        CategoriesAlertView alert = home.findViewById(R.id.alert);
        assertEquals(app.getString(R.string.home_categories_oauth_sync_error_title), alert.getTitle().getText().toString());

        // A tap: the system hands the deep link to the running home screen (launch mode singleTask).
        tap.send();
        // The activity started by the pending intent is delivered to the running HomeActivity
        // through newIntent, which is how a singleTask activity receives a second launch.
        controller.newIntent(Shadows.shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        // sheet() also asserts that navigation has reached the sync dialog.
        View sheet = sheet(home);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // No OAuth address is known, so the sheet shows the sync error and its button.
        assertEquals(app.getString(R.string.home_categories_oauth_sync_error_title), ((TextView) ((android.view.ViewGroup) sheet).getChildAt(0)).getText().toString());
        // findButton takes the first button in depth-first order, which is expected to be the
        // sync-again button.
        Button again = findButton(sheet);
        again.performClick();
        ShadowLooper.idleMainLooper();

        // The sheet asked the sync manager for an immediate sync and closed.
        String authority = app.getString(R.string.app_content_authority);
        // Exactly one sync request must be recorded for the account and the app's authority.
        assertEquals(1, ShadowContentResolver.getStatus(account, authority).syncRequests);
        // After the tap, navigation must be back at the categories screen, which shows that the
        // sheet closed.
        assertEquals(R.id.categories_fragment, host.getNavController().getCurrentDestination().getId());
    }

    /** The sync sheet's view, once it is open. */
    private static View sheet(HomeActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(R.id.sync_dialog, host.getNavController().getCurrentDestination().getId());
        // Stays null if no SyncDialog is among the host's child fragments; when there are several,
        // the last one found wins.
        View sheet = null;
        for (androidx.fragment.app.Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (shown instanceof SyncDialog) {
                sheet = shown.requireView();
            }
        }
        return sheet;
    }

    @Test
    public void aSyncThatNeedsTheProvidersSignInShowsTheSheetsSignIn() throws Exception {
        Account account = SyncTest.signIn(app, VaultLocation.BACKEND, LicenseServer.PAID, true);
        // The vault went to Dropbox and was disconnected there, as settings leave it.
        app.api.changeVaultLocation(app.sessionManager.getToken(account), VaultLocation.DROPBOX, "c0de");
        app.api.disconnectCloudAccount(app.sessionManager.getToken(account));
        // The sync runs directly here rather than through the home screen, and it must record
        // OAUTH_REQUIRED on the account.
        SyncTest.runSync(app, account);
        assertEquals("OAUTH_REQUIRED", AccountManager.get(app).getUserData(account, "account_key_sync_error"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // This time the sheet is opened by tapping the home alert, not through a notification.
        home.findViewById(R.id.alert).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = sheet(home);
        // The sheet's title is the sign-in title, formatted with the name of the Dropbox location.
        assertEquals(app.getString(R.string.home_categories_oauth_sync_signin_title, app.getString(R.string.common_oauth_provider_location_dropbox)),
                ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        // Clicks every button in the sheet whose text equals the sign-in label.
        for (Button button : com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.all(sheet, Button.class)) {
            if (app.getString(R.string.home_settings_oauth_signin_button).contentEquals(button.getText())) {
                button.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        android.content.Intent browser = Shadows.shadowOf(app).getNextStartedActivity();
        // The activity that was started must open exactly the OAuth URL stored on the account.
        assertEquals(AccountManager.get(app).getUserData(account, "account_key_sync_oauth_url"), String.valueOf(browser.getData()));
    }

    @Test
    public void aLicenceThatEndsBetweenTwoSyncsIsNotifiedOnce() throws Exception {
        Account account = SyncTest.signIn(app, VaultLocation.BACKEND, true);
        SyncTest.runSync(app, account);
        // The first sync runs while the trial is still valid, so no licence notification is
        // posted.
        assertNull(shown(R.integer.notification_license));
        // The licence server's record runs out (the test's own call); the next sync finds it ended.
        LicenseServer.recordLicense(app.getFilesDir(), SyncTest.EMAIL, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() - 3600_000), false, false);
        SyncTest.runSync(app, account);

        // The second sync finds the licence ended and posts the notification that asks for
        // activation.
        Notification notification = shown(R.integer.notification_license);
        assertEquals(app.getString(R.string.home_notifications_license_activate_title), title(notification));
        assertEquals(app.getString(R.string.home_notifications_license_activate_message),
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Tapping the notification must open HomeActivity through an immutable pending intent.
        assertTrue(Shadows.shadowOf(notification.contentIntent).isImmutable());
        assertEquals(HomeActivity.class.getName(),
                Shadows.shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Already ended before the next sync: no new notification, the old one is removed.
        SyncTest.runSync(app, account);
        // The third sync finds the licence already ended, so it posts nothing and cancels the
        // earlier notification.
        assertNull(shown(R.integer.notification_license));
    }

    /**
     * Searches depth-first in child order and returns null if there is no Button. A Button is
     * returned without looking into its children.
     */
    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
