package com.quabezo.cyclonispasswordmanager.android.screens.home;

import static com.quabezo.cyclonispasswordmanager.android.screens.home.HomeScreens.*;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.all;
import static com.quabezo.cyclonispasswordmanager.android.screens.access.AccessScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.quabezo.api.models.PrivateNote;
import com.quabezo.api.models.Website;
import com.quabezo.cyclonispasswordmanager.android.R;

import app.lock.LicenseGate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J16: the categories with their item counts and the licence alert. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    public void theCategoriesCountTheItemsAndTellTheTrialDaysLeft() throws Exception {
        account(12);
        app().api.websites(token()).save(new Website("example.com", "Example", "ada", "s3cret!",
                "https://example.com/login", null, null, null, false, false));
        app().api.websites(token()).save(new Website("example.org", "Mail", "ada", "an0ther!",
                "https://example.org", null, null, null, false, false));
        app().api.privateNotes(token()).save(new PrivateNote("Door code", PrivateNote.Color.RED, false, "4711",
                PrivateNote.Type.BLANK_NOTE));
        HomeActivity home = start().get();
        View screen = home.getWindow().getDecorView();
        assertEquals(R.id.categories_fragment, nav(home, R.id.container).getCurrentDestination().getId());
        assertNotNull(text(screen, "Websites (2)"));
        assertNotNull(text(screen, "Private notes (1)"));
        assertNotNull(text(screen, "Profiles (0)"));
        assertNotNull(text(screen, home.getString(R.string.home_categories_trial_time_left_title)));
        assertNotNull(text(screen, home.getString(R.string.home_categories_trial_days_left_message, 11)));
        text(screen, "Websites (2)").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.logins_collection_fragment, nav(home, R.id.container).getCurrentDestination().getId());
    }

    @Test
    public void anEndedTrialIsShownAboveTheCategories() throws Exception {
        account(-1);
        HomeActivity home = start().get();
        View screen = home.getWindow().getDecorView();
        assertNotNull(text(screen, home.getString(R.string.home_categories_trial_expired_title)));
        assertNotNull(text(screen, home.getString(R.string.home_notifications_license_activate_message)));
        // A tap offers the purchase; the store stand-in takes no payment, so the trial stays ended.
        home.findViewById(R.id.alert).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(text(screen, home.getString(R.string.home_categories_trial_expired_title)));
        assertFalse(home.getViewModel().acl.isActionAllowed(LicenseGate.Action.EDIT));
    }
}
