/*
 * Exercises the vault lock screen of the home activity with auto-lock on exit turned on. Each test
 * creates an account, starts the activity and sends it away and back through leaveAndReturn so
 * that the unlock dialog is showing. It then types into that dialog with type. Lock state is read
 * both from the dialog's presence, found by its fragment tag, and from configStore, so the two
 * must agree. The tests cover a wrong and the right master password, a cool-down after repeated
 * failures, and cancelling, which logs out.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home;

import static com.quabezo.cyclonispasswordmanager.android.screens.home.HomeScreens.*;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.all;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.await;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.home.unlock.UnlockFragment;

/** Unlock with the master password, lock on leaving the app, log out from the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    /**
     * Finds the lock screen by the tag it is added under; null means no lock screen is showing,
     * which the tests treat as unlocked.
     */
    private static DialogFragment unlock(HomeActivity home) {
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("unlock_dialog_tag");
    }

    /** Types the password into the lock screen and presses the button with this text. */
    private static void type(HomeActivity home, String password, int button) throws InterruptedException {
        View screen = unlock(home).getView();
        // The first edit text on the lock screen is taken as the password field.
        all(screen, EditText.class).get(0).setText(password);
        ShadowLooper.idleMainLooper();
        ((Button) text(screen, home.getString(button))).performClick();
        // Waits through settle before returning, so callers assert on the outcome of the unlock
        // attempt rather than on the pressed state.
        settle();
    }

    @Test
    public void leavingTheAppLocksTheVaultAndOnlyTheMasterPasswordUnlocksIt() throws Exception {
        account(20);
        // Turned on before the activity starts, since the locking on leave checked below depends
        // on this setting.
        preference(R.string.app_settings_key_auto_lock_exit, true);
        ActivityController<HomeActivity> controller = start();
        HomeActivity home = controller.get();
        // Just logged in: open. Leaving the app and coming back locks it.
        assertNull(unlock(home));
        leaveAndReturn(controller);
        assertTrue(unlock(home) instanceof UnlockFragment);
        assertTrue(app().configStore.isLocked());

        // A wrong password keeps the lock screen up, shows the incorrect-password error on it and
        // leaves the store locked.
        type(home, "Wrong-Horse-1", R.string.common_dialog_button_unlock);
        assertNotNull(text(unlock(home).getView(), home.getString(R.string.access_error_password_incorrect)));
        assertTrue(app().configStore.isLocked());

        type(home, PASSWORD, R.string.common_dialog_button_unlock);
        assertNull(unlock(home));
        assertFalse(app().configStore.isLocked());

        // Locking happens again on every leave, not only on the first one after login.
        leaveAndReturn(controller);
        assertNotNull(unlock(home));
        assertTrue(app().configStore.isLocked());
    }

    @Test
    public void repeatedWrongPasswordsStartACoolDown() throws Exception {
        account(20);
        preference(R.string.app_settings_key_auto_lock_exit, true);
        ActivityController<HomeActivity> controller = start();
        leaveAndReturn(controller);
        HomeActivity home = controller.get();
        // Five wrong attempts, each with a different password, reach the cool-down; its message is
        // expected to be formatted with 5 and 5 as its two arguments.
        for (int i = 1; i <= 5; i++) {
            type(home, "Wrong-Horse-" + i, R.string.common_dialog_button_unlock);
        }
        DialogFragment coolDown = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("cool_down");
        assertNotNull(coolDown);
        assertEquals(home.getString(R.string.access_error_unlock_cool_down, 5, 5),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText() + "");
        // The right password is refused too while the cool-down lasts.
        type(home, PASSWORD, R.string.common_dialog_button_unlock);
        assertNotNull(unlock(home));
    }

    @Test
    public void cancellingTheLockScreenLogsOut() throws Exception {
        account(20);
        preference(R.string.app_settings_key_auto_lock_exit, true);
        ActivityController<HomeActivity> controller = start();
        leaveAndReturn(controller);
        HomeActivity home = controller.get();
        // The password is empty because only the negative button matters here; pressing it starts
        // AccessActivity, finishes the home and clears the current account.
        type(home, "", R.string.common_dialog_button_negative);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(AccessActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(app().sessionManager.findCurrentAccount());
    }
}
