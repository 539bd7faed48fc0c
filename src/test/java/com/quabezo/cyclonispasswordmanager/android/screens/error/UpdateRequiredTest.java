package com.quabezo.cyclonispasswordmanager.android.screens.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import account.SessionManager;

import com.quabezo.api.Outbox;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import quabezocppapi.LicenseServer;

/** J60: a session state that says an update is required leads from home to the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateRequiredTest {

    @Test
    public void anUpdateRequiredStateShowsTheUpdateDialogThatOpensTheStore() throws Exception {
        ApplicationInstance app = (ApplicationInstance) RuntimeEnvironment.getApplication();
        Outbox.register(app.api, "ada@example.org", "Correct-Horse-42", VaultLocation.BACKEND);
        LicenseServer.recordLicense(app.getFilesDir(), "ada@example.org", LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + 20L * 24 * 3600_000), true, true);
        AuthData auth = app.api.login("ada@example.org", "Correct-Horse-42", null);
        Account account = app.sessionManager.createAccount(new SessionManager.Parameters(auth.getToken(),
                auth.getCloudUserName(), auth.getVaultLocation(), "ada@example.org"));
        app.configStore.setLastUsername("ada@example.org");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // A harmless mistake first: another sync error is no update request.
        app.sessionManager.setUserData(account, "account_key_sync_error", "NETWORK");
        app.sessionManager.updateState(account);
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        app.sessionManager.setUserData(account, "account_key_sync_error", "UPDATE_REQUIRED");
        app.sessionManager.updateState(account);
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UpdateErrorActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(home.isFinishing());

        UpdateErrorActivity update = Robolectric.buildActivity(UpdateErrorActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent store = Shadows.shadowOf((Application) app).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("details?id="));
        assertTrue(update.isFinishing());
    }
}
