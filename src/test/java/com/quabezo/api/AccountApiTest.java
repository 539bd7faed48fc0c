/*
 * Tests an account's life through a CpmApi built by NativeCpmApiFactory under Robolectric. It
 * covers registration with an e-mailed code, existence checks, login, and the text form of a
 * token. It also covers the cool-down after wrong passwords and the master password change. The
 * two static helpers are shared with the other API tests, which build the API and log in the same
 * way before each test.
 */
package com.quabezo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.provider.Settings;

import com.quabezo.api.exceptions.AuthenticationFailedException;
import com.quabezo.api.exceptions.EmailAlreadyInUseException;
import com.quabezo.api.exceptions.MasterPasswordChangeErrorCode;
import com.quabezo.api.exceptions.MasterPasswordChangeException;
import com.quabezo.api.exceptions.ValueErrorCooldownException;
import com.quabezo.api.models.CustomerAccountType;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.api.token.ApiToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Accounts through the API layer as the app builds it, answered by the engine replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountApiTest {

    /**
     * The one account every test registers. The other API tests reach it through these constants.
     */
    static final String EMAIL = "ada@example.org";
    static final String PASSWORD = "Correct-Horse-42";

    /** The API as the app builds it; the host device gets the ANDROID_ID that every device has. */
    static CpmApi api() {
        // The secure ANDROID_ID is written before the factory runs, so the API built next finds it
        // set under Robolectric.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5a7f0c31d2e94b68");
        return new NativeCpmApiFactory(RuntimeEnvironment.getApplication()).create();
    }

    /**
     * Registration goes through Outbox, which supplies the e-mailed code, then a login with null
     * as its third argument. The returned AuthData carries the token the tests work with.
     */
    static AuthData registerAndLogin(CpmApi api) throws Exception {
        Outbox.register(api, EMAIL, PASSWORD, VaultLocation.BACKEND);
        return api.login(EMAIL, PASSWORD, null);
    }

    @Test
    public void registeredAccountExistsAndLogsInWithATokenThatOutlivesTheProcess() throws Exception {
        CpmApi api = api();
        // Checked before and after registering, so the true result comes from this registration.
        assertFalse(api.checkIfCustomerExists(EMAIL));
        AuthData auth = registerAndLogin(api);
        assertTrue(api.checkIfCustomerExists(EMAIL));
        assertEquals(VaultLocation.BACKEND, auth.getVaultLocation());
        assertEquals(EMAIL, auth.getCloudUserName());

        // A token kept as text (AccountManager) opens the vault with a new API instance.
        ApiToken kept = ApiToken.fromString(auth.getToken().toString());
        // The token went to text and back just above. A second API instance, built the same way,
        // then reads the e-mail and checks passwords with it, so the token does not depend on the
        // instance that issued it.
        CpmApi later = api();
        assertEquals(EMAIL, later.extractEmail(kept));
        assertTrue(later.checkMasterPassword(kept, PASSWORD));
        assertFalse(later.checkMasterPassword(kept, "not it"));
        assertNotNull(later.vaultItems(kept));
        try {
            // A second registration of the same e-mail fails with EmailAlreadyInUseException, even
            // with another password and a local vault. The catch takes any exception so the type
            // check can report a wrong one.
            later.register(EMAIL, "another", VaultLocation.LOCAL, CustomerAccountType.PERSONAL, false, null, null);
            fail("registered twice");
        } catch (Exception e) {
            assertTrue(e instanceof EmailAlreadyInUseException);
        }
    }

    @Test
    public void wrongPasswordsAreRefusedThenCoolDown() throws Exception {
        CpmApi api = api();
        registerAndLogin(api);
        // Attempts 1 to 4 are each refused with AuthenticationFailedException. Any other exception
        // escapes and fails the test.
        for (int attempt = 1; attempt < 5; attempt++) {
            try {
                api.login(EMAIL, "wrong " + attempt, null);
                fail("wrong password accepted");
            } catch (AuthenticationFailedException expected) {
            }
        }
        try {
            // The fifth wrong attempt is refused with a cool-down instead, reporting 5 as its
            // attempt count and a wait above zero minutes.
            api.login(EMAIL, "wrong 5", null);
            fail("no cool-down");
        } catch (Exception e) {
            assertTrue(e instanceof ValueErrorCooldownException);
            assertEquals(5, ((ValueErrorCooldownException) e).getAttemptCount());
            assertTrue(((ValueErrorCooldownException) e).getWaitTimeInMinutes() > 0);
        }
        try {
            // During the cool-down even the right password is refused with the same exception.
            api.login(EMAIL, PASSWORD, null);
            fail("the right password passes the cool-down");
        } catch (Exception e) {
            assertTrue(e instanceof ValueErrorCooldownException);
        }
        try {
            // An e-mail with no account is still refused as a plain failed login, not a cool-down,
            // so the cool-down belongs to the one account.
            api.login("nobody@example.org", PASSWORD, null);
            fail("unknown account logged in");
        } catch (AuthenticationFailedException expected) {
        }
    }

    @Test
    public void changingTheMasterPasswordChecksTheOldOneAndRetiresIt() throws Exception {
        CpmApi api = api();
        ApiToken token = registerAndLogin(api).getToken();
        try {
            // A wrong current password is refused with INCORRECT_OLD_MASTER_PASSWORD.
            api.changeMasterPassword(token, "not the password", "New-Secret-77");
            fail("wrong current password accepted");
        } catch (MasterPasswordChangeException e) {
            assertEquals(MasterPasswordChangeErrorCode.INCORRECT_OLD_MASTER_PASSWORD, e.getErrorCode());
        }
        try {
            // Equal old and new passwords give SAME_OLD_AND_NEW_MASTER_PASSWORD.
            api.changeMasterPassword(token, PASSWORD, PASSWORD);
            fail("same password accepted");
        } catch (MasterPasswordChangeException e) {
            assertEquals(MasterPasswordChangeErrorCode.SAME_OLD_AND_NEW_MASTER_PASSWORD, e.getErrorCode());
        }
        // The token from the returned AuthData accepts only the new password. A fresh login
        // behaves the same, and the old password now fails.
        AuthData changed = api.changeMasterPassword(token, PASSWORD, "New-Secret-77");
        assertTrue(api.checkMasterPassword(changed.getToken(), "New-Secret-77"));
        assertFalse(api.checkMasterPassword(changed.getToken(), PASSWORD));
        assertNotNull(api.login(EMAIL, "New-Secret-77", null));
        try {
            api.login(EMAIL, PASSWORD, null);
            fail("old password still opens the vault");
        } catch (AuthenticationFailedException expected) {
        }
    }
}
