/*
 * Tests the password generator, the password analysis and the licence calls of CpmApi, each test
 * starting from a newly registered and logged-in account. Licences come from
 * LicenseServer.recordLicense, which writes an entry for the account under the files directory.
 * The API then reads that entry back as a License.
 */
package com.quabezo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quabezo.api.exceptions.LicenseProcessingException;
import com.quabezo.api.models.GeneratedPasswordOptions;
import com.quabezo.api.models.License;
import com.quabezo.api.models.LicenseTimeLeft;
import com.quabezo.api.models.Password;
import com.quabezo.api.token.ApiToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

import quabezocppapi.LicenseServer;

/** The password generator and analysis, and the licence path, through the API layer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PasswordsAndLicenseApiTest {

    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600_000L;
    private CpmApi api;
    private ApiToken token;

    /**
     * Runs before each test, so every test gets a new API instance and token from the shared
     * helpers.
     */
    @Before
    public void logIn() throws Exception {
        api = AccountApiTest.api();
        token = AccountApiTest.registerAndLogin(api).getToken();
    }

    @Test
    public void generatedPasswordsFollowTheirOptionsAndLandInTheHistoryNewestFirst() {
        // Options are the length and then four flags. Here (12, true, false, false, false) gives
        // twelve digits and nothing else.
        Password digits = api.passwords().generate(token, new GeneratedPasswordOptions(12, true, false, false, false), true);
        assertTrue(digits.password.matches("[0-9]{12}"));
        // The first three flags on gives 20 characters with at least one digit, one letter and one
        // other character.
        Password mixed = api.passwords().generate(token, new GeneratedPasswordOptions(20, true, true, true, false), true);
        assertEquals(20, mixed.password.length());
        assertTrue(mixed.password.matches(".*[0-9].*") && mixed.password.matches(".*[a-zA-Z].*")
                && mixed.password.matches(".*[^a-zA-Z0-9].*"));
        // The last flag alone gives consonant–vowel pairs, so 8 characters means four pairs. The
        // final argument false keeps this password out of the history, which is why the history
        // holds 2.
        Password pronounceable = api.passwords().generate(token, new GeneratedPasswordOptions(8, false, false, false, true), false);
        assertTrue(pronounceable.password.matches("([bcdfghjklmnprstvwxz][aeiou]){4}"));

        // Asked for up to 5, the history has only the two passwords saved with true, the mixed one
        // first as the newest.
        List<Password> history = api.passwords().generatedPasswordHistory(token, 5);
        assertEquals(2, history.size());
        assertEquals(mixed.password, history.get(0).password);
        assertEquals(digits.password, history.get(1).password);
    }

    @Test
    public void analysisRatesDictionaryWordsWeakAndLongMixedPasswordsStrong() {
        // A dictionary word rates VERY_WEAK and a long mix of cases, digits and symbols rates
        // VERY_STRONG, with strength ordered the same way. A word with digits appended still
        // scores below a random mix of equal length, 12 characters each.
        Password weak = api.passwords().analyze("password");
        Password strong = api.passwords().analyze("k7#Qm!2vZp@9Lw$4xT");
        assertEquals(Password.PasswordSafety.VERY_WEAK, weak.safety);
        assertEquals(Password.PasswordSafety.VERY_STRONG, strong.safety);
        assertTrue(strong.strength > weak.strength);
        assertTrue(api.passwords().analyze("password2024").strength < api.passwords().analyze("qz2024vbkr1x").strength);
    }

    @Test
    public void noLicenceUnlessRecordedAndTheServerGrantsNothing() {
        // With nothing recorded, neither update nor a submitted purchase creates a licence, and
        // activating a key fails with LicenseProcessingException.
        assertNull(api.license().get(token));
        api.license().update(token);
        api.license().submitGooglePurchase(token, "{\"orderId\":\"GPA.1\"}");
        assertNull(api.license().get(token));
        try {
            api.license().activate(token, "AAAA-BBBB-CCCC");
            fail("a key was accepted");
        } catch (Exception e) {
            assertTrue(e instanceof LicenseProcessingException);
        }
    }

    @Test
    public void aRecordedTrialIsReadWithItsFeaturesAndTimeLeftAndAnExpiredOneIsExpired() {
        // The expiry is 10 days and one hour ahead. The extra hour keeps the whole days left at 10
        // while the test runs, so the unit is DAYS and the time is 10.
        LicenseServer.recordLicense(RuntimeEnvironment.getApplication().getFilesDir(), AccountApiTest.EMAIL,
                LicenseServer.TRIAL, 30, new Date(System.currentTimeMillis() + 10 * DAY + 3600_000L), true, false);
        License trial = api.license().get(token);
        assertEquals(License.Type.TRIAL, trial.getType());
        assertEquals(LicenseTimeLeft.Unit.DAYS, trial.getLicenseTimeLeft().getUnit());
        assertEquals(10, trial.getLicenseTimeLeft().getTime());
        // This recorded trial enables APP but not SYNC.
        assertTrue(trial.isFeatureEnabled(License.Feature.APP));
        assertFalse(trial.isFeatureEnabled(License.Feature.SYNC));
        assertFalse(trial.isExpired());

        // A submitted purchase leaves the recorded trial type as it is.
        api.license().submitGooglePurchase(token, "{\"orderId\":\"GPA.2\"}");
        assertEquals(License.Type.TRIAL, api.license().get(token).getType());

        // Recorded again with an expiry two days past. The read comes after update, and the
        // licence then reports expired.
        LicenseServer.recordLicense(RuntimeEnvironment.getApplication().getFilesDir(), AccountApiTest.EMAIL,
                LicenseServer.TRIAL, 30, new Date(System.currentTimeMillis() - 2 * DAY), true, true);
        api.license().update(token);
        assertTrue(api.license().get(token).isExpired());
    }
}
