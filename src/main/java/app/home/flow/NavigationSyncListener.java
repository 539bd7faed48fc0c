/*
 * Reacts to navigation changes in HomeActivity. For each non-dialog destination it sets the action
 * bar's Up arrow and title from the destination label. On every change, dialogs included, it
 * compares the account's last key sync time with the sync frequency, and it requests a sync once
 * the interval has passed and the session is not failing.
 */
package app.home.flow;

import android.accounts.Account;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.DialogFragmentNavigator;

import account.SessionManager;

import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import java.util.concurrent.TimeUnit;

/**
 * Updates the action bar on navigation and requests a sync once the sync
 * interval has passed.
 *
 * @see HomeActivity - Host activity.
 */
public final class NavigationSyncListener implements NavController.OnDestinationChangedListener {

    public final HomeActivity activity;

    public NavigationSyncListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(
            final NavController controller,
            final NavDestination dest,
            final Bundle args) {
        // Dialog destinations show over the current screen, so the bar keeps that screen's state.
        if (!(dest instanceof DialogFragmentNavigator.Destination)) {
            final ActionBar bar = activity.getSupportActionBar();
            if (bar != null) {
                // Only a labelled destination gets the Up arrow.
                bar.setDisplayHomeAsUpEnabled(dest.getLabel() != null);
            }
            final ActionBar bar2 = activity.getSupportActionBar();
            if (bar2 != null) {
                final CharSequence label = dest.getLabel();
                // A null label gives an empty title, so the previous title does not stay.
                bar2.setTitle(label != null ? label : "");
            }
        }
        final SessionViewModel sessionViewModel = activity.getViewModel();
        final Account account = sessionViewModel.session.findCurrentAccount();
        if (account != null) {
            // Parsed as epoch milliseconds below; a missing value counts as 0, which makes the
            // elapsed time the full current time, and a non-numeric value makes parseLong throw.
            final String accountKeySyncTime = sessionViewModel.session.getUserData(account, "account_key_sync_time");
            final long millis = TimeUnit.SECONDS.toMillis(sessionViewModel.settings.getSyncFrequency());
            final long currentTimeMillis = System.currentTimeMillis();
            final String string = accountKeySyncTime == null ? "0" : accountKeySyncTime;
            // Example: a frequency of 3600 s gives 3,600,000 ms; a last sync 4,000,000 ms ago
            // meets the bound and syncs, one 1,000,000 ms ago does not.
            final boolean doSync = currentTimeMillis - Long.parseLong(string) >= millis;
            final SessionManager.State state = sessionViewModel.session.getState().getValue();
            // A state with no value yet counts as not failing.
            final boolean failing = state != null && state.isFailing;
            if (doSync && !failing) {
                sessionViewModel.session.requestSync(account, false, null);
            }
        }
    }
}
