/*
 * Holds the notification list for the notifications screen and the billing object its click
 * handler uses to start a purchase.
 */
package app.backup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.keys.BillingViewModel;
import app.license.state.LicenseItem;
import app.license.state.LicenseItemsSource;

import java.util.List;

public final class NotificationsViewModel extends ViewModel {

  public NotificationsViewModel(LicenseItemsSource notificationRepository, BillingViewModel _billingManager) {
    super();
    this.notificationRepository = notificationRepository;
    this.billingManager = _billingManager;
    // items is read once from the source at construction, so the view model keeps whatever
    // LiveData the source returned then.
    this.items = this.notificationRepository.getItems();
  }

  public final LiveData<List<LicenseItem>> items;
  public final LicenseItemsSource notificationRepository;
  public final BillingViewModel billingManager;
}
