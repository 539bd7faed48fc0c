/*
 * Walks a business registration through the access screens to its survey step. It then checks that
 * submitting the survey writes the company name into the API's surveys log and starts the home
 * screen. The AccessActivity returned by RegistrationTest.toCodeStep is driven by the
 * AccessScreens helpers enterCode, destination, type and await. The licence is recorded before the
 * e-mailed code is entered, and the survey is only reached after that code.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quabezo.api.Outbox;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import quabezocppapi.LicenseServer;

/** A business registration leads to the survey, whose answers reach the API. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    /**
     * Must be the same address in toCodeStep, recordLicense and Outbox.code, since the code is
     * read back for the address that registered.
     */
    private static final String EMAIL = "lin@example.org";

    private ApplicationInstance app;

    @Before
    public void app() {
        // The cast holds only while the test manifest's application class is ApplicationInstance;
        // its files dir is where the licence and the surveys log live.
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
    }

    @Test
    public void aBusinessRegistrationSubmitsTheSurveyAndLeavesForHome() throws Exception {
        // Stops at the code step, so this test is the one that enters the code and sees where it
        // leads.
        AccessActivity access = RegistrationTest.toCodeStep(EMAIL, true);

        // 30L * 24 * 3600_000 is 2,592,000,000 ms, or 30 days. The L keeps it in long, because as
        // an int it would pass Integer.MAX_VALUE (2,147,483,647) and wrap to a negative offset.
        LicenseServer.recordLicense(app.getFilesDir(), EMAIL, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + 30L * 24 * 3600_000), true, true);
        enterCode(access, Outbox.code(EMAIL));
        // Navigation after the code is asynchronous, so await polls before the destination is
        // asserted. The isFinishing check shows the flow stays open for the survey rather than
        // going straight home.
        await(() -> destination(access) == R.id.survey_fragment);
        assertEquals(R.id.survey_fragment, destination(access));
        assertFalse(access.isFinishing());

        // The first answer is the company name that the log check below searches for.
        type(access, "Lin Widgets Ltd", "Lin Example", "+44 20 7946 0000");
        await(access::isFinishing);
        // The survey's arrival at the API is read from the surveys.log file in the quabezo_logs
        // folder under the app's files dir.
        File log = new File(new File(app.getFilesDir(), "quabezo_logs"), "surveys.log");
        assertTrue(log.isFile());
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("Lin Widgets Ltd"));
        // A submitted survey leaves the access flow for home (SurveySubmitCoroutine maps the
        // API's success to the state on which SurveyFragment calls exitAccessFlow).
        assertTrue(access.isFinishing());
        // getNextStartedActivity takes the intent off the shadow's queue. The extra is read with a
        // default of false, so an intent without it fails the last assertion.
        Intent started = Shadows.shadowOf(access).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("ignore_locking_request", false));
    }
}
