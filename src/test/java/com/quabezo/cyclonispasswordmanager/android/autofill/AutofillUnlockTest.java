/*
 * Follows a password-protected login from the fill response into the unlock activity and back. The
 * dataset's authentication intent is fired with the assist structure as the system would do it,
 * and the activity it starts is built. The test then drives that activity's password dialog: a
 * wrong password must keep the activity open and show an error, while the account password must
 * finish it with RESULT_OK and an unlocked dataset. find locates views by type inside the dialog's
 * window.
 */
package com.quabezo.cyclonispasswordmanager.android.autofill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.Intent;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Choosing a password-protected login in another app opens the unlock screen, which returns the dataset. */
@RunWith(RobolectricTestRunner.class)
public class AutofillUnlockTest {

    private final ApplicationInstance app = (ApplicationInstance) RuntimeEnvironment.getApplication();

    @Test
    public void aProtectedLoginIsReturnedOnlyForTheMasterPassword() throws Exception {
        // Only one stored login, so the dataset at index 0 is that protected login.
        AutofillSession.signIn(app, true, AutofillSession.login("example.com", "bob", "hunter2", true));
        AssistStructure form = AutofillSession.loginForm("", "");
        FillResponse response = AutofillFrameworkTest.fill(form);
        Dataset chosen = response.getDatasets().get(0);

        // The system starts the dataset's authentication with the screen structure filled in.
        chosen.getAuthentication().sendIntent(app, 0, new Intent().putExtra(AutofillManager.EXTRA_ASSIST_STRUCTURE, form), null, null);
        // The pending intent starts an activity, which the application shadow records instead of
        // launching.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        // Built from the started intent so the activity sees the same extras.
        AutofillUnlockActivity unlock = Robolectric.buildActivity(AutofillUnlockActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        // The dialog is located by fragment tag once the looper has let the activity show it.
        DialogFragment asked = (DialogFragment) unlock.getSupportFragmentManager().findFragmentByTag("AutofillPasswordUnlockDialog");
        AlertDialog dialog = (AlertDialog) asked.getDialog();
        // The first EditText in the dialog's views is the password field.
        EditText field = find(dialog.getWindow().getDecorView(), EditText.class);

        field.setText("Wrong-Horse-1");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Material's text input wraps the field in an inner frame, so the TextInputLayout sits two
        // levels up.
        TextInputLayout layout = (TextInputLayout) field.getParent().getParent();
        assertEquals(unlock.getString(R.string.access_error_password_incorrect), String.valueOf(layout.getError()));
        // A wrong password leaves the screen open for another try.
        assertFalse(unlock.isFinishing());

        field.setText(AutofillSession.PASSWORD);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(unlock.isFinishing());
        // Success finishes with RESULT_OK and hands the dataset back under
        // EXTRA_AUTHENTICATION_RESULT.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(unlock).getResultCode());
        Dataset result = Shadows.shadowOf(unlock).getResultIntent().getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT);
        // The returned values equal those of the offered dataset, and the returned dataset carries
        // no authentication, so the system can fill without asking again.
        assertEquals(chosen.getFieldValues(), result.getFieldValues());
        assertTrue(result.getFieldValues().contains(AutofillValue.forText("hunter2")));
        assertNull(result.getAuthentication());
    }

    /**
     * Preorder depth-first search: the view itself is checked before its children, the first match
     * is returned, and null when none is found.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof check is part of the loop condition, so leaf views skip the loop
        // entirely.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
