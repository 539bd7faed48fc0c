/*
 * Signs in to a backend vault, records a newer oldest-served version than the app's own, and runs
 * one sync. It then checks that the home activity sends the user to UpdateErrorActivity and
 * finishes, and that the dialog's positive button opens a store page and finishes that screen too.
 * The order matters: the oldest version is recorded before runSync, and HomeActivity is built only
 * after the sync, so the sync's outcome is already stored when home is set up.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.application.sync.SyncTest;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import quabezocppapi.Engine;

/** A sync that the account backend refuses for the app's version leads from home to the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateRequiredTest {

    @Test
    public void aSyncRefusedForTheAppVersionShowsTheUpdateDialogThatOpensTheStore() throws Exception {
        ApplicationInstance app = (ApplicationInstance) RuntimeEnvironment.getApplication();
        // Clears the static adapter so the sync service builds a new one bound to this test's
        // application, not one left from an earlier test.
        ApplicationSyncService.syncAdapter = null;
        // The true flag is passed as in the other sync tests that expect the sync to run.
        Account account = SyncTest.signIn(app, VaultLocation.BACKEND, true);
        // The backend stops serving this app's version (1.0): the test's own call.
        Engine.recordOldestVersion(app.getFilesDir(), "2.0");
        // This sync is the one refused for the version, since "2.0" was recorded just before it.
        SyncTest.runSync(app, account);

        // setup() runs create, start and resume. Idling the main looper then lets the posted work
        // run, which starts the update screen and finishes home.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UpdateErrorActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(home.isFinishing());

        // Building the update screen from the same intent that home started gives it whatever
        // extras home put there.
        UpdateErrorActivity update = Robolectric.buildActivity(UpdateErrorActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The button only exists once the dialog is showing, which is why the looper was idled and
        // isShowing asserted first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The store intent is read from the application's shadow, not from the update activity's.
        Intent store = Shadows.shadowOf((Application) app).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the "details?id=" part of the URL is checked, so the package name that follows it
        // is not pinned.
        assertTrue(store.getDataString().contains("details?id="));
        assertTrue(update.isFinishing());
    }
}
