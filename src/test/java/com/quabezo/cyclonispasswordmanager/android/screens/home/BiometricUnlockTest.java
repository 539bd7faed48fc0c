/*
 * Checks the biometric path of the lock screen. It logs in with 20 trial days left, turns on the
 * auto-lock on exit and fingerprint preferences, and makes the shadow BiometricManager report that
 * it can authenticate. It then leaves and returns to home. A visible unlock dialog, an active
 * biometric prompt and a locked config store are expected. A successful authentication should then
 * remove the dialog and unlock the store.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home;

import static com.quabezo.cyclonispasswordmanager.android.screens.home.HomeScreens.*;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.all;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;

import com.quabezo.cyclonispasswordmanager.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

/** The lock screen asks for the fingerprint when it is turned on and the device can read it. */
@RunWith(RobolectricTestRunner.class)
public class BiometricUnlockTest {

    @Test
    public void aRecognisedFingerprintUnlocksTheVault() throws Exception {
        // Both preferences and the biometric capability are set before start() and
        // leaveAndReturn(), the steps that are expected to act on them.
        account(20);
        preference(R.string.app_settings_key_auto_lock_exit, true);
        preference(R.string.app_settings_key_fingerprint, true);
        ((ShadowBiometricManager) Shadow.extract(app().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        ActivityController<HomeActivity> controller = start();
        // The pause-stop-restart cycle is what brings up the lock here. Right after start() none
        // of the assertions below are made.
        leaveAndReturn(controller);
        HomeActivity home = controller.get();
        // "unlock_dialog_tag" is the fragment tag that both the showing and the dismissal
        // assertions look up.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("unlock_dialog_tag"));
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertTrue(app().configStore.isLocked());

        // This delivers success to the current prompt's callback. Idling the looper lets the
        // dialog's removal and the unlock run before they are checked.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("unlock_dialog_tag"));
        assertFalse(app().configStore.isLocked());
    }
}
