/*
 * Routes a tap on a notification row to an action chosen by the kind of LicenseItem the row holds.
 * Sign-in, permission and sync-status items navigate through the fragment's NavController to a
 * tutorial or sync destination. Paid-expired and trial items start the billing purchase flow from
 * the fragment's activity, and any other kind does nothing. The fragment is reached through the
 * adapter passed in, so the adapter must already hold it when a click arrives.
 */
package app.backup;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.notifications.NotificationsFragment;

import app.license.state.LicenseItem;

public final class NotificationClickListener implements View.OnClickListener {

  public NotificationClickListener(LicenseItem _item, NotificationsFragment.NotificationsAdapter _adapter, NotificationsFragment.NotificationsAdapter.NotificationViewHolder holder) {
    this.item = _item;
    this.adapter = _adapter;
  }

  @Override
  public final void onClick(View it) {
    NotificationsFragment fragment = this.adapter.fragment;
    LicenseItem item = this.item;
    NavController controller;
    int destination;
    if (item instanceof LicenseItem.SignInRequiredItem) {
      controller = fragment.getNavController();
      destination = R.id.action_global_accesibility_autofill_tutorial;
    } else if (item instanceof LicenseItem.PermissionRequiredItem) {
      controller = fragment.getNavController();
      destination = R.id.action_global_native_autofill_tutorial;
    } else {
      // Sync status is the last kind that navigates; items that are neither it nor one of the
      // billing kinds return here without navigating.
      if (!(item instanceof LicenseItem.SyncStatusItem)) {
        if (item instanceof LicenseItem.PaidExpiredItem || item instanceof LicenseItem.TrialExpiredItem || item instanceof LicenseItem.TrialTimeLeftItem) {
          NotificationsViewModel viewModel = fragment.getViewModel();
          FragmentActivity activity = fragment.requireActivity();
          viewModel.billingManager.launchPurchaseFlow(activity);
        }
        return;
      }
      controller = fragment.getNavController();
      destination = R.id.action_sync;
    }
    controller.navigate(destination, null, null, null);
  }

  public final LicenseItem item;
  public final NotificationsFragment.NotificationsAdapter adapter;
}
