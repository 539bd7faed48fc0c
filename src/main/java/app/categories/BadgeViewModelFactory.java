/*
 * Dagger factory that builds a new CategoriesViewModel on each get() from three providers. The
 * field names do not match their types: presenterProvider supplies LicenseItemsSource,
 * navigatorProvider supplies BillingViewModel and preferenceProvider supplies VaultListsStore.
 */
package app.categories;

import app.keys.BillingViewModel;
import app.license.state.LicenseItemsSource;
import app.vault.lists.VaultListsStore;

public final class BadgeViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<BillingViewModel> navigatorProvider;
    public final javax.inject.Provider<VaultListsStore> preferenceProvider;
    public final javax.inject.Provider<LicenseItemsSource> presenterProvider;

    public BadgeViewModelFactory(javax.inject.Provider<LicenseItemsSource> presenterProvider, javax.inject.Provider<BillingViewModel> navigatorProvider, javax.inject.Provider<VaultListsStore> preferenceProvider) {
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public CategoriesViewModel get() {
        // Arguments go in the order license items source, billing view model, vault lists store.
        // Each provider is queried on every call, so nothing is kept here.
        return new CategoriesViewModel(this.presenterProvider.get(), this.navigatorProvider.get(), this.preferenceProvider.get());
    }
}
