/*
 * Robolectric tests of account creation for an address that is not yet registered. toPasswordStep
 * and toCodeStep drive the access activity through e-mail entry, the repeated e-mail, the consent
 * check boxes and the repeated master password, awaiting each destination in turn. The tests then
 * check the app's answers on the password and code screens. app.api.checkIfCustomerExists stays
 * false until a correct e-mailed code is entered, and a recorded licence decides whether the login
 * that follows opens HomeActivity or stops with ApiModelException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;

import com.google.android.material.textfield.TextInputLayout;
import com.quabezo.api.Outbox;
import app.exception.ApiModelException;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import quabezocppapi.LicenseServer;

/**
 * An unknown address creates an account through e-mail, consent and master-password screens;
 * the e-mailed code step.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private static final String EMAIL = "grace@example.org";
    private static final String PASSWORD = "Correct-Horse-42";

    private ApplicationInstance app;

    @Before
    public void app() {
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
    }

    @Test
    public void aMismatchedConfirmationIsRefused() throws Exception {
        AccessActivity access = toPasswordStep(EMAIL, false);
        submitPassword(access, PASSWORD, PASSWORD + "x");
        // The second shown TextInputLayout is the confirmation field, which carries the mismatch
        // error.
        TextInputLayout confirm = all(screen(access), TextInputLayout.class).get(1);
        assertEquals(access.getString(R.string.access_error_passwords_do_not_match), String.valueOf(confirm.getError()));
        assertEquals(R.id.r_password_fragment, destination(access));
        // A refused confirmation must not create the account.
        assertFalse(app.api.checkIfCustomerExists(EMAIL));
    }

    @Test
    public void theFullPathCreatesTheAccountAndTheLoginStopsWithoutALicence() throws Exception {
        AccessActivity access = toCodeStep(EMAIL, false);
        // Reaching the code screen alone does not create the account.
        assertFalse(app.api.checkIfCustomerExists(EMAIL));
        // The login that follows registration refuses a session without a licence: LoginFlowImpl's
        // own ApiModelException ends the job on the main thread.
        List<Throwable> stopped = new ArrayList<>();
        // The main thread's handler collects the exception and is restored in finally, even if the
        // await times out.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> stopped.add(error));
        try {
            enterCode(access, Outbox.code(EMAIL));
            await(() -> !stopped.isEmpty());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(1, stopped.size());
        assertTrue(stopped.get(0) instanceof ApiModelException);
        assertTrue(app.api.checkIfCustomerExists(EMAIL));
        // After the failed login the code screen stays shown, and the activity neither starts
        // another activity nor finishes.
        assertEquals(R.id.r_tf_auth_fragment, destination(access));
        assertNull(Shadows.shadowOf(access).getNextStartedActivity());
        assertFalse(access.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheResentCodeCreatesTheAccount() throws Exception {
        AccessActivity access = toCodeStep(EMAIL, false);
        // Unlike the full-path test, this one records a licence, so the login after registration
        // opens a session; the licence expires 30 days ahead.
        LicenseServer.recordLicense(app.getFilesDir(), EMAIL, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + 30L * 24 * 3600_000), true, true);
        TextInputLayout field = all(screen(access), TextInputLayout.class).get(0);
        // Adding one modulo 1,000,000 and padding to six digits always gives a wrong code: 000041
        // becomes 000042.
        enterCode(access, String.format("%06d", (Integer.parseInt(Outbox.code(EMAIL)) + 1) % 1_000_000));
        await(() -> field.getError() != null);
        assertEquals(access.getString(R.string.access_error_auth_code_invalid), String.valueOf(field.getError()));
        assertFalse(app.api.checkIfCustomerExists(EMAIL));

        List<Button> buttons = all(screen(access), Button.class);
        // The last shown button is taken as resend, and waiting until it is disabled shows the
        // click was handled before the new code is read.
        Button resend = buttons.get(buttons.size() - 1);
        resend.performClick();
        await(() -> !resend.isEnabled());
        // Outbox.code now returns the code held after the resend, and this code creates the
        // account.
        enterCode(access, Outbox.code(EMAIL));
        await(access::isFinishing);
        assertTrue(app.api.checkIfCustomerExists(EMAIL));
        Intent started = Shadows.shadowOf(access).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // The HomeActivity intent must carry ignore_locking_request set to true.
        assertTrue(started.getBooleanExtra("ignore_locking_request", false));
        assertNotNull(app.sessionManager.findCurrentAccount());
    }

    /**
     * E-mail entry with a new address, the e-mail twice (a business account when asked), then both
     * consents: the password screen.
     */
    static AccessActivity toPasswordStep(String email, boolean business) throws Exception {
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // An unknown address typed once must lead to the registration e-mail screen.
        type(access, email);
        await(() -> destination(access) == R.id.r_username_fragment);
        assertEquals(R.id.r_username_fragment, destination(access));

        if (business) {
            // The survey flag is on, so the account type can be chosen.
            access.findViewById(R.id.business_account_rb).performClick();
            ShadowLooper.idleMainLooper();
        }
        // Both fields of the registration e-mail screen get the same address.
        type(access, email, email);
        await(() -> destination(access) == R.id.r_license_fragment);
        assertEquals(R.id.r_license_fragment, destination(access));

        // Every shown check box is ticked so that both consents are given, and button() then skips
        // the boxes and presses the screen's own button.
        for (CheckBox box : all(screen(access), CheckBox.class)) {
            box.setChecked(true);
        }
        ShadowLooper.idleMainLooper();
        button(access).performClick();
        await(() -> destination(access) == R.id.r_password_fragment);
        assertEquals(R.id.r_password_fragment, destination(access));
        return access;
    }

    /** Then the master password twice: the code screen, which the app opens on the engine's answer. */
    static AccessActivity toCodeStep(String email, boolean business) throws Exception {
        AccessActivity access = toPasswordStep(email, business);
        // The same password goes in both fields, and the code screen then follows the engine's
        // answer.
        type(access, PASSWORD, PASSWORD);
        await(() -> destination(access) == R.id.r_tf_auth_fragment);
        assertEquals(R.id.r_tf_auth_fragment, destination(access));
        return access;
    }

    private static void submitPassword(AccessActivity access, String password, String confirmation) throws Exception {
        type(access, password, confirmation);
        // A refusal does not change the destination, so there is nothing to await and a fixed
        // settle is used.
        settle();
    }
}
