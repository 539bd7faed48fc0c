package com.quabezo.cyclonispasswordmanager.android.screens.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import account.SessionManager;

import com.quabezo.api.models.CustomerAccountType;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import quabezocppapi.LicenseServer;

/** A logged-in start of the vault home as StartRoutesTest makes it, and reading its screens. */
final class HomeScreens {

    static final String EMAIL = "ada@example.org", PASSWORD = "Correct-Horse-42";

    private HomeScreens() {
    }

    static ApplicationInstance app() {
        return (ApplicationInstance) RuntimeEnvironment.getApplication();
    }

    /** Registers, records a licence with these days left, logs in and creates the session. */
    static AuthData account(int daysLeft) throws Exception {
        ApplicationInstance app = app();
        app.api.register(EMAIL, PASSWORD, VaultLocation.BACKEND, CustomerAccountType.PERSONAL, true, null, null);
        LicenseServer.recordLicense(app.getFilesDir(), EMAIL, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + daysLeft * 24L * 3600_000), true, true);
        AuthData auth = app.api.login(EMAIL, PASSWORD, null);
        app.sessionManager.createAccount(new SessionManager.Parameters(auth.getToken(), auth.getCloudUserName(),
                auth.getVaultLocation(), EMAIL));
        app.configStore.setLastUsername(EMAIL);
        return auth;
    }

    static void preference(int key, boolean value) {
        ApplicationInstance app = app();
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean(app.getString(key), value).commit();
    }

    static ActivityController<HomeActivity> start() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    static NavController nav(HomeActivity home) {
        return NavHostFragment.findNavController(home.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** Work runs on background dispatchers: idle the main looper until done (or a while). */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The shown views of this type, depth first. */
    static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The shown text view with this text, or null. */
    static TextView text(View view, String text) {
        for (TextView shown : all(view, TextView.class)) {
            if (text.contentEquals(shown.getText())) {
                return shown;
            }
        }
        return null;
    }
}
