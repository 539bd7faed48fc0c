/*
 * Drives the app as a logged-in user would, under Robolectric. The constructor registers an
 * account through the app's api, records a licence in the files directory, fills in the access
 * screens and keeps the activity they start. start must come next, since home and controller stay
 * null until it builds HomeActivity from that intent or another. The click, type, menu and back
 * helpers act on the home window and then let time pass, because background work finishes on other
 * threads and posts back to the main looper. find and all walk view trees depth-first to reach
 * what a test names.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.quabezo.api.Outbox;
import com.quabezo.api.models.VaultLocation;
import android.widget.Button;
import android.widget.EditText;

import com.quabezo.api.token.ApiToken;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import quabezocppapi.LicenseServer;

/** The vault home as a logged-in user sees it, and clicking and typing through its screens. */
public final class VaultScreens {
    /**
     * The account the constructor registers and logs in with; tests also give PASSWORD to the
     * master-password dialog, so it must stay the registered one.
     */
    public static final String EMAIL = "ada@example.org", PASSWORD = "Correct-Horse-42";

    /**
     * Robolectric's application, cast to the app's class to reach its api and session manager;
     * registration, the licence and the login all go through it.
     */
    public final ApplicationInstance app = (ApplicationInstance) RuntimeEnvironment.getApplication();
    /**
     * Set by start; a test can take it through pause, stop and destroy and then call start again
     * for a fresh home.
     */
    public ActivityController<HomeActivity> controller;
    /**
     * The resumed home activity from the latest start; null before start, so every helper that
     * uses it fails until then.
     */
    public HomeActivity home;
    /**
     * The intent the login screen started, taken in the constructor; start(null) reuses it.
     */
    public Intent launch;

    /** Registers, records a licence (days left &lt; 0: expired, its features off) and logs in on the access screens. */
    public VaultScreens(int daysLeft) throws Exception {
        // Only a positive day count records a running licence, so 0 also records it as not
        // running; both trailing flags get the same value.
        boolean running = daysLeft > 0;
        Outbox.register(app.api, EMAIL, PASSWORD, VaultLocation.BACKEND);
        // The end date is now plus daysLeft whole days: 20 gives 1,728,000,000 ms ahead, -1 gives
        // 86,400,000 ms back. The long literal makes the product long, so counts of 25 days and
        // more don't overflow int.
        LicenseServer.recordLicense(app.getFilesDir(), EMAIL, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + daysLeft * 24L * 3600_000), running, running);
        // setup takes the access activity through create, start and resume, so its first screen is
        // laid out.
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class).setup().get();
        // Two rounds, e-mail then password: each round fills the first text field on the current
        // screen and presses its first shown plain button.
        for (String text : new String[] {EMAIL, PASSWORD}) {
            // Waits for a field, since the next screen may appear only after background work.
            await(() -> !all(access.getWindow().getDecorView(), EditText.class).isEmpty());
            all(access.getWindow().getDecorView(), EditText.class).get(0).setText(text);
            // Lets text watchers see the new text before the click reads the field.
            ShadowLooper.idleMainLooper();
            // all ignores visibility, so isShown picks a button on screen; CompoundButtons such as
            // check boxes and switches are passed over, and only the first match is clicked.
            for (Button button : all(access.getWindow().getDecorView(), Button.class)) {
                if (button.isShown() && !(button instanceof android.widget.CompoundButton)) {
                    button.performClick();
                    break;
                }
            }
            settle();
        }
        // The login ends by starting another activity; peek leaves it queued while waiting, and
        // get then removes it to keep as launch.
        await(() -> Shadows.shadowOf(access).peekNextStartedActivity() != null);
        launch = Shadows.shadowOf(access).getNextStartedActivity();
    }

    /** The e-mail's API token, to look at what was stored. */
    public ApiToken token() {
        // The session manager's token for the current account, which the constructor's login made;
        // tests pass it to app.api to seed and read websites directly.
        return app.sessionManager.getToken(app.sessionManager.requireCurrentAccount());
    }

    /** Starts the home screen (the login's launch, or this intent) and lands on the categories or the deep link. */
    public VaultScreens start(Intent intent) {
        // A null intent reuses launch, the login's own start; the deep-link test passes a VIEW
        // intent instead.
        controller = Robolectric.buildActivity(HomeActivity.class, intent == null ? launch : intent);
        home = controller.setup().get();
        // Runs what the first fragments posted, so the first destination is current when start
        // returns.
        ShadowLooper.idleMainLooper();
        return this;
    }

    public NavController nav() {
        // The nav host is the fragment in R.id.container; destination() reads its current
        // destination id, which tests compare with fragment and graph ids.
        return NavHostFragment.findNavController(home.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    public int destination() {
        return nav().getCurrentDestination().getId();
    }

    public View screen() {
        return home.getWindow().getDecorView();
    }

    /** Clicks the shown view with this text (or the row holding it) and lets the screens settle. */
    public void click(String text) throws InterruptedException {
        View view = find(screen(), text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        // Climbs until a view has a click listener, so a label inside a list row clicks the row;
        // if none has one, the climb stops at the window's root view.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // A fixed 400 ms; callers that expect slower work then await their own condition.
        settle();
    }

    /** Clicks the shown view with this id (a category button, a list row ...). */
    public void clickId(int id) throws InterruptedException {
        // Unlike click, no visibility check and no climb: an id missing from the tree gives null
        // here and the call throws.
        screen().findViewById(id).performClick();
        settle();
    }

    /** Clicks a toolbar/options menu item as a user does. */
    public void menu(int id) throws InterruptedException {
        // Goes through the activity's shadow without opening a menu on screen; settle then lets a
        // save or a navigation finish.
        Shadows.shadowOf(home).clickMenuItem(id);
        settle();
    }

    public void back() throws InterruptedException {
        // Goes through the dispatcher, so callbacks registered on it get the press before the
        // activity's default handling.
        home.getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** Types into the field whose layout shows this hint. */
    public void type(String hint, String text) {
        View field = find(screen(), hint);
        if (field == null) {
            throw new AssertionError("no field " + hint);
        }
        // find can return the field itself or its TextInputLayout: a TextView is typed into
        // directly, a layout gets its first EditText.
        TextView edit = field instanceof TextView ? (TextView) field
                : all(field, android.widget.EditText.class).get(0);
        edit.setText(text);
        // Idles so text watchers and bound values update before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** Types the password into the master-password dialog shown and confirms it; that dialog. */
    public AlertDialog confirmPassword(String password) throws InterruptedException {
        // The latest dialog must be an AppCompat AlertDialog or the cast throws; its first
        // EditText takes the password.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        all(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Returned so the caller can look for an error message inside it.
        return dialog;
    }

    public boolean shows(String text) {
        return find(screen(), text) != null;
    }

    /** Background work runs on dispatchers: let time pass on the main looper until done (or a while). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Checks before each round and stops after 750 rounds of 40 ms, about 30 s; the sleep
        // gives background threads real time and the idle moves the main looper's clock by the
        // same step. On timeout it returns quietly, so the caller's own assertion reports the
        // failure.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // One last idle runs whatever the finishing work posted.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the background work of the last action settle a while. */
    public static void settle() throws InterruptedException {
        // Always 10 rounds, 400 ms of real and looper time, with no condition.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The shown view with this text (a label, a field's text or hint, a layout's hint), or null. */
    public static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, since the search never descends into
        // it.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // && binds before ||: a TextView matches on its exact text or hint, a TextInputLayout on
        // its hint with " *" removed, so a hint "Title *" matches "Title". Matching is whole-text,
        // so "My bank" does not match "My savings bank".
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(((TextView) view).getHint())))
                || view instanceof com.google.android.material.textfield.TextInputLayout
                && String.valueOf(((com.google.android.material.textfield.TextInputLayout) view).getHint()).replace(" *", "").equals(text)) {
            return view;
        }
        // Children are searched in index order and the first match is returned, so when a label
        // and a field both show the text, the one earlier in the tree wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T extends View> List<T> all(View view, Class<T> type) {
        // Pre-order with the root included and no visibility check, so index 0 is the first match
        // in tree order even when hidden.
        List<T> found = new ArrayList<>();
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
}
