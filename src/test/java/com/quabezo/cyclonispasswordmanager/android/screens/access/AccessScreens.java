/*
 * Helpers that drive the access activity under Robolectric the way a user would. type fills the
 * shown text fields in view-tree order and then clicks the one plain button, while enterCode fills
 * only the first field. destination reads the navigation graph's current destination from the
 * fragment in R.id.container. Views are found by all, a depth-first walk that skips any view that
 * is not VISIBLE along with everything beneath it. Each UI step idles the main looper so that
 * posted callbacks and navigation run before the next read, and await and settle also sleep in
 * real time because the app's work runs on background threads.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Typing into and reading the access screens as a user does, for the access tests. */
public final class AccessScreens {

    private AccessScreens() {
    }

    /** Types the texts into the shown screen's fields, in order, and presses its button. */
    static void type(AccessActivity access, String... texts) {
        // Texts are matched to fields by position in the depth-first order of shown EditTexts.
        // Passing more texts than there are shown fields makes get throw
        // IndexOutOfBoundsException, and passing fewer leaves the remaining fields untouched.
        List<EditText> fields = all(screen(access), EditText.class);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
            // Idling after each setText lets text watchers and any posted validation run before
            // the next field is filled.
            ShadowLooper.idleMainLooper();
        }
        // The click comes only after every field is set, and the final idle runs what the click
        // posted to the main thread.
        button(access).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the e-mailed code into a code screen, which submits it on its own. */
    static void enterCode(AccessActivity access, String code) {
        // No button is pressed: the screen must act on the text change itself, so only the looper
        // is idled.
        all(screen(access), EditText.class).get(0).setText(code);
        ShadowLooper.idleMainLooper();
    }

    /** The screen's own button (check boxes and radio buttons are buttons too). */
    static Button button(AccessActivity access) {
        for (Button button : all(screen(access), Button.class)) {
            // CheckBox and RadioButton extend CompoundButton, which extends Button, so they are
            // skipped and the first other Button in depth-first order is returned.
            if (!(button instanceof android.widget.CompoundButton)) {
                return button;
            }
        }
        throw new AssertionError("no button on the screen");
    }

    /**
     * The decor view is the window's root, so searches reach the whole activity but not separate
     * dialog windows.
     */
    static View screen(AccessActivity access) {
        return access.getWindow().getDecorView();
    }

    static int destination(AccessActivity access) {
        NavController controller = NavHostFragment.findNavController(
                access.getSupportFragmentManager().findFragmentById(R.id.container));
        // A null current destination would throw NullPointerException here, so this is called only
        // after setup().
        return controller.getCurrentDestination().getId();
    }

    /**
     * The browser's redirect back to the app after the sign-in at the address the app opened: the
     * address's redirect_uri with the provider's code, as Android hands it to the app's activity
     * that its intent filters name; what that activity hands on is returned.
     */
    public static Intent redirect(Intent signIn) {
        Uri address = signIn.getData();
        // The appended code is the hex of the address's hashCode, so the same sign-in address
        // always yields the same code. CATEGORY_BROWSABLE means only intent filters that declare
        // it will resolve.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(address.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", Integer.toHexString(address.hashCode())).build())
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // If no manifest filter matches, resolveActivity returns null and reading activityInfo
        // throws.
        ActivityInfo receiver = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(redirect, 0).activityInfo;
        try {
            // The receiver is built by class name with its explicit component set, and setup runs
            // its onCreate on the redirect. The first activity it then starts is returned, or null
            // if it started none.
            Activity activity = Robolectric.buildActivity(Class.forName(receiver.name).asSubclass(Activity.class),
                    redirect.setClassName(receiver.packageName, receiver.name)).setup().get();
            return Shadows.shadowOf(activity).getNextStartedActivity();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The work runs on background dispatchers: idle the main looper until done (or a while). */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Waits at most 600 rounds of 50 ms, about 30 seconds, checking the condition before each
        // round. Timing out raises nothing; the caller's assertions report it.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the background work of the last action run a while, where nothing is awaited. */
    public static void settle() throws InterruptedException {
        // Always waits the full 40 rounds of 50 ms, about two seconds.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The shown views of this type, depth first. */
    public static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // A hidden or gone view ends the search for its whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // Children are visited by index after the view itself, which fixes the order that type,
        // enterCode and the last-button lookups rely on.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
