/*
 * Shared setup and lookup helpers for the home tests. account() registers through Outbox, records
 * a trial licence and logs in through the access screens, keeping the home launch intent in the
 * static launch field. start() builds HomeActivity from that intent, so account() must run first
 * in the same test. saveOnAnotherDevice switches ANDROID_ID to act as a second client of the same
 * account, then restores it. nav and text read navigation state and visible text from activities
 * and view trees.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home;

import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.all;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.await;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;


import com.quabezo.api.CpmApi;
import com.quabezo.api.NativeCpmApiFactory;
import com.quabezo.api.Outbox;
import com.quabezo.api.exceptions.TwoFactorCodeRequiredException;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.models.Website;
import com.quabezo.api.token.ApiToken;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import quabezocppapi.LicenseServer;

/** A logged-in start of the vault home as StartRoutesTest makes it, and reading its screens. */
final class HomeScreens {

    /**
     * The same e-mail and password serve registration, the access-screen login and the other
     * device's logins.
     */
    static final String EMAIL = "ada@example.org", PASSWORD = "Correct-Horse-42";

    /**
     * Written by account() and read by start(). Nothing else sets it.
     */
    private static Intent launch;

    private HomeScreens() {
    }

    static ApplicationInstance app() {
        return (ApplicationInstance) RuntimeEnvironment.getApplication();
    }

    /**
     * Registers, records a trial licence that ends in this many days (an ended one, when negative,
     * grants no features) and logs in through the access screens; the launch intent of the home
     * they start is kept for start().
     */
    static void account(int daysLeft) throws Exception {
        ApplicationInstance app = app();
        // A new process: the sync service makes its adapter again, for this application.
        ApplicationSyncService.syncAdapter = null;
        Outbox.register(app.api, EMAIL, PASSWORD, VaultLocation.BACKEND);
        // The end is now plus daysLeft days minus a minute, kept in long by 24L. For 12 that is 12
        // × 86,400,000 − 60,000 = 1,036,740,000 ms ahead; for −1 it is 86,460,000 ms in the past.
        // Both flags are true only when daysLeft > 0, so 0 also records an ended licence.
        LicenseServer.recordLicense(app.getFilesDir(), EMAIL, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + daysLeft * 24L * 3600_000 - 60_000), daysLeft > 0, daysLeft > 0);
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class).setup().get();
        // Each pass types into the first EditText of the step shown and presses the first button
        // that is not a CompoundButton, so checkboxes and switches are skipped.
        for (String typed : new String[] {EMAIL, PASSWORD}) {
            ShadowLooper.idleMainLooper();
            all(access.getWindow().getDecorView(), EditText.class).get(0).setText(typed);
            ShadowLooper.idleMainLooper();
            for (Button button : all(access.getWindow().getDecorView(), Button.class)) {
                if (!(button instanceof CompoundButton)) {
                    button.performClick();
                    break;
                }
            }
            // After the e-mail the wait ends on either a started activity or the password step.
            // After the password only a started activity ends it, because typed == EMAIL compares
            // references and only the EMAIL constant itself passes.
            await(() -> Shadows.shadowOf(access).peekNextStartedActivity() != null || nav(access,
                    R.id.container).getCurrentDestination().getId() == R.id.l_password_fragment && typed == EMAIL);
        }
        // Taking the intent off the queue leaves the shadow empty for the tests' own checks.
        launch = Shadows.shadowOf(access).getNextStartedActivity();
    }

    /** The items a user added earlier, through the app's own API. */
    static ApiToken token() {
        // The token is for whichever account the session manager holds as current, which account()
        // made.
        return app().sessionManager.getToken(app().sessionManager.findCurrentAccount());
    }

    /**
     * Another device of the account (a tablet with its own ANDROID_ID, so its own hardware id)
     * signs in with the e-mailed code and saves the website; then this device's properties are the
     * engine's client's again, as the app's own start sets them.
     */
    static void saveOnAnotherDevice(Website website) throws Exception {
        ApplicationInstance app = app();
        // The real id is saved first so the finally block can put it back even if the login or the
        // save throws.
        String phone = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0b9e4d7a61c2f835");
        try {
            CpmApi tablet = new NativeCpmApiFactory(app).create();
            try {
                // The first login is expected to fail with TwoFactorCodeRequiredException, which
                // sends the code to Outbox. Any other exception propagates out of the method.
                tablet.login(EMAIL, PASSWORD, null);
            } catch (Exception e) {
                // a new device: the code e-mailed now confirms the login
                if (!(e instanceof TwoFactorCodeRequiredException)) {
                    throw e;
                }
            }
            // The second login passes the code just sent, and its token saves the website as the
            // other device.
            tablet.websites(tablet.login(EMAIL, PASSWORD, Outbox.code(EMAIL)).getToken()).save(website);
        } finally {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, phone);
            // In the finally block, this runs even when saving fails.
            new NativeCpmApiFactory(app).create();
        }
    }

    static void preference(int key, boolean value) {
        ApplicationInstance app = app();
        // "<package>_preferences" opened with mode 0 (MODE_PRIVATE) is the default shared
        // preferences file. commit() writes synchronously, so the value is stored before the next
        // activity reads it.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean(app.getString(key), value).commit();
    }

    static ActivityController<HomeActivity> start() {
        // Idling after setup lets home's posted start-up work run before the caller looks at the
        // screen.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Leaves the app and comes back to it. */
    static void leaveAndReturn(ActivityController<HomeActivity> controller) {
        // The full pause, stop, restart, start, resume path is what a user leaving and reopening
        // the app goes through.
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
    }

    static NavController nav(androidx.fragment.app.FragmentActivity activity, int container) {
        // The fragment in the container must be, or sit inside, a NavHostFragment; otherwise
        // findNavController throws.
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(container));
    }

    /** The shown text view with this text, or null. */
    static TextView text(View view, String text) {
        // The first match in all()'s order wins. contentEquals lets a styled CharSequence match
        // the plain string.
        for (TextView shown : all(view, TextView.class)) {
            if (text.contentEquals(shown.getText())) {
                return shown;
            }
        }
        return null;
    }
}
