/*
 * Robolectric tests of the login path after a known e-mail. The @Before method registers the
 * account, and each test reaches the login password screen through passwordScreen. State is
 * prepared directly through app.api, Engine and LicenseServer. A recorded licence decides whether
 * a session opens, a removed device forces the e-mailed code step, a cloud vault location without
 * authorisation opens the sync step, and a master password changed elsewhere opens the
 * previous-password screen. Success is checked by the started HomeActivity intent and the session
 * manager's current account.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import app.exception.ApiModelException;

import com.quabezo.api.Outbox;
import com.quabezo.api.models.Website;
import com.quabezo.api.token.ApiToken;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.List;

import quabezocppapi.Engine;
import quabezocppapi.LicenseServer;

/**
 * Log in with the master password from the login password screen; the code, cloud
 * sign-in, previous-password and rebuild steps that the engine's answers open.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * NEW_PASSWORD becomes current only through updateScreen; every other test logs in with
     * PASSWORD.
     */
    private static final String EMAIL = "ada@example.org", PASSWORD = "Correct-Horse-42", NEW_PASSWORD = "Newer-Horse-77";
    private ApplicationInstance app;

    @Before
    public void account() throws Exception {
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
        // Because this runs before each test, every test starts with the account registered and
        // its vault on the backend.
        Outbox.register(app.api, EMAIL, PASSWORD, VaultLocation.BACKEND);
    }

    @Test
    public void aWrongPasswordIsRefusedOnTheScreen() throws Exception {
        AccessActivity access = passwordScreen();
        // submit settles for a fixed time, and the await below still covers an error that is set
        // later.
        submit(access, "Wrong-Horse-1");
        TextInputLayout layout = all(screen(access), TextInputLayout.class).get(0);
        await(() -> layout.getError() != null);
        assertEquals(access.getString(R.string.access_error_password_incorrect), String.valueOf(layout.getError()));
        assertEquals(R.id.l_password_fragment, destination(access));
        assertNull(app.sessionManager.findCurrentAccount());
    }

    @Test
    public void repeatedWrongPasswordsBringTheCoolDown() throws Exception {
        AccessActivity access = passwordScreen();
        // At most five wrong passwords are typed, and the loop stops early once the destination
        // leaves the password screen. For example, if the cool-down opens after the third try, the
        // last two are never typed.
        for (int i = 0; i < 5 && destination(access) == R.id.l_password_fragment; i++) {
            submit(access, "Wrong-Horse-" + i);
            settle();
        }
        assertEquals(R.id.l_cool_down_dialog, destination(access));
        // The cool-down is a dialog destination, so its text is read from the latest dialog and
        // not from the activity's views.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        // The expected text is the cool-down resource formatted with 5 and 5.
        assertEquals(access.getString(R.string.access_error_login_cool_down, 5, 5), String.valueOf(message.getText()));
        assertNull(app.sessionManager.findCurrentAccount());
    }

    @Test
    public void theRightPasswordWithALicenceOpensTheVault() throws Exception {
        // Without a licence the login ends in an exception, as
        // withoutALicenceTheLoginStopsWithTheAppsError shows.
        recordLicence(EMAIL);
        AccessActivity access = passwordScreen();
        submit(access, PASSWORD);
        // peek leaves the intent queued, so getNextStartedActivity can still take it below.
        await(() -> Shadows.shadowOf(access).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(access).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(app.sessionManager.findCurrentAccount());

        // Starting HomeActivity with the exact intent the access screen sent checks that it opens
        // on the categories screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.categories_fragment, NavHostFragment.findNavController(
                home.getSupportFragmentManager().findFragmentById(R.id.container)).getCurrentDestination().getId());
    }

    @Test
    public void withoutALicenceTheLoginStopsWithTheAppsError() throws Exception {
        AccessActivity access = passwordScreen();
        // The missing licence ends the login job with the app's ApiModelException, uncaught as in
        // the app: catch it where the main thread reports it.
        java.util.List<Throwable> thrown = new java.util.ArrayList<>();
        // Only the main thread's handler is replaced, since the exception is reported there. It is
        // restored in finally, so a timed-out await does not leave it in place for later tests.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            type(access, PASSWORD);
            await(() -> !thrown.isEmpty());
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // Exactly one throw is expected, and the app must stay on the password screen without
        // starting an activity.
        assertEquals(1, thrown.size());
        assertEquals(ApiModelException.class, thrown.get(0).getClass());
        assertEquals(R.id.l_password_fragment, destination(access));
        assertNull(Shadows.shadowOf(access).getNextStartedActivity());
        assertNull(app.sessionManager.findCurrentAccount());
    }

    @Test
    public void fromADeviceNoLongerListedTheEmailedCodeLogsIn() throws Exception {
        recordLicence(EMAIL);
        // Logging in directly lists this device, and removing it makes the app's own login ask for
        // the e-mailed code.
        ApiToken token = app.api.login(EMAIL, PASSWORD, null).getToken();
        String device = app.api.getDevices(token).get(0).hardwareId;
        app.api.removeDevice(token, device);
        AccessActivity access = passwordScreen();
        type(access, PASSWORD);
        await(() -> destination(access) == R.id.l_tf_auth_fragment);
        assertEquals(R.id.l_tf_auth_fragment, destination(access));
        TextInputLayout field = all(screen(access), TextInputLayout.class).get(0);
        // Adding one modulo 1,000,000 and padding to six digits always gives a different code:
        // 123456 becomes 123457, and 999999 becomes 000000.
        enterCode(access, String.format("%06d", (Integer.parseInt(Outbox.code(EMAIL)) + 1) % 1_000_000));
        await(() -> field.getError() != null);
        assertEquals(access.getString(R.string.access_error_auth_code_invalid), String.valueOf(field.getError()));
        assertNull(app.sessionManager.findCurrentAccount());

        // The code still in the outbox is accepted after the wrong one, without asking for a new
        // code.
        enterCode(access, Outbox.code(EMAIL));
        await(access::isFinishing);
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(access).getNextStartedActivity().getComponent().getClassName());
        // After the code is accepted, the first device listed for the new session has the same
        // hardware id that was removed.
        assertEquals(device, app.api.getDevices(app.sessionManager.getToken(app.sessionManager.requireCurrentAccount())).get(0).hardwareId);
    }

    @Test
    public void aVaultAtAProviderIsSyncedAfterItsSignInAndListed() throws Exception {
        // Ada's vault is at Dropbox, and this device holds no authorisation for it any more.
        ApiToken token = app.api.login(EMAIL, PASSWORD, null).getToken();
        // This one saved website is what the later sync count must find.
        app.api.websites(token).save(new Website("example.com", "Example", "ada", "s3cret!", "https://example.com", "", null, null, false, false));
        // Moving the vault to the provider location and then disconnecting the cloud account
        // leaves no authorisation, which sends the login to the sync step.
        app.api.changeVaultLocation(token, VaultLocation.DROPBOX, "c0de");
        app.api.disconnectCloudAccount(token);
        recordLicence(EMAIL);
        AccessActivity access = passwordScreen();
        type(access, PASSWORD);
        await(() -> destination(access) == R.id.l_sync_fragment);
        assertEquals(R.id.l_sync_fragment, destination(access));
        // The sync screen must show the sign-in title formatted with the provider's location name.
        assertTrue(all(screen(access), TextView.class).stream().anyMatch(view -> view.getText().toString()
                .equals(access.getString(R.string.home_categories_oauth_sync_signin_title, access.getString(R.string.common_oauth_provider_location_dropbox)))));

        // The button starts the sign-in intent, and redirect plays the browser's return and gives
        // back the intent that the receiving activity forwards.
        button(access).performClick();
        Intent handedOn = redirect(Shadows.shadowOf(access).getNextStartedActivity());
        assertEquals(AccessActivity.class.getName(), handedOn.getComponent().getClassName());
        // The forwarded intent is delivered to this access activity directly through onNewIntent,
        // and the test then waits for it to finish.
        access.onNewIntent(handedOn);
        await(access::isFinishing);
        Intent started = Shadows.shadowOf(access).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        // The item caches hold lists, and summing all their sizes must give exactly the one
        // website saved before the move.
        assertEquals(1, home.getViewModel().cacheManager.getWebsites().itemCaches.getValue().values().stream()
                .mapToInt(list -> list.getValue().size()).sum());
    }

    @Test
    public void thePreviousPasswordOpensTheVaultUnderTheCurrentOne() throws Exception {
        recordLicence(EMAIL);
        AccessActivity access = updateScreen();
        // A wrong previous password is refused on the update screen itself, which stays shown.
        type(access, "Wrong-Horse-1");
        settle();
        assertEquals(access.getString(R.string.access_error_password_incorrect),
                String.valueOf(all(screen(access), TextInputLayout.class).get(0).getError()));
        assertEquals(R.id.l_update_fragment, destination(access));

        type(access, PASSWORD);
        await(access::isFinishing);
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(access).getNextStartedActivity().getComponent().getClassName());
        // Finding the one website when logging in with NEW_PASSWORD shows the vault was opened
        // with PASSWORD and is now kept under the current password.
        assertEquals(1, app.api.vaultItems(app.api.login(EMAIL, NEW_PASSWORD, null).getToken()).websites.size());
    }

    @Test
    public void rebuildingStartsAnEmptyVaultUnderTheCurrentPassword() throws Exception {
        recordLicence(EMAIL);
        AccessActivity access = updateScreen();
        List<Button> buttons = all(screen(access), Button.class);
        // The last shown button in depth-first order is taken as the rebuild action; button()
        // would return the first plain one instead.
        buttons.get(buttons.size() - 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.l_rebuild_dialog, destination(access));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(access::isFinishing);
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(access).getNextStartedActivity().getComponent().getClassName());
        // An empty website list under NEW_PASSWORD shows the old vault was replaced, not carried
        // over.
        assertEquals(0, app.api.vaultItems(app.api.login(EMAIL, NEW_PASSWORD, null).getToken()).websites.size());
    }

    /**
     * The account's vault here holds a login under PASSWORD while the account's master password was
     * changed elsewhere to NEW_PASSWORD: the previous one alone is refused, and the engine's answer
     * to the new one leads to the old-password screen.
     */
    private AccessActivity updateScreen() throws Exception {
        // This login and save happen while PASSWORD is still current, so the website is stored
        // under it.
        ApiToken token = app.api.login(EMAIL, PASSWORD, null).getToken();
        app.api.websites(token).save(new Website("example.com", "Example", "ada", "s3cret!", "https://example.com", "", null, null, false, false));
        // Recording the change in the app's files dir makes NEW_PASSWORD the current master
        // password for the engine.
        Engine.recordMasterPasswordChange(app.getFilesDir(), EMAIL, NEW_PASSWORD);
        AccessActivity access = passwordScreen();
        // submit only settles, so the incorrect-password error must already be set when that fixed
        // time ends.
        submit(access, PASSWORD);
        assertEquals(access.getString(R.string.access_error_password_incorrect),
                String.valueOf(all(screen(access), TextInputLayout.class).get(0).getError()));
        type(access, NEW_PASSWORD);
        await(() -> destination(access) == R.id.l_update_fragment);
        assertEquals(R.id.l_update_fragment, destination(access));
        return access;
    }

    private void recordLicence(String email) {
        // Records a trial licence for the e-mail that expires 20 days from now, that is 20 × 24 ×
        // 3,600,000 ms ahead.
        LicenseServer.recordLicense(app.getFilesDir(), email, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + 20L * 24 * 3600_000), true, true);
    }

    private static AccessActivity passwordScreen() throws Exception {
        return passwordScreen(EMAIL);
    }

    /** Enters the known e-mail on the access screen and waits for the login password screen. */
    private static AccessActivity passwordScreen(String email) throws Exception {
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        type(access, email);
        // Waits for the login password screen in particular; an unknown e-mail would reach
        // registration and fail the assertion after the timeout.
        await(() -> destination(access) == R.id.l_password_fragment);
        assertEquals(R.id.l_password_fragment, destination(access));
        return access;
    }

    private static void submit(AccessActivity access, String password) throws Exception {
        // Used where no single change marks the app's answer, so a fixed settle follows the
        // typing.
        type(access, password);
        settle();
    }
}
