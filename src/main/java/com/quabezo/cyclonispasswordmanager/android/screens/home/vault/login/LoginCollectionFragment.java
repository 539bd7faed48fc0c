/*
 * Shows the collection screen for logins: it gives the base collection fragment a
 * LoginCollectionViewModel and the menu, icon, feature array and explanation string for logins.
 * The view model lives in this fragment's own ViewModelStore, reached through the owner and store
 * getters, and is built by a saved-state factory from getModelFactory(). Nothing is created in the
 * constructor; the view model is made on the first getViewModel call and then cached for the
 * fragment's lifetime.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login;

import androidx.lifecycle.ViewModelProvider;

import app.home.vault.collection.CollectionFragment2;
import app.home.vault.collection.ItemViewModel;
import app.vault.login.LoginCollectionViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
public final class LoginCollectionFragment extends CollectionFragment2 {
    public final Lazy viewModelLazy;
    public final int menuResId = R.menu.home_collection_logins;
    public final int iconResId = R.drawable.ic_nc_website;
    public final int featuresResId = R.array.home_website_features;
    public final int explanationResId = R.string.home_website_explanation;

    public LoginCollectionFragment() {
        super();
        // MARK: delegation
        final FragmentOwnerGetter fragmentOwnerGetter = new FragmentOwnerGetter(this);
        final ViewModelStoreGetter viewModelStoreGetter = new ViewModelStoreGetter(fragmentOwnerGetter);
        final Function0<ViewModelProvider.Factory> viewModelFactoryInitializer = () -> getModelFactory().createSavedStateFactory(LoginCollectionFragment.this, null);

        // The store and factory lambdas run only on first access, so getViewModel must not be
        // called while the fragment is detached, or the store lookup throws.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginCollectionViewModel.class), viewModelStoreGetter, (viewModelFactoryInitializer));
    }

    @Override
    public ItemViewModel getViewModel() {
        return (LoginCollectionViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewDestroyed() { /* nothing to do */ }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getMenuResId() {
        return menuResId;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public int getFeaturesResId() {
        return featuresResId;
    }

    @Override
    public int getExplanationResId() {
        return explanationResId;
    }
}
