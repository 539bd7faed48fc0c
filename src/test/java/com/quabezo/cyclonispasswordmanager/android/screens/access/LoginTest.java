package com.quabezo.cyclonispasswordmanager.android.screens.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import app.exception.ApiModelException;

import com.quabezo.api.models.CustomerAccountType;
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

import quabezocppapi.LicenseServer;

/** J07: log in with the master password from the login password screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String EMAIL = "ada@example.org", PASSWORD = "Correct-Horse-42";
    private ApplicationInstance app;

    @Before
    public void account() throws Exception {
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
        app.api.register(EMAIL, PASSWORD, VaultLocation.BACKEND, CustomerAccountType.PERSONAL, true, null, null);
    }

    @Test
    public void aWrongPasswordIsRefusedOnTheScreen() throws Exception {
        AccessActivity access = passwordScreen();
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
        for (int i = 0; i < 5 && destination(access) == R.id.l_password_fragment; i++) {
            submit(access, "Wrong-Horse-" + i);
            await(() -> false);
        }
        assertEquals(R.id.l_cool_down_dialog, destination(access));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(access.getString(R.string.access_error_login_cool_down, 5, 5), String.valueOf(message.getText()));
        assertNull(app.sessionManager.findCurrentAccount());
    }

    @Test
    public void theRightPasswordWithALicenceOpensTheVault() throws Exception {
        LicenseServer.recordLicense(app.getFilesDir(), EMAIL, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + 20L * 24 * 3600_000), true, true);
        AccessActivity access = passwordScreen();
        submit(access, PASSWORD);
        await(() -> Shadows.shadowOf(access).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(access).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(app.sessionManager.findCurrentAccount());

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
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            type(access, PASSWORD);
            await(() -> !thrown.isEmpty());
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertEquals(1, thrown.size());
        assertEquals(ApiModelException.class, thrown.get(0).getClass());
        assertEquals(R.id.l_password_fragment, destination(access));
        assertNull(Shadows.shadowOf(access).getNextStartedActivity());
        assertNull(app.sessionManager.findCurrentAccount());
    }

    /** Enters the known e-mail on the access screen and waits for the login password screen. */
    private static AccessActivity passwordScreen() throws Exception {
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        type(access, EMAIL);
        await(() -> destination(access) == R.id.l_password_fragment);
        assertEquals(R.id.l_password_fragment, destination(access));
        return access;
    }

    private static void submit(AccessActivity access, String password) throws Exception {
        type(access, password);
        await(() -> false);
    }
}
