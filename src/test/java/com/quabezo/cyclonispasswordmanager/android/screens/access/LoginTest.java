package com.quabezo.cyclonispasswordmanager.android.screens.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import app.exception.ApiModelException;

import com.quabezo.api.models.CustomerAccountType;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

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
        TextInputLayout layout = find(access.getWindow().getDecorView(), TextInputLayout.class);
        await(() -> layout.getError() != null);
        assertEquals(access.getString(R.string.access_error_password_incorrect), String.valueOf(layout.getError()));
        assertEquals(R.id.l_password_fragment, nav(access).getCurrentDestination().getId());
        assertNull(app.sessionManager.findCurrentAccount());
    }

    @Test
    public void repeatedWrongPasswordsBringTheCoolDown() throws Exception {
        AccessActivity access = passwordScreen();
        for (int i = 0; i < 5 && nav(access).getCurrentDestination().getId() == R.id.l_password_fragment; i++) {
            submit(access, "Wrong-Horse-" + i);
            await(() -> false);
        }
        assertEquals(R.id.l_cool_down_dialog, nav(access).getCurrentDestination().getId());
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
        assertEquals(R.id.l_password_fragment, nav(access).getCurrentDestination().getId());
        assertNull(Shadows.shadowOf(access).getNextStartedActivity());
        assertNull(app.sessionManager.findCurrentAccount());
    }

    /** Enters the known e-mail on the access screen and waits for the login password screen. */
    private static AccessActivity passwordScreen() throws Exception {
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        type(access, EMAIL);
        await(() -> nav(access).getCurrentDestination().getId() == R.id.l_password_fragment);
        assertEquals(R.id.l_password_fragment, nav(access).getCurrentDestination().getId());
        return access;
    }

    private static void submit(AccessActivity access, String password) throws Exception {
        type(access, password);
        await(() -> false);
    }

    private static void type(AccessActivity access, String text) {
        View screen = access.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        EditText field = find(screen, EditText.class);
        assertNotNull(field);
        field.setText(text);
        ShadowLooper.idleMainLooper();
        Button button = find(screen, Button.class);
        assertNotNull(button);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static NavController nav(AccessActivity access) {
        return NavHostFragment.findNavController(access.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** Background work answers on the main looper: idle it until done (or about a second). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
