/*
 * Tests the accessibility-based autofill path. The service is created and connected, then shown a
 * fake browser window of AccessibilityNodeInfo nodes: an address bar, a user name field and a
 * password field, delivered with a window-content-changed event. The tests then inspect and click
 * the floating widget through its view binding. Fills are observed as ACTION_SET_TEXT actions
 * recorded on the node shadows, not as text on real views. The signed-in, unlicensed and
 * logged-out widget states are covered, as is a biometric unlock through the unlock activity.
 */
package com.quabezo.cyclonispasswordmanager.android.autofill.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.broadcast.IntentBroadcaster;
import app.databinding.ActionButtonsBinding;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.autofill.AutofillSession;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** The accessibility service's floating widget on a browser's login page, and its biometric unlock. */
@RunWith(RobolectricTestRunner.class)
public class AutofillAccessibilityTest {

    /**
     * The application under test; signIn and the started-activity checks go through it.
     */
    private final ApplicationInstance app = (ApplicationInstance) RuntimeEnvironment.getApplication();
    /**
     * Kept from connectOnLoginPage so tests can read what the service typed into them.
     */
    private AccessibilityNodeInfo user, password;

    @Before
    public void overlaysAllowed() {
        // Grants draw-over-other-apps for every test, since the widget is an overlay.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** The service as Android starts and connects it, then shown a browser's login page. */
    private AutofillAccessibilityService connectOnLoginPage() {
        AutofillAccessibilityService service = Robolectric.buildService(AutofillAccessibilityService.class).create().get();
        // Building a service does not call onServiceConnected, so it is called by hand, as the
        // system would after binding.
        service.onServiceConnected();
        // The root covers a full 1080×1920 screen, and all other nodes are its children.
        AccessibilityNodeInfo page = node("android.widget.FrameLayout", null, null, new Rect(0, 0, 1080, 1920));
        // The address bar has the browser's url_bar resource id and shows the page address without
        // a scheme; the add-login test shows that text reappearing as an http URL.
        Shadows.shadowOf(page).addChild(node("android.widget.EditText", "com.android.chrome:id/url_bar", "example.com/login?from=home&lang=en", new Rect(0, 0, 1080, 90)));
        // The user name field sits above the password field (y 400 versus 600), and only the
        // latter is marked as a password.
        Shadows.shadowOf(page).addChild(user = node("android.widget.EditText", null, "", new Rect(40, 400, 1040, 500)));
        Shadows.shadowOf(page).addChild(password = node("android.widget.EditText", null, "", new Rect(40, 600, 1040, 700)));
        password.setPassword(true);
        // The service reads the page through getRootInActiveWindow, which now returns this tree.
        Shadows.shadowOf(service).setRootInActiveWindow(page);
        // A content change makes the service scan the window, and idling lets the widget appear.
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));
        ShadowLooper.idleMainLooper();
        return service;
    }

    private static AccessibilityNodeInfo node(String type, String id, String text, Rect bounds) {
        // Every node gets the browser package and is visible and enabled; id and text may be null,
        // as on the root.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName("com.android.chrome");
        node.setClassName(type);
        node.setViewIdResourceName(id);
        node.setText(text);
        node.setVisibleToUser(true);
        node.setEnabled(true);
        node.setBoundsInScreen(bounds);
        return node;
    }

    /** The text the service set into a field of the page (through any copy of its node). */
    private static String typed(AccessibilityNodeInfo field) {
        // The last ACTION_SET_TEXT wins; null when none was performed, which the biometric test
        // relies on before the unlock.
        String text = null;
        for (Pair<Integer, Bundle> action : Shadows.shadowOf(field).getPerformedActionsWithArgs()) {
            if (action.first == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                text = String.valueOf(action.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            }
        }
        return text;
    }

    @Test
    public void theWidgetOffersTheStoredLoginsAndFillsThePage() throws Exception {
        // One unprotected example.com login.
        AutofillSession.signIn(app, true, AutofillSession.login("example.com", "ada", "s3cret!", false));
        AutofillAccessibilityService service = connectOnLoginPage();
        ActionButtonsBinding widget = AutofillAccessibilityService.getBinding(service);
        // The widget is shown as soon as the login page is scanned.
        assertEquals(View.VISIBLE, widget.getRoot().getVisibility());

        // Tapping the collapsed logo expands the widget to its list of logins.
        widget.collapsedViewLogo.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, widget.accessibilityUsageContainer.getVisibility());
        // Exactly one option is listed, the stored login.
        assertEquals(1, widget.autofillOptionsList.getAdapter().getItemCount());
        View option = widget.autofillOptionsList.getChildAt(0);
        assertEquals("ada", ((android.widget.TextView) option.findViewById(R.id.autofill_option_title)).getText().toString());
        // Choosing the option fills both fields at once and collapses the widget.
        option.findViewById(R.id.autofill_perform_action_container).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ada", typed(user));
        assertEquals("s3cret!", typed(password));
        assertEquals(View.GONE, widget.expandedContainer.getVisibility());

        // Add this site as a new login.
        widget.collapsedViewLogo.performClick();
        // The add-new button starts an activity whose data carries the page URL as a query
        // parameter.
        widget.addNewItemContainer.performClick();
        Intent add = Shadows.shadowOf(app).getNextStartedActivity();
        // The address bar text gets an http scheme, and its own query string survives intact
        // inside the parameter.
        assertEquals("http://example.com/login?from=home&lang=en", add.getData().getQueryParameter("url"));
    }

    @Test
    public void withoutTheAppLicenceTheWidgetOffersTheLicence() throws Exception {
        // Signed in without the app feature and with no stored logins.
        AutofillSession.signIn(app, false);
        AutofillAccessibilityService service = connectOnLoginPage();
        ActionButtonsBinding widget = AutofillAccessibilityService.getBinding(service);
        widget.collapsedViewLogo.performClick();
        // The licence panel replaces the list of logins.
        assertEquals(View.VISIBLE, widget.accessibilityLicenseContainer.getVisibility());
        assertEquals(View.GONE, widget.accessibilityUsageContainer.getVisibility());

        // Buy a licence.
        widget.cancelButton.performClick();
        // In the licence state the cancel button opens the buy page as an ACTION_VIEW.
        Intent buy = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        // The buy URL is whatever the service's nodeTextConverter reports.
        assertEquals(Uri.parse(service.nodeTextConverter.getLicenseBuyUrl()), buy.getData());
    }

    @Test
    public void loggedOutTheWidgetLeadsToTheLoginAndTheAppOpensOnItsCategories() {
        // No signIn, so the widget has no session.
        AutofillAccessibilityService service = connectOnLoginPage();
        ActionButtonsBinding widget = AutofillAccessibilityService.getBinding(service);
        widget.collapsedViewLogo.performClick();
        // The expanded widget shows the login panel.
        assertEquals(View.VISIBLE, widget.accessibilityLoginContainer.getVisibility());

        // Log in to the app, and open it from the widget's in-process command.
        widget.backButton.performClick();
        Intent login = Shadows.shadowOf(app).getNextStartedActivity();
        // The back button starts the app's access screen by this action.
        assertEquals("com.example.vaultapp.android.ACCESS", login.getAction());
        // Sends the open_app command to the receiver registered under this name; the app then
        // starts on the categories URI.
        new IntentBroadcaster(app, "autofill_manager_broadcast_receiver").sendCommand("open_app");
        assertEquals(Uri.parse("cpm://vaultapp.example/categories"), Shadows.shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void aProtectedLoginIsFilledAfterTheBiometricUnlock() throws Exception {
        AutofillSession.signIn(app, true, AutofillSession.login("example.com", "bob", "hunter2", true));
        // Turns on the fingerprint setting in the default shared preferences file; commit writes
        // it synchronously, before the service reads it.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean(app.getString(R.string.app_settings_key_fingerprint), true).commit();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        AutofillAccessibilityService service = connectOnLoginPage();
        ActionButtonsBinding widget = AutofillAccessibilityService.getBinding(service);
        widget.collapsedViewLogo.performClick();
        ShadowLooper.idleMainLooper();
        // Picks the only login, which is protected.
        widget.autofillOptionsList.getChildAt(0).findViewById(R.id.autofill_perform_action_container).performClick();
        // Nothing is typed before the unlock.
        assertNull(typed(password));

        Intent unlock = Shadows.shadowOf(app).getNextStartedActivity();
        // The protected login sends the user to the unlock activity instead of filling.
        assertEquals(AutofillUnlockActivity.class.getName(), unlock.getComponent().getClassName());
        AutofillUnlockActivity activity = Robolectric.buildActivity(AutofillUnlockActivity.class, unlock).setup().get();
        ShadowLooper.idleMainLooper();
        // Completes the biometric prompt that the activity showed.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The fill is retried half a second after the unlock.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // After the retry the unlock screen is closing and both fields have been set.
        assertTrue(activity.isFinishing());
        assertEquals("bob", typed(user));
        assertEquals("hunter2", typed(password));
    }
}
