/*
 * Checks the vault home's categories screen. It shows item counts for the websites and notes saved
 * through the API, and a trial alert with the days left. The bottom bar hides on the notifications
 * screen and shows again after going back. A pull to refresh made while offline fails with a
 * notification and a NETWORK error, leaving the sync pending and the sync time unchanged. A pull
 * made once the network returns runs the sync, withdraws the notice, clears the error and brings
 * in a website saved by another device. The ended-trial test checks that the alert stays and
 * editing stays refused after tapping it.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home;

import static com.quabezo.cyclonispasswordmanager.android.screens.home.HomeScreens.*;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.all;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.quabezo.api.models.PrivateNote;
import com.quabezo.api.models.Website;
import com.quabezo.cyclonispasswordmanager.android.R;

import app.lock.LicenseGate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Objects;

/**
 * The categories with their item counts and the licence alert; the home's bars;
 * a pull offline and online, which brings in another device's changes.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    public void theCategoriesCountTheItemsAndTellTheTrialDaysLeft() throws Exception {
        // The trial ends 12 days minus one minute from now, and the days-left assertion below
        // expects 11 for that end.
        account(12);
        // Items are saved through the API before home starts, so the counts read 2 websites, 1
        // private note and 0 profiles.
        app().api.websites(token()).save(new Website("example.com", "Example", "ada", "s3cret!",
                "https://example.com/login", null, null, null, false, false));
        app().api.websites(token()).save(new Website("example.org", "Mail", "ada", "an0ther!",
                "https://example.org", null, null, null, false, false));
        app().api.privateNotes(token()).save(new PrivateNote("Door code", PrivateNote.Color.RED, false, "4711",
                PrivateNote.Type.BLANK_NOTE));
        HomeActivity home = start().get();
        View screen = home.getWindow().getDecorView();
        // The categories screen is the destination home opens on.
        assertEquals(R.id.categories_fragment, nav(home, R.id.container).getCurrentDestination().getId());
        assertNotNull(text(screen, "Websites (2)"));
        assertNotNull(text(screen, "Private notes (1)"));
        assertNotNull(text(screen, "Profiles (0)"));
        assertNotNull(text(screen, home.getString(R.string.home_categories_trial_time_left_title)));
        assertNotNull(text(screen, home.getString(R.string.home_categories_trial_days_left_message, 11)));

        // After the generator and the notifications (through the toolbar's badge), the vault screen
        // still shows the bottom bar and a pull syncs.
        home.findViewById(R.id.generator_fragment).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.categories_fragment).performClick();
        ShadowLooper.idleMainLooper();
        // badge() waits until the toolbar's badge is visible before clicking its parent item.
        NotificationsTest.badge(home).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.notifications_fragment, nav(home, R.id.container).getCurrentDestination().getId());
        View bar = home.findViewById(R.id.navigation);
        // The notifications screen hides the bottom navigation. Going back restores it, and
        // isShown reports it visible again.
        assertFalse(bar.isShown());
        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.categories_fragment, nav(home, R.id.container).getCurrentDestination().getId());
        assertTrue(bar.isShown());
        Account account = app().sessionManager.requireCurrentAccount();
        AccountManager accounts = AccountManager.get(home);
        String authority = home.getString(R.string.app_content_authority);
        // Home asks for a sync when it starts. Waiting until none is active or pending gives a
        // settled sync time to compare against.
        await(() -> !ContentResolver.isSyncActive(account, authority) && !ContentResolver.isSyncPending(account, authority));
        // This stamp tells a failed pull from a successful one: it must stay equal while offline
        // and change once online.
        String synced = accounts.getUserData(account, "account_key_sync_time");
        // Offline: the pull's sync waits for a network, and the failure is notified.
        ShadowConnectivityManager connectivity = Shadows.shadowOf(home.getSystemService(ConnectivityManager.class));
        // The original network is kept so it can be put back for the online pull.
        NetworkInfo network = home.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        NotificationManager notifications = home.getSystemService(NotificationManager.class);
        // The notification id is taken from resources, so the lookup matches the id the app posts
        // under.
        int notice = home.getResources().getInteger(R.integer.notification_sync);
        NotificationsTest.pull(home.findViewById(R.id.refresh));
        await(() -> Shadows.shadowOf(notifications).getNotification(notice) != null);
        assertNotNull(Shadows.shadowOf(notifications).getNotification(notice));
        // A pending sync, an unchanged stamp and the "NETWORK" error together show that the pull
        // never ran a sync.
        assertTrue(ContentResolver.isSyncPending(account, authority));
        assertEquals(synced, accounts.getUserData(account, "account_key_sync_time"));
        assertEquals("NETWORK", accounts.getUserData(account, "account_key_sync_error"));

        // With the network back, the next pull runs it; the notice is withdrawn, and a website
        // saved meanwhile on another device of the account comes into the list.
        saveOnAnotherDevice(new Website("example.net", "Shop", "ada", "th1rd!", "https://example.net", null, null,
                null, false, false));
        // Restoring the saved network info lets the still-pending sync run on the next pull.
        connectivity.setActiveNetworkInfo(network);
        NotificationsTest.pull(home.findViewById(R.id.refresh));
        // The three conditions settle at different moments, so one await waits for all of them: a
        // new stamp, the notice gone and the third website counted.
        await(() -> !Objects.equals(synced, accounts.getUserData(account, "account_key_sync_time"))
                && Shadows.shadowOf(notifications).getNotification(notice) == null && text(screen, "Websites (3)") != null);
        assertNotEquals(synced, accounts.getUserData(account, "account_key_sync_time"));
        // A successful sync removes the error key altogether rather than leaving an empty value.
        assertNull(accounts.getUserData(account, "account_key_sync_error"));
        assertNull(Shadows.shadowOf(notifications).getNotification(notice));

        // The tap goes on the updated "Websites (3)" label, which leads to the logins collection.
        text(screen, "Websites (3)").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.logins_collection_fragment, nav(home, R.id.container).getCurrentDestination().getId());
    }

    @Test
    public void anEndedTrialIsShownAboveTheCategories() throws Exception {
        // With -1 the trial ended a day and a minute ago, and both licence flags are recorded as
        // false.
        account(-1);
        HomeActivity home = start().get();
        View screen = home.getWindow().getDecorView();
        assertNotNull(text(screen, home.getString(R.string.home_categories_trial_expired_title)));
        assertNotNull(text(screen, home.getString(R.string.home_notifications_license_activate_message)));
        // A tap offers the purchase; the store stand-in takes no payment, so the trial stays ended.
        home.findViewById(R.id.alert).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(text(screen, home.getString(R.string.home_categories_trial_expired_title)));
        // EDIT is still refused by the licence gate, so the tap changed nothing about the trial.
        assertFalse(home.getViewModel().acl.isActionAllowed(LicenseGate.Action.EDIT));
    }
}
