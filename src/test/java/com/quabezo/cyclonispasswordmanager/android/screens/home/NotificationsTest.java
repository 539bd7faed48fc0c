/*
 * Checks the notifications screen of home. Its first row shows the trial with its days left, and
 * tapping that row starts a purchase that leaves the licence a trial. Its last row offers the
 * accessibility tutorial. Each test signs in through SyncTest, opens the screen with
 * notifications() and waits for home's start-up sync to end. pull() then simulates the refresh
 * gesture, while the tests watch the sync time and error stored in AccountManager, the sync
 * notification and ShadowContentResolver's request count. A local vault ends a pull with no error
 * and no notice, and an account without the sync feature requests no sync.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home;

import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.quabezo.api.models.License;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.application.sync.SyncTest;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesAlertView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import quabezocppapi.LicenseServer;

/** The notifications list (and buying from it), pull to refresh on it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private ApplicationInstance app;
    private String authority;

    @Before
    public void app() {
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
        authority = app.getString(R.string.app_content_authority);
        // Static sync and billing state is reset, so each test starts as a new process would.
        ApplicationSyncService.syncAdapter = null;
        BillingClient.resetForTest();
    }

    /** Starts the home screen and taps the notifications item of the categories' toolbar. */
    private HomeActivity notifications() throws InterruptedException {
        // Built without HomeScreens' launch intent; the account comes from SyncTest.signIn
        // instead.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        badge(home).performClick();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(R.id.notifications_fragment, host.getNavController().getCurrentDestination().getId());
        // The home's screens asked for a sync, none having run: the sync manager runs it.
        Account account = app.sessionManager.requireCurrentAccount();
        await(() -> !ContentResolver.isSyncActive(account, authority) && !ContentResolver.isSyncPending(account, authority));
        return home;
    }

    /** The toolbar's notifications item, once its badge shows a count. */
    static View badge(HomeActivity home) throws InterruptedException {
        // A visible badge means the count has loaded. The clickable item is its parent, which is
        // why the parent is returned.
        await(() -> home.findViewById(R.id.badge) != null && home.findViewById(R.id.badge).getVisibility() == View.VISIBLE);
        return (View) home.findViewById(R.id.badge).getParent();
    }

    /** A pull down over the screen, as a finger draws it. */
    static void pull(View layout) throws Exception {
        // Android runs view animations as frames are drawn; Robolectric's own runner skips the view's end callback.
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        // Frames come as the looper's clock is let run, as on a device; unpaused, Robolectric moves
        // the clock a frame ahead for every frame asked for, and the spinning refresh indicator
        // would run it seconds past what the screen showed meanwhile (a message among it).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Every event shares the down time t, and each one's event time is offset by its y value
        // in ms.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Twenty moves go from y = 40 to y = 610 in steps of 30, (610 − 40) / 30 + 1 = 20, for a
        // 600 px drag from the down point at y = 10.
        for (int y = 40; y <= 610; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // The finger is lifted at the last move's y, 700 ms after the down.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 610, 0));
        // The spinner's animation runs as the layout is drawn; its end calls the refresh listener.
        // The spinner's animation runs as frames are drawn (the renderer stamps each frame's time);
        // its end calls the refresh listener.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                layout.getWidth(), layout.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // mAttachInfo is a hidden View field and is only set while the view is attached. Its
        // mDrawingTime is stamped to the clock before each draw.
        java.lang.reflect.Field info = View.class.getDeclaredField("mAttachInfo");
        info.setAccessible(true);
        Object attachInfo = info.get(layout);
        java.lang.reflect.Field frameTime = attachInfo.getClass().getDeclaredField("mDrawingTime");
        frameTime.setAccessible(true);
        // Forty frames of 20 ms each let 800 ms of looper time run, long enough for the spinner's
        // animation to end and call the listener.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            frameTime.setLong(attachInfo, SystemClock.uptimeMillis());
            layout.draw(canvas);
        }
        // Both defaults are put back after the frames, so later code in the run sees normal
        // Robolectric behaviour.
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theListShowsTheTrialAndItsRowStartsAnUnpaidPurchase() throws Exception {
        SyncTest.signIn(app, VaultLocation.BACKEND, true);
        HomeActivity home = notifications();
        RecyclerView list = home.findViewById(R.id.notifications_list);
        CategoriesAlertView first = (CategoriesAlertView) list.getChildAt(0);
        assertEquals(home.getString(R.string.home_categories_trial_time_left_title), first.getTitle().getText().toString());
        // The message is formatted with 19 as its days-left count for the trial signIn records.
        assertEquals(home.getString(R.string.home_categories_trial_days_left_message, 19), first.getSummary().getText().toString());
        // The accessibility service is off: the list also offers its tutorial.
        CategoriesAlertView last = (CategoriesAlertView) list.getChildAt(list.getChildCount() - 1);
        assertEquals("Turn on accessibility autofill", last.getTitle().getText().toString());

        // The tap opens the purchase. Since nothing is paid, the licence type read back from the
        // API is still TRIAL and the row is unchanged.
        first.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(License.Type.TRIAL, app.api.license().get(app.sessionManager.getToken(app.sessionManager.findCurrentAccount())).getType());
        assertEquals(home.getString(R.string.home_categories_trial_time_left_title), first.getTitle().getText().toString());
    }

    @Test
    public void pullingToRefreshSyncsALocalVaultAsNothingToSync() throws Exception {
        Account account = SyncTest.signIn(app, VaultLocation.LOCAL, true);
        AccountManager accounts = AccountManager.get(app);
        HomeActivity home = notifications();
        // This is the stamp from the start-up sync that notifications() waited for, so it is not
        // null here.
        String synced = accounts.getUserData(account, "account_key_sync_time");
        SwipeRefreshLayout refresh = home.findViewById(R.id.refresh);
        pull(refresh);

        // The sync manager runs the requested sync (the engine answers a local vault with code 4); its end stops the spinner.
        await(() -> !synced.equals(accounts.getUserData(account, "account_key_sync_time")) && !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
        assertNull(accounts.getUserData(account, "account_key_sync_error"));
        // A local vault's sync records its location as "LOCAL" and posts no sync notification.
        assertEquals("LOCAL", accounts.getUserData(account, "account_key_sync_location"));
        assertNull(org.robolectric.Shadows.shadowOf(home.getSystemService(android.app.NotificationManager.class))
                .getNotification(app.getResources().getInteger(R.integer.notification_sync)));
        RecyclerView list = home.findViewById(R.id.notifications_list);
        assertEquals(home.getString(R.string.home_categories_trial_time_left_title),
                ((CategoriesAlertView) list.getChildAt(0)).getTitle().getText().toString());
    }

    @Test
    public void withoutTheSyncFeatureAPullOnlyTellsSo() throws Exception {
        Account account = SyncTest.signIn(app, VaultLocation.BACKEND, false);
        HomeActivity home = notifications();
        // syncRequests counts the requests made for this account and authority. An equal count
        // after the pull shows that the pull asked for no sync.
        int before = ShadowContentResolver.getStatus(account, authority).syncRequests;
        pull(home.findViewById(R.id.refresh));
        assertEquals(before, ShadowContentResolver.getStatus(account, authority).syncRequests);
        // The gate stopped the spinner and told the user instead.
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.refresh)).isRefreshing());
        // The toast text is found in the home's view tree through HomeScreens.text.
        assertNotNull(HomeScreens.text(home.getWindow().getDecorView(), home.getString(R.string.home_categories_license_action_toast)));
    }
}
