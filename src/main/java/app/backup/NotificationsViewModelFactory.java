/*
 * Builds a new NotificationsViewModel on each get() call by pulling one LicenseItemsSource and one
 * BillingViewModel from the injected providers. Whether those two are shared instances depends on
 * how the providers are bound.
 */
package app.backup;

import app.keys.BillingViewModel;
import app.license.state.LicenseItemsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModelFactory implements Factory {

  @Override
  public Object get() {
    // Both providers are asked at get() time rather than in the constructor, so dependencies are
    // resolved per view model.
    LicenseItemsSource notificationRepository = notificationRepositoryProvider.get();
    BillingViewModel billingManager = billingManagerProvider.get();
    return new NotificationsViewModel(notificationRepository, billingManager);
  }

  public NotificationsViewModelFactory(Provider<LicenseItemsSource> _notificationRepository, Provider<BillingViewModel> _billingManager) {
    this.notificationRepositoryProvider = _notificationRepository;
    this.billingManagerProvider = _billingManager;
  }

  public final Provider<LicenseItemsSource> notificationRepositoryProvider;
  public final Provider<BillingViewModel> billingManagerProvider;
}
