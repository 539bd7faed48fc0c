/*
 * Runs ApplicationSyncService's adapter the way the system's sync manager would, and provides
 * signIn and runSync for the other tests in this package and in billing. signIn registers the
 * account, records a licence, logs in, creates the Android account, stores the last username and
 * puts the licence into the cache. runSync binds the service and calls onPerformSync synchronously
 * on the test thread. The tests then read the keys that the sync wrote to the account's user data.
 */
package com.quabezo.cyclonispasswordmanager.android.application.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;

import account.SessionManager;
import app.autofill.AutofillFacadeImpl;

import com.quabezo.api.Outbox;
import com.quabezo.api.models.License;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import quabezocppapi.LicenseServer;

/** The system's sync manager runs ApplicationSyncService's sync adapter for the app account. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    /**
     * The shared address, which other tests also use to record licences on the licence server for
     * the same account.
     */
    public static final String EMAIL = "ada@example.org";
    private ApplicationInstance app;
    private AccountManager accounts;

    @Before
    public void app() {
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
        accounts = AccountManager.get(app);
        // Each test is a new process: the adapter the first service instance made is gone.
        ApplicationSyncService.syncAdapter = null;
    }

    /** Registers, records a trial (the test's own call) and signs in as the app does. */
    public static Account signIn(ApplicationInstance app, VaultLocation location, boolean sync) throws Exception {
        return signIn(app, location, LicenseServer.TRIAL, sync);
    }

    /** Registers, records a licence of this type with 20 days left and signs in as the app does. */
    public static Account signIn(ApplicationInstance app, VaultLocation location, int type, boolean sync) throws Exception {
        Outbox.register(app.api, EMAIL, "Correct-Horse-42", location);
        // The licence expires 20 days from now (20 × 24 × 3,600,000 = 1,728,000,000 ms). The sync
        // flag decides whether the licence enables the SYNC feature, and the tests below rely on
        // both values.
        LicenseServer.recordLicense(app.getFilesDir(), EMAIL, type, 30,
                new Date(System.currentTimeMillis() + 20L * 24 * 3600_000), true, sync);
        AuthData auth = app.api.login(EMAIL, "Correct-Horse-42", null);
        app.sessionManager.createAccount(new SessionManager.Parameters(auth.getToken(), auth.getCloudUserName(),
                auth.getVaultLocation(), EMAIL));
        // Stores the address as the last username, as a completed login would.
        app.configStore.setLastUsername(EMAIL);
        // As the login's AccountRepositoryImpl.setUser does: the session's licence goes into the cache.
        ((AutofillFacadeImpl) app.logger).licenseCache.setLicense(app.api.license().get(auth.getToken()));
        // Lets main-thread work posted by account creation and by the cache update run before the
        // account is looked up.
        ShadowLooper.idleMainLooper();
        return app.sessionManager.findCurrentAccount();
    }

    /** What the sync manager does: binds the service and runs its adapter for the account. */
    public static ApplicationSyncService runSync(ApplicationInstance app, Account account) {
        // Binding with the SyncAdapter action must return a binder. The static syncAdapter is used
        // on the next line, so it must already be set by creation or binding.
        ApplicationSyncService service = Robolectric.buildService(ApplicationSyncService.class).create().get();
        assertNotNull(service.onBind(new Intent("android.content.SyncAdapter")));
        // Runs with empty extras, a null provider client and a fresh SyncResult, just as the sync
        // manager's call would, but on the test thread.
        ApplicationSyncService.syncAdapter.onPerformSync(account, new Bundle(),
                app.getString(R.string.app_content_authority), null, new SyncResult());
        ShadowLooper.idleMainLooper();
        return service;
    }

    @Test
    public void aBackgroundSyncKeepsTheRecordedLicenceAndWritesTheSyncData() throws Exception {
        Account account = signIn(app, VaultLocation.BACKEND, true);
        ApplicationSyncService service = runSync(app, account);

        // A sync that succeeds writes the time, the BACKEND location and the cloud user name, and
        // leaves no error behind.
        assertNotNull(accounts.getUserData(account, "account_key_sync_time"));
        assertEquals("BACKEND", accounts.getUserData(account, "account_key_sync_location"));
        assertEquals(EMAIL, accounts.getUserData(account, "account_key_cloud_username"));
        assertNull(accounts.getUserData(account, "account_key_sync_error"));
        // The licence server refused the update: the cached licence is the recorded trial.
        License cached = service.licenseCache.getLicense().getValue();
        assertEquals(License.Type.TRIAL, cached.getType());
        assertTrue(cached.isFeatureEnabled(License.Feature.SYNC));
    }

    @Test
    public void withoutTheSyncFeatureNoSyncRunsAndAnOldErrorIsCleared() throws Exception {
        Account account = signIn(app, VaultLocation.BACKEND, false);
        // A stale NETWORK error and an empty cloud user name are planted first. This shows that
        // the run clears the error, does not restore the user name, and still records a sync time.
        accounts.setUserData(account, "account_key_sync_error", "NETWORK");
        accounts.setUserData(account, "account_key_cloud_username", null);
        runSync(app, account);

        assertNull(accounts.getUserData(account, "account_key_sync_error"));
        assertNull(accounts.getUserData(account, "account_key_cloud_username"));
        assertNotNull(accounts.getUserData(account, "account_key_sync_time"));
    }
}
