package app.categories;

import app.keys.BillingViewModel;
import app.license.state.LicenseItemsSource;
import app.vault.lists.VaultListsStore;

/**
 * Creates a new CategoriesViewModel on every get(), pulling each dependency from its provider at
 * that moment.
 */
public final class BadgeViewModelFactory implements p.b.c_2 {
    public final q.a.a<BillingViewModel> navigatorProvider;
    public final q.a.a<VaultListsStore> preferenceProvider;
    public final q.a.a<LicenseItemsSource> presenterProvider;

    public BadgeViewModelFactory(q.a.a<LicenseItemsSource> presenterProvider, q.a.a<BillingViewModel> navigatorProvider, q.a.a<VaultListsStore> preferenceProvider) {
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public CategoriesViewModel get() {
        // Argument order must match the constructor: LicenseItemsSource, then BillingViewModel,
        // then VaultListsStore.
        return new CategoriesViewModel(this.presenterProvider.get(), this.navigatorProvider.get(), this.preferenceProvider.get());
    }
}
