/*
 * Walks the settings screens of the home activity against the app's own API. Before each test an
 * account is registered on the backend location with a trial licence, a session is created as the
 * login would create it, and the settings tab is opened once the first sync has finished. Helpers
 * find the shown screen through the nav host, locate preference rows by title in the recycler
 * view, and poll with await, because password checks, device lists, vault moves and syncs complete
 * off the main thread. Vault location changes show on the settings row only after a system-started
 * sync ends, so those tests call systemSync and then wait on session state.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings;

import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.all;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.redirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import account.SessionManager;

import com.quabezo.api.Outbox;
import com.quabezo.api.exceptions.VaultSyncAuthRequiredException;
import com.quabezo.api.models.Website;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import quabezocppapi.LicenseServer;

/** Settings, from HomeActivity logged in with a trial licence, through the settings entries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String EMAIL = "ada@example.org";
    private static final String PASSWORD = "Correct-Horse-42";

    private ApplicationInstance app;
    /**
     * Both controller and home are replaced on every signIn, so a test that signs in again works
     * with the new activity from then on.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void settings() throws Exception {
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
        // Cleared before each test; static fields survive from one test to the next even though
        // Robolectric builds a fresh application for each test.
        ApplicationSyncService.syncAdapter = null;
        Outbox.register(app.api, EMAIL, PASSWORD, VaultLocation.BACKEND);
        // The licence expires 20 days ahead: 20 × 24 × 3,600,000 ms = 1,728,000,000 ms added to
        // the current time, with the long suffix keeping the product in long arithmetic.
        LicenseServer.recordLicense(app.getFilesDir(), EMAIL, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + 20L * 24 * 3600_000), true, true);
        signIn();
    }

    /** Logs in through the app's API, keeps the session as the login does and opens the settings. */
    private void signIn() throws Exception {
        // The token, cloud user name and location that the login returns become the session
        // account, and the email becomes the last user name. All of this happens before the
        // activity is built, so the activity starts logged in.
        AuthData auth = app.api.login(EMAIL, PASSWORD, null);
        app.sessionManager.createAccount(new SessionManager.Parameters(auth.getToken(), auth.getCloudUserName(),
                auth.getVaultLocation(), EMAIL));
        app.configStore.setLastUsername(EMAIL);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        ShadowLooper.idleMainLooper();
        // A view in the activity carries the settings destination's id; clicking it navigates
        // there, as the next assertion checks.
        home.findViewById(R.id.settings_fragment).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settings_fragment, destination());
        // The home asked for a sync when none had run: the sync manager runs it in the background.
        Account account = app.sessionManager.requireCurrentAccount();
        String authority = home.getString(R.string.app_content_authority);
        // Waits until the account has no active or pending sync for the app's authority, so tests
        // start from a finished sync rather than racing it.
        await(() -> !ContentResolver.isSyncActive(account, authority) && !ContentResolver.isSyncPending(account, authority));
    }

    /** A sync that the system starts on its own (a periodic one); the session takes the account's state at its end. */
    private void systemSync() {
        // The empty bundle asks for no extra options. Callers follow this with an await on session
        // state, because the settings rows change only once this sync ends.
        ContentResolver.requestSync(app.sessionManager.requireCurrentAccount(), home.getString(R.string.app_content_authority), new Bundle());
    }

    private NavController nav() {
        // The container fragment is the nav host for every destination the tests check.
        return NavHostFragment.findNavController(home.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    private int destination() {
        return nav().getCurrentDestination().getId();
    }

    private View screen() {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.container);
        // The primary navigation fragment of the host's child manager is the fragment of the
        // current destination, so this returns the view of the screen now shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** The settings row with this title, scrolled into view (null when the entry is hidden). */
    private View entry(int title) {
        RecyclerView list = (RecyclerView) ((ViewGroup) screen()).findViewById(androidx.preference.R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling each position into view makes the recycler bind it. Rows still not laid
            // out have no view holder and are skipped as null, so a hidden preference is never
            // found and the loop ends by returning null.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView text = row == null ? null : row.itemView.findViewById(android.R.id.title);
            // Titles are compared in full, unlike shows, which matches on contains.
            if (text != null && home.getString(title).contentEquals(text.getText())) {
                return row.itemView;
            }
        }
        return null;
    }

    private void click(int title) {
        // Throws a NullPointerException when the entry is hidden, since entry then returns null.
        entry(title).performClick();
        ShadowLooper.idleMainLooper();
    }


    /** The shown text view holding this text, or null. */
    private TextView shows(String text) {
        return shows(screen(), text);
    }

    /**
     * Returns the first text view, in the order all gives, whose text contains the given text, so
     * a short text can match a longer label.
     */
    private static TextView shows(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (view.getText().toString().contains(text)) {
                return view;
            }
        }
        return null;
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 600 times at 50 ms, about 30 seconds at most, idling the main looper each
        // round so posted results land. It returns silently on timeout, which is why callers
        // assert the condition again afterwards.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private Intent started() {
        // Each call takes the next started activity off Robolectric's queue, so calling it twice
        // reads two different intents.
        return Shadows.shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheVersionsAndOpensTheLicences() {
        click(R.string.home_settings_about);
        assertEquals(R.id.about_fragment, destination());
        assertNotNull(shows(app.configStore.getVersionName()));
        assertNotNull(shows(app.configStore.getDefinitionVersion()));
        shows(home.getString(R.string.about_website_text)).performClick();
        // The website link opens the configured URL, which is read from the started intent's data.
        assertEquals(Uri.parse(app.configStore.getWebsiteUrl()), started().getData());
        screen().findViewById(R.id.licenses_link).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.about_licenses_fragment, destination());
        assertNotNull(shows("AndroidX"));
    }
    @Test
    public void devicesListThisDeviceAndRemoveIt() throws Exception {
        click(R.string.home_settings_devices);
        assertEquals(R.id.devices_fragment, destination());
        // The remove buttons appear once the device list has loaded; exactly one means this device
        // is the only one registered.
        await(() -> !all(screen(), android.widget.ImageButton.class).isEmpty());
        List<android.widget.ImageButton> remove = all(screen(), android.widget.ImageButton.class);
        assertEquals(1, remove.size());
        remove.get(0).performClick();
        await(() -> all(screen(), android.widget.ImageButton.class).isEmpty());
        assertTrue(all(screen(), android.widget.ImageButton.class).isEmpty());
        // Removal is checked both on the screen and through the API, whose device list for the
        // session token is empty afterwards.
        assertTrue(app.api.getDevices(app.sessionManager.getToken(app.sessionManager.requireCurrentAccount())).isEmpty());
    }

    private void typePasswords(String current, String next, String confirm) throws Exception {
        List<EditText> fields = all(screen(), EditText.class);
        // The fields are filled in order: current password, new password, then confirmation; the
        // first button on the screen submits.
        fields.get(0).setText(current);
        fields.get(1).setText(next);
        fields.get(2).setText(confirm);
        ShadowLooper.idleMainLooper();
        all(screen(), android.widget.Button.class).get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    private CharSequence error(int field) {
        // Indexes the text input layouts in the same order, so 0 is the current password, 1 the
        // new one and 2 the confirmation.
        return all(screen(), com.google.android.material.textfield.TextInputLayout.class).get(field).getError();
    }

    @Test
    public void theMasterPasswordChangesOnlyWithTheCurrentOneAndAMatchingNewOne() throws Exception {
        click(R.string.home_settings_password);
        assertEquals(R.id.password_change_fragment, destination());
        // Each bad case is refused with the error on its own field: a mismatch on the
        // confirmation, and reuse of the old password on the new-password field.
        typePasswords(PASSWORD, "Battery-Staple-77", "Battery-Staple-78");
        assertEquals(home.getString(R.string.home_settings_vault_password_new_passwords_do_not_match), error(2).toString());
        typePasswords(PASSWORD, PASSWORD, PASSWORD);
        assertEquals(home.getString(R.string.home_settings_vault_password_new_same_as_old_error), error(1).toString());
        typePasswords("Wrong-Horse-41", "Battery-Staple-77", "Battery-Staple-77");
        // A wrong current password is reported only after an asynchronous check, hence the wait
        // for the error, unlike the two errors above, which are read right after idling.
        await(() -> error(0) != null);
        assertEquals(home.getString(R.string.home_settings_vault_password_password_error), error(0).toString());
        typePasswords(PASSWORD, "Battery-Staple-77", "Battery-Staple-77");
        await(() -> destination() == R.id.settings_fragment);
        assertEquals(R.id.settings_fragment, destination());
        com.quabezo.api.token.ApiToken token = app.sessionManager.getToken(app.sessionManager.requireCurrentAccount());
        // The old password no longer passes the API check and the new one does, which shows the
        // change reached the account.
        assertFalse(app.api.checkMasterPassword(token, PASSWORD));
        assertTrue(app.api.checkMasterPassword(token, "Battery-Staple-77"));
    }

    @Test
    public void theVaultFileIsSharedThroughTheFileProvider() throws Exception {
        click(R.string.home_settings_share_vault);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, which carries the file as a stream URI from the
        // app's file provider.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(home.getString(R.string.app_filesprovider), uri.getAuthority());
        byte[] shared = app.getContentResolver().openInputStream(uri).readAllBytes();
        File vault = new File(app.api.settings().vault(app.sessionManager.getToken(app.sessionManager.requireCurrentAccount())).getFilePath());
        assertTrue(shared.length > 0);
        // The bytes read through the content resolver must equal the vault file at the path the
        // API settings report for this token.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(vault.toPath()), shared));
    }

    @Test
    public void theApplicationLogsAreSent() throws Exception {
        click(R.string.home_settings_logs);
        File log = new File(app.getFilesDir(), "quabezo_logs/application.log");
        // The log file appears once the flush has run, and its text names the signed-in email.
        await(log::exists);
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("logs flushed for " + EMAIL));
    }

    @Test
    public void theDebugEntriesCrashAndShowTheSettingsAfterFiveSeconds() {
        // The crash entry throws straight out of performClick with the message Test Crash, so it
        // is reached with entry rather than click.
        RuntimeException crash = assertThrows(RuntimeException.class, () -> entry(R.string.home_settings_crash).performClick());
        assertEquals("Test Crash", crash.getMessage());
        click(R.string.home_settings_refresh);
        assertEquals("Please wait 5 seconds", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper by five seconds runs the delayed refresh, whose result text is
        // formatted with the store's sync and activity log frequencies.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull(shows(home.getWindow().getDecorView(), home.getString(R.string.home_settings_refresh_result,
                app.configStore.getSyncFrequency(), app.configStore.getActivityLogFrequency())));
    }

    @Test
    public void theTutorialsOpenTheSystemSettings() {
        // A device without biometric hardware: the switch leads to the tutorial.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        click(R.string.home_settings_fingerprint);
        // The switch turns fingerprint on in the store even though the device cannot authenticate,
        // and the tutorial it leads to hides the bottom navigation.
        assertTrue(app.configStore.isFingerprintEnabled());
        assertEquals(R.id.tutorial_biometrics_fragment, destination());
        assertFalse(home.findViewById(R.id.navigation).isShown());
        all(screen(), android.widget.Button.class).get(0).performClick();
        // Each tutorial's first button starts the system settings screen for its feature, and
        // popping the back stack returns to settings.
        assertEquals("android.settings.SECURITY_SETTINGS", started().getAction());
        nav().popBackStack();
        ShadowLooper.idleMainLooper();
        // Back on the settings, the bottom bar shows again.
        assertTrue(home.findViewById(R.id.navigation).isShown());
        click(R.string.home_settings_native_autofill);
        assertEquals(R.id.tutorial_native_autofill_fragment, destination());
        all(screen(), android.widget.Button.class).get(0).performClick();
        assertEquals(android.provider.Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, started().getAction());
        nav().popBackStack();
        ShadowLooper.idleMainLooper();
        click(R.string.home_settings_accessibility);
        assertEquals(R.id.tutorial_accessibility_autofill_fragment, destination());
        all(screen(), android.widget.Button.class).get(0).performClick();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", started().getAction());
    }

    @Test
    public void lockNowAndLogOut() {
        click(R.string.home_settings_lock);
        // Locking sets the store's flag. Pending fragment transactions are then run before the
        // next row is clicked.
        assertTrue(app.configStore.isLocked());
        home.getSupportFragmentManager().executePendingTransactions();
        nav();
        click(R.string.home_settings_logout);
        assertNull(app.sessionManager.findCurrentAccount());
    }
    private VaultLocation location() {
        // The session state's location changes only when a sync ends, not when the move is
        // confirmed.
        return app.sessionManager.getState().getValue().location;
    }

    /** Picks a location on the location screen and presses save. */
    private void choose(int option) {
        ((android.widget.RadioButton) screen().findViewById(option)).performClick();
        ShadowLooper.idleMainLooper();
        // RadioButton extends Button, so all counts the radio options too; with n of them listed
        // before it, index n picks the save button.
        all(screen(), android.widget.Button.class).get(all(screen(), android.widget.RadioButton.class).size()).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theVaultMovesToThisDeviceAndBack() throws Exception {
        // The disconnect row is hidden while the vault is on the backend, so entry finds nothing.
        assertNull(entry(R.string.home_settings_disconnect));
        click(R.string.home_settings_location);
        assertEquals(R.id.selection_fragment, destination());
        choose(R.id.option_local);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Moving to this device asks for confirmation first, while moving back to the backend
        // below needs none.
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> destination() == R.id.settings_fragment);
        // The row shows the session's location, which changes when the next sync ends.
        systemSync();
        await(() -> shows(home.getString(R.string.common_oauth_provider_location_local)) != null);
        assertEquals(VaultLocation.LOCAL, location());
        assertNotNull(shows(home.getString(R.string.common_oauth_provider_location_local)));
        click(R.string.home_settings_location);
        choose(R.id.option_quabezo);
        await(() -> destination() == R.id.settings_fragment);
        systemSync();
        await(() -> location() == VaultLocation.BACKEND);
        assertEquals(VaultLocation.BACKEND, location());
    }

    private com.quabezo.api.token.ApiToken token() {
        return app.sessionManager.getToken(app.sessionManager.requireCurrentAccount());
    }

    @Test
    public void theVaultMovesToDropboxAfterItsSignInAndBack() throws Exception {
        // Two websites are saved first so the test can check that the move carries the items
        // across.
        for (String site : new String[] {"example.com", "example.org"}) {
            app.api.websites(token()).save(new Website(site, site, "ada", "s3cret!", "https://" + site, null, null, null, false, false));
        }
        click(R.string.home_settings_location);
        choose(R.id.option_dropbox);
        await(() -> destination() == R.id.location_oauth_new_fragment);
        all(screen(), android.widget.Button.class).get(0).performClick();
        // The test builds a redirect from the intent the sign-in button started and hands it to
        // the activity as a new intent.
        controller.newIntent(redirect(started()));
        await(() -> destination() == R.id.settings_fragment);
        systemSync();
        await(() -> shows(home.getString(R.string.common_oauth_provider_location_dropbox)) != null);
        assertEquals(VaultLocation.DROPBOX, location());
        assertNotNull(shows(home.getString(R.string.common_oauth_provider_location_dropbox)));
        // Sums the sizes of every cached website list; a total of 2 means both saved sites are
        // present after the move.
        assertEquals(2, home.getViewModel().cacheManager.getWebsites().itemCaches.getValue().values().stream()
                .mapToInt(list -> list.getValue().size()).sum());

        click(R.string.home_settings_location);
        choose(R.id.option_quabezo);
        await(() -> destination() == R.id.settings_fragment);
        systemSync();
        await(() -> location() == VaultLocation.BACKEND);
        assertEquals(VaultLocation.BACKEND, location());
    }

    @Test
    public void aCloudVaultIsDisconnectedAndSignedInAgainOnTheReconnectScreen() throws Exception {
        // The vault was moved to Dropbox (signed in there) before this session.
        app.api.changeVaultLocation(token(), VaultLocation.DROPBOX, "c0de");
        // Signing in again builds a fresh activity whose session carries the Dropbox location, so
        // the disconnect row is shown.
        signIn();
        click(R.string.home_settings_disconnect);
        all(screen(), android.widget.Button.class).get(0).performClick();
        await(() -> destination() == R.id.disconnect_oauth_fragment);
        assertEquals(R.id.disconnect_oauth_fragment, destination());
        // After disconnecting, a direct sync needs cloud authorisation. The account's user data
        // then records the error, keeps a sign-in URL and drops the cloud user name.
        assertThrows(VaultSyncAuthRequiredException.class, () -> app.api.syncVault(token(), null));
        Account account = app.sessionManager.requireCurrentAccount();
        AccountManager accounts = AccountManager.get(app);
        assertEquals("OAUTH_REQUIRED", accounts.getUserData(account, "account_key_sync_error"));
        assertNotNull(accounts.getUserData(account, "account_key_sync_oauth_url"));
        assertNull(accounts.getUserData(account, "account_key_cloud_username"));

        // The screen signs in at the session's address, which the next sync brings.
        systemSync();
        await(() -> app.sessionManager.getState().getValue().oauthUrl != null);
        all(screen(), android.widget.Button.class).get(0).performClick();
        controller.newIntent(redirect(started()));
        // The error is cleared once the redirect has been handled, with the cloud user name back
        // and the location still Dropbox.
        await(() -> accounts.getUserData(account, "account_key_sync_error") == null);
        assertEquals(EMAIL, accounts.getUserData(account, "account_key_cloud_username"));
        assertEquals("DROPBOX", accounts.getUserData(account, "account_key_sync_location"));
        assertNull(accounts.getUserData(account, "account_key_sync_error"));
        await(() -> destination() == R.id.settings_fragment);
        assertEquals(R.id.settings_fragment, destination());
    }
}
