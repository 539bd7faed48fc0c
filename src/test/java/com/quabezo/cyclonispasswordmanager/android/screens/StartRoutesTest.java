/*
 * Starts HomeActivity as the launcher would and checks where it sends the user. A first run goes
 * to the welcome slides, and a remembered user with no account goes to the access screen. A
 * licensed session stays on home with the vault loaded. Another test walks the welcome slides
 * through to the access screen's e-mail step. Routes are read as the next activity recorded by the
 * shadow. App state such as the last user name or the session is written directly before the
 * activity is built, since HomeActivity decides in onCreate.
 */
package com.quabezo.cyclonispasswordmanager.android.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import account.SessionManager;

import com.quabezo.api.Outbox;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.models.Website;
import com.quabezo.api.request.execution.data.AuthData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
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

import app.welcome.WelcomeScreen;

import java.util.Date;
import java.util.List;

import quabezocppapi.LicenseServer;

/** Launch routing and the welcome slides, from the launcher as Android starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutesTest {

    /**
     * Assigned before each test, so every test reads its own application instance.
     */
    private ApplicationInstance app;

    @Before
    public void app() {
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
    }

    /**
     * The next recorded activity start, or null when the activity started nothing.
     */
    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aFirstRunGoesToTheWelcomeSlidesAndNoAccountToAccess() {
        // A route finishes the launcher in onCreate, after which Android starts nothing more of it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        // Only create is run, since a route decides there and finishes the launcher.
        Intent started = next(home);
        assertEquals(WelcomeScreen.class.getName(), started.getComponent().getClassName());
        assertTrue(home.isFinishing());

        // Once someone has used the app on this device, a launch without an account goes to access.
        app.configStore.setLastUsername("ada@example.org");
        // A fresh activity reads the updated config store.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).create().get();
        Intent access = next(again);
        assertEquals(AccessActivity.class.getName(), access.getComponent().getClassName());
        // CLEAR_TASK is set on the access intent, which removes the launcher task beneath it.
        assertTrue((access.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void theWelcomeSlidesLeadToTheEmailEntry() {
        ActivityController<WelcomeScreen> controller = Robolectric.buildActivity(WelcomeScreen.class).setup();
        WelcomeScreen welcome = controller.get();
        ViewPager pager = welcome.findViewById(R.id.pager);
        Button button = welcome.findViewById(R.id.continue_button);
        // Three slides, so the pager's indices run 0 to 2.
        assertEquals(3, pager.getAdapter().getCount());
        // Two clicks move the pager 0 → 1 → 2, the last slide, where the button reads the start
        // label.
        button.performClick();
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(welcome.getString(R.string.welcome_start), button.getText().toString());
        // A third click on the last slide leaves the slides.
        button.performClick();

        Intent started = next(welcome);
        assertEquals(AccessActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so the access screen gets any extras the slides passed.
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        View screen = access.getWindow().getDecorView();
        // The e-mail step is recognised by its title and button texts anywhere in the visible
        // views.
        assertNotNull(findText(screen, access.getString(R.string.access_username_title)));
        assertNotNull(findText(screen, access.getString(R.string.access_username_button)));
    }

    @Test
    public void aSessionBehindTheLicenceStaysHomeWithTheVaultLoaded() throws Exception {
        // The account as registration and login leave it, through the app's own API and session.
        Outbox.register(app.api, "ada@example.org", "Correct-Horse-42", VaultLocation.BACKEND);
        LicenseServer.recordLicense(app.getFilesDir(), "ada@example.org", LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + 20L * 24 * 3600_000), true, true);
        AuthData auth = app.api.login("ada@example.org", "Correct-Horse-42", null);
        // One website is stored, so the vault cache must later count exactly one item.
        app.api.websites(auth.getToken()).save(new Website("example.com", "Example", "ada", "s3cret!",
                "https://example.com/login", null, null, null, false, false));
        app.sessionManager.createAccount(new SessionManager.Parameters(auth.getToken(), auth.getCloudUserName(),
                auth.getVaultLocation(), "ada@example.org"));
        app.configStore.setLastUsername("ada@example.org");

        // Unlike the routing test, setup runs the full lifecycle, because home must stay open and
        // load its content.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(home.isFinishing());
        // Staying home means no other activity was started.
        assertNull(next(home));
        int websites = 0;
        // Sums the sizes of every cached item list; one saved website gives 1.
        for (MutableLiveData<? extends List<?>> list : home.getViewModel().cacheManager.getWebsites().itemCaches.getValue().values()) {
            websites += list.getValue().size();
        }
        assertEquals(1, websites);
        // The navigation host's current destination is the categories fragment.
        assertEquals(R.id.categories_fragment, NavHostFragment.findNavController(
                home.getSupportFragmentManager().findFragmentById(R.id.container)).getCurrentDestination().getId());
    }

    /** The shown view with this text (a label, a button's text or a field's hint), or null. */
    private static View findText(View view, String text) {
        // A view that is not VISIBLE, with its whole subtree, is skipped, so hidden steps of a
        // screen do not match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares CharSequences; a null hint becomes the string "null" through
        // String.valueOf, so it cannot match a real label.
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
