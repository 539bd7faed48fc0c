/*
 * Each test starts with a signed-in account on the backend vault with a trial licence and a
 * resumed HomeActivity, and the BillingClient test double is reset before every test. One test
 * taps the trial alert to start a purchase that the store ends unpaid. The other makes the trial
 * expire and has the store report a subscription purchase, then expects an error message while the
 * licence stays an expired trial.
 */
package com.quabezo.cyclonispasswordmanager.android.application.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.quabezo.api.models.License;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.sync.SyncTest;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesAlertView;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.VaultScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import quabezocppapi.LicenseServer;

/** Buy from the trial alert, acknowledge a purchase the store reports: it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private ApplicationInstance app;
    private HomeActivity home;

    @Before
    public void home() throws Exception {
        // The reset must come before the home screen is built, so that a purchase recorded by
        // another test never reaches it.
        BillingClient.resetForTest();
        app = (ApplicationInstance) RuntimeEnvironment.getApplication();
        SyncTest.signIn(app, VaultLocation.BACKEND, true);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets work posted during setup run before a test reads the views.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the licence from the API with the current account's token, so the check sees the
     * server's state rather than a cached copy.
     */
    private License licence() throws Exception {
        return app.api.license().get(app.sessionManager.getToken(app.sessionManager.findCurrentAccount()));
    }

    @Test
    public void buyingFromTheTrialAlertEndsUnpaidAndTheTrialStays() throws Exception {
        CategoriesAlertView alert = home.findViewById(R.id.alert);
        // The alert title is filled in by main-thread work, so the loop idles the looper on each
        // pass. It waits at most 40 × 50 ms, or 2 seconds.
        for (int i = 0; i < 40 && alert.getTitle().getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(home.getString(R.string.home_categories_trial_time_left_title), alert.getTitle().getText().toString());
        // The tap on the alert starts the purchase flow with the billing test double.
        alert.performClick();
        ShadowLooper.idleMainLooper();

        // The store ended the flow unpaid: the alert still offers the purchase, the licence is the trial.
        assertEquals(home.getString(R.string.home_categories_trial_time_left_title), ((TextView) alert.getTitle()).getText().toString());
        assertEquals(License.Type.TRIAL, licence().getType());
    }

    @Test
    public void aReportedPurchaseAfterTheTrialEndedStaysUnpaidAndTheUserIsTold() throws Exception {
        // The trial runs out (the test's own call), then the store reports a purchase.
        LicenseServer.recordLicense(app.getFilesDir(), SyncTest.EMAIL, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() - 3600_000), false, false);
        // Records a subscription purchase for this SKU with the test double. The home screen then
        // acknowledges it, which sends the receipt to the licence server.
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.SUBS, "cpm_6mo_sub", false);
        String message = home.getString(R.string.common_unexpected_error_action_message);
        // Waits until some view in the window shows the unexpected-error text.
        VaultScreens.await(() -> VaultScreens.find(home.getWindow().getDecorView(), message) != null);

        // The acknowledgement submitted the receipt, which the licence server left unpaid.
        assertNotNull(VaultScreens.find(home.getWindow().getDecorView(), message));
        // Reads the licence from the view model's cache, which the acknowledgement is expected to
        // leave as an expired trial.
        License after = home.getViewModel().licenseCache.getLicense().getValue();
        assertEquals(License.Type.TRIAL, after.getType());
        assertTrue(after.isExpired());
    }
}
