/*
 * Runs the application's background parts from their entry points: the definitions job and the
 * network callback, push messages by type, the cache reload service, the periodic log and
 * statistics uploads, and the account authenticator with its content provider. Each test uses the
 * application instance that Robolectric created. When a test needs an account, it registers and
 * logs in through the in-process API and then creates the Android account through the session
 * manager. Work that runs off the test thread is awaited by polling with sleeps.
 */
package com.quabezo.cyclonispasswordmanager.android.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import account.SessionManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.quabezo.api.Outbox;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.models.Website;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationAuthenticatorService;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.definitions.DefinitionsUpdateService;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import app.settings.PreferencesSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetwork;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import quabezocppapi.LicenseServer;

/** The background services and the system integration, each from its start. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private ApplicationInstance app;

    @Before
    public void app() {
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
    }

    /** Registers and logs in through the API and creates the session's Android account. */
    private Account signedIn() throws Exception {
        // Registration must come first, because the login that follows uses the same address and
        // password. The token, cloud user name and vault location from the returned AuthData make
        // up the session parameters.
        Outbox.register(app.api, "ada@example.org", "Correct-Horse-42", VaultLocation.BACKEND);
        AuthData auth = app.api.login("ada@example.org", "Correct-Horse-42", null);
        return app.sessionManager.createAccount(new SessionManager.Parameters(auth.getToken(), auth.getCloudUserName(),
                auth.getVaultLocation(), "ada@example.org"));
    }

    /**
     * Polls up to 1500 times at 20 ms, which is about 30 seconds. On timeout, the final
     * assertEquals reports the last version it saw.
     */
    private void awaitDefinitions(String version) throws InterruptedException {
        for (int i = 0; i < 1500 && !version.equals(app.configStore.getDefinitionVersion()); i++) {
            Thread.sleep(20);
        }
        assertEquals(version, app.configStore.getDefinitionVersion());
    }

    @Test
    public void definitionsAreScheduledAndUpdatedByTheJobAndANewNetwork() throws Exception {
        // Startup schedules exactly one job. The checks pin its id 1000 and its interval of
        // 3,600,000 ms (one hour), and require the definitions to start at 1.0.0.
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(1000, jobs.get(0).getId());
        assertEquals(3600_000L, jobs.get(0).getIntervalMillis());
        assertEquals(DefinitionsUpdateService.class.getName(), jobs.get(0).getService().getClassName());
        assertEquals("1.0.0", app.configStore.getDefinitionVersion());

        // onStartJob returns false, which means the job is not kept running. The update happens
        // asynchronously, so the version is polled until it reaches 1.0.1.
        assertFalse(Robolectric.buildService(DefinitionsUpdateService.class).create().get().onStartJob(null));
        awaitDefinitions("1.0.1");

        // Every registered callback is told about a new network with id 7. This must trigger one
        // more update, which takes the version from 1.0.1 to 1.0.2.
        for (ConnectivityManager.NetworkCallback callback
                : Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(7));
        }
        awaitDefinitions("1.0.2");
    }

    @Test
    public void pushMessagesAreHandledPerType() throws Exception {
        // A signed-in account is required, because the sync request is checked against that
        // account and the app's authority.
        Account account = signedIn();
        ApplicationMessagingService service = Robolectric.buildService(ApplicationMessagingService.class).create().get();
        String authority = app.getString(R.string.app_content_authority);

        // No polling here: the definition update from a push is expected to finish before
        // onMessageReceived returns.
        service.onMessageReceived(message("system", "DEFINITION_UPDATE"));
        assertEquals("1.0.1", app.configStore.getDefinitionVersion());

        // A sync request must ask the content resolver for a sync with the "force" extra set, and
        // the shadow records the request.
        service.onMessageReceived(message("device-topic", "SYNC_REQUEST"));
        ShadowContentResolver.Status sync = ShadowContentResolver.getStatus(account, authority);
        assertEquals(1, sync.syncRequests);
        assertTrue(sync.syncExtras.getBoolean("force"));

        // An unknown type is only logged.
        service.onMessageReceived(message("device-topic", "NEW_FEATURE"));
        // The count is still 1, so the unknown type requested no sync.
        assertEquals(1, sync.syncRequests);

        // A password change removes every account of the app's type and leaves the session manager
        // with no current account.
        service.onMessageReceived(message("device-topic", "PASSWORD_CHANGE"));
        assertEquals(0, AccountManager.get(app).getAccountsByType(app.getString(R.string.app_account_type)).length);
        assertNull(app.sessionManager.findCurrentAccount());
    }

    /**
     * The service reads the version, topic and type from the message's data map, and version is
     * always "1" here.
     */
    private static RemoteMessage message(String topic, String type) {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("version", "1").addData("topic", topic).addData("type", type).build();
    }

    @Test
    public void theCacheServiceReloadsTheListsItIsAskedFor() throws Exception {
        Account account = signedIn();
        // One website is saved first, so that the reload has exactly one item to fetch.
        app.api.websites(app.sessionManager.getToken(account)).save(new Website("example.com", "Example", "ada", "s3cret!",
                "https://example.com/login", null, null, null, false, false));
        // Only the websites flag is set, so private notes must not be reloaded.
        Intent intent = new Intent(app, UpdateCacheService.class).putExtra("ARG_RELOAD_WEBSITES", true);

        // handleIntent runs the service's work on the test thread. Idling the main looper then
        // lets work posted to the main thread update the cache before it is read.
        UpdateCacheService service = Robolectric.buildIntentService(UpdateCacheService.class, intent).create().handleIntent().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The reloaded websites sit under key -1 of the websites' itemCaches. The private notes
        // map lacks that key because their reload was never asked for.
        List<?> websites = service.cache.getWebsites().itemCaches.getValue().get(-1).getValue();
        assertEquals(1, websites.size());
        assertFalse(service.cache.getPrivateNotes().itemCaches.getValue().containsKey(-1));
    }

    /**
     * Returns "" when the file is missing, so polling can call contains before anything has been
     * written.
     */
    private String log(String name) throws Exception {
        File file = new File(app.getFilesDir(), "quabezo_logs/" + name);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void screenViewsActivityLogsAndVaultStatisticsReachTheApi() throws Exception {
        signedIn();
        // Records a trial licence for the address that expires 20 days from now (20 × 24 ×
        // 3,600,000 ms).
        LicenseServer.recordLicense(app.getFilesDir(), "ada@example.org", LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + 20L * 24 * 3600_000), true, true);
        app.configStore.setLastUsername("ada@example.org");
        // The server's defaults, with uploads every second and analytics sending on.
        PreferencesSettings settings = (PreferencesSettings) app.configStore;
        settings.defaults.put("vault_statistics_update_frequency", "1");
        settings.defaults.put("activity_log_frequency", "1");
        settings.defaults.put("ga_sending", "1");

        // setup() takes HomeActivity through create and resume, which opens the categories screen
        // whose view the activity log must record.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Polls up to 600 times at 50 ms, about 30 seconds, until both uploads have written the
        // expected content.
        for (int i = 0; i < 600 && !(log("activity.log").contains("CategoriesFragment") && log("statistics.log").contains("ada@example.org")); i++) {
            Thread.sleep(50);
        }
        home.pause();
        assertTrue(log("activity.log").contains("CategoriesFragment"));
        // No website was saved for this account, so the uploaded statistics must count zero.
        assertTrue(log("statistics.log").contains("\"websites\":0"));
        // The first analytics event that is recorded must be the navigation event.
        assertEquals("navigation", FirebaseAnalytics.getEventsForTest().get(0).getKey());
    }

    @Test
    public void theSessionAccountTheAuthenticatorAndTheSyncProvider() throws Exception {
        Account account = signedIn();
        String type = app.getString(R.string.app_account_type);
        // Exactly one account of the app's type, named after the address, must exist, and it must
        // be the account that the session manager returns as current.
        Account[] accounts = AccountManager.get(app).getAccountsByType(type);
        assertEquals(1, accounts.length);
        assertEquals("ada@example.org", accounts[0].name);
        assertEquals(account, app.sessionManager.findCurrentAccount());

        ApplicationAuthenticatorService authenticator = Robolectric.buildService(ApplicationAuthenticatorService.class).create().get();
        // Binding with the authenticator action must return a binder, and the token label is the
        // application name whatever the token type.
        assertTrue(authenticator.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)) != null);
        assertEquals(app.getString(R.string.application_name), authenticator.applicationAuthenticator.getAuthTokenLabel("any"));

        // The try-with-resources block closes the client. The authority must resolve to the app's
        // own ApplicationDataProvider, running in this process, and a query on its root must
        // return null.
        try (ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(app.getString(R.string.app_content_authority))) {
            assertTrue(client.getLocalContentProvider() instanceof ApplicationDataProvider);
            assertNull(client.query(Uri.parse("content://" + app.getString(R.string.app_content_authority)), null, null, null, null));
        }
    }
}
