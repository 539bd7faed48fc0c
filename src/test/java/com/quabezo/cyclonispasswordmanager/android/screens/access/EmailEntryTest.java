/*
 * Robolectric tests of the e-mail entry screen. Each test starts the access activity, types one
 * address, presses the button, and then checks the field's error and the navigation destination. A
 * malformed address must keep the user on username_fragment with the invalid-username error. An
 * address registered beforehand through Outbox must reach the login password screen, and an
 * unregistered one must reach the registration e-mail screen.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.android.material.textfield.TextInputLayout;
import com.quabezo.api.Outbox;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;

import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The access e-mail entry refuses an invalid address and routes to login or registration. */
@RunWith(RobolectricTestRunner.class)
public class EmailEntryTest {

    private ApplicationInstance app;

    @Before
    public void app() {
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
    }

    @Test
    public void anInvalidAddressIsRefusedOnTheScreen() throws Exception {
        AccessActivity access = enter("not-an-address");
        TextInputLayout layout = all(screen(access), TextInputLayout.class).get(0);
        // The error can arrive after background work, so the test awaits it instead of reading it
        // right after the click.
        await(() -> layout.getError() != null);
        assertEquals(access.getString(R.string.access_error_invalid_username), String.valueOf(layout.getError()));
        assertEquals(R.id.username_fragment, destination(access));
    }

    @Test
    public void aKnownAddressGoesOnToLogin() throws Exception {
        // Registering first is what makes the address known to app.api; without it this address
        // would take the registration path.
        Outbox.register(app.api, "ada@example.org", "Correct-Horse-42", VaultLocation.BACKEND);
        AccessActivity access = enter("ada@example.org");
        // Waiting for any change of destination, rather than the expected one, lets a wrong route
        // fail on the assertion below instead of timing out.
        await(() -> destination(access) != R.id.username_fragment);
        assertEquals(R.id.l_password_fragment, destination(access));
        assertNull(all(screen(access), TextInputLayout.class).get(0).getError());
    }

    @Test
    public void anUnknownAddressGoesOnToRegistration() throws Exception {
        AccessActivity access = enter("grace@example.org");
        await(() -> destination(access) != R.id.username_fragment);
        assertEquals(R.id.r_username_fragment, destination(access));
    }

    /** Starts the access screen, types the address into its field and presses its button. */
    private static AccessActivity enter(String address) {
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class).setup().get();
        // Idling once lets the navigation graph show its start screen before the field is looked
        // up.
        ShadowLooper.idleMainLooper();
        type(access, address);
        return access;
    }
}
