package com.quabezo.cyclonispasswordmanager.android.screens.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.quabezo.api.models.CustomerAccountType;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J03: the access e-mail entry refuses an invalid address and routes to login or registration. */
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
        TextInputLayout layout = find(access.getWindow().getDecorView(), TextInputLayout.class);
        await(() -> layout.getError() != null);
        assertEquals(access.getString(R.string.access_error_invalid_username), String.valueOf(layout.getError()));
        assertEquals(R.id.username_fragment, navController(access).getCurrentDestination().getId());
    }

    @Test
    public void aKnownAddressGoesOnToLogin() throws Exception {
        app.api.register("ada@example.org", "Correct-Horse-42", VaultLocation.BACKEND, CustomerAccountType.PERSONAL, true, null, null);
        AccessActivity access = enter("ada@example.org");
        await(() -> navController(access).getCurrentDestination().getId() != R.id.username_fragment);
        assertEquals(R.id.l_password_fragment, navController(access).getCurrentDestination().getId());
        assertNull(find(access.getWindow().getDecorView(), TextInputLayout.class).getError());
    }

    @Test
    public void anUnknownAddressGoesOnToRegistration() throws Exception {
        AccessActivity access = enter("grace@example.org");
        await(() -> navController(access).getCurrentDestination().getId() != R.id.username_fragment);
        assertEquals(R.id.r_username_fragment, navController(access).getCurrentDestination().getId());
    }

    /** Starts the access screen, types the address into its field and presses its button. */
    private static AccessActivity enter(String address) {
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View screen = access.getWindow().getDecorView();
        EditText field = find(screen, EditText.class);
        assertNotNull(field);
        field.setText(address);
        ShadowLooper.idleMainLooper();
        Button button = find(screen, Button.class);
        assertNotNull(button);
        button.performClick();
        ShadowLooper.idleMainLooper();
        return access;
    }

    private static NavController navController(AccessActivity access) {
        return NavHostFragment.findNavController(access.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** The check runs on a background dispatcher: idle the main looper until it has answered. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The first view of this type in the tree, depth first. */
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
