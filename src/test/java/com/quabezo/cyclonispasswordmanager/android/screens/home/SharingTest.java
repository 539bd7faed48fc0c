/*
 * Drives the home activity through its sharing screens. It clicks the category rows, which read
 * zero people and zero shared vaults, and checks that each row opens its own navigation
 * destination. It then opens the vault selection dialog straight from the nav controller and
 * checks the vault names and access levels the dialog lists. Each click is followed by idling the
 * main looper, so that navigation and dialog work posted to it has run before the assertions read
 * the current destination.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home;

import static com.quabezo.cyclonispasswordmanager.android.screens.home.HomeScreens.*;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.all;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.quabezo.cyclonispasswordmanager.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The sharing screens as the code offers them, with its placeholder vaults. */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    @Test
    public void theSharingScreensOpenFromTheCategoriesAndListTheCodesVaults() throws Exception {
        account(20);
        HomeActivity home = start().get();
        View screen = home.getWindow().getDecorView();
        // The row labels carry the counts, so these texts match only while the account has no
        // people and no shared vaults.
        text(screen, "People (0)").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.people_list_fragment, nav(home, R.id.container).getCurrentDestination().getId());
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        text(screen, "Shared vaults (0)").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.vault_collection_fragment, nav(home, R.id.container).getCurrentDestination().getId());

        // Nothing in the code opens the vault selection; it is a destination of the vaults graph.
        nav(home, R.id.container).navigate(R.id.vault_selection_dialog);
        ShadowLooper.idleMainLooper();
        // The latest dialog is the selection just navigated to, and its decor view holds the rows
        // searched below.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(text(dialog, "Master Vault"));
        assertNotNull(text(dialog, "Private"));
        assertNotNull(text(dialog, "Read Only"));
        assertNotNull(text(dialog, "Read & Edit"));
        // Pressing create-new leaves the vault collection as the current destination again, as the
        // last assertion checks.
        text(dialog, home.getString(R.string.home_sharing_create_new)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.vault_collection_fragment, nav(home, R.id.container).getCurrentDestination().getId());
    }
}
