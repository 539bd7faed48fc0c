/*
 * Profile list screen built on CollectionFragment2. It supplies the resource ids for the menu,
 * icon, feature list and explanation text, plus the list's view model. The view model lazy uses
 * CollectionOwnerLookup and CollectionStoreLookup, so the ProfileCollectionViewModel lives in this
 * fragment's own store rather than a graph's. A saved-state factory builds it on the first
 * getViewModel call.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.quabezo.cyclonispasswordmanager.android.R;
import app.home.vault.collection.CollectionFragment2;
import app.home.vault.collection.ItemViewModel;
import app.profile.edit.ProfileCollectionViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


public final class ProfileCollectionFragment extends CollectionFragment2 {

    public final int menuResId;
    public final int iconResId;
    public final int featuresResId;
    public final int explanationResId;
    public final Lazy viewModel;

    public ProfileCollectionFragment() {
        // All four resource ids are fixed at construction, and the overridden getters below just
        // return them.
        menuResId = R.menu.home_collection_profiles;
        iconResId = R.drawable.ic_nc_profile;
        featuresResId = R.array.home_profile_features;
        explanationResId = R.string.home_profile_explanation;
        // Built lazily, so getModelFactory is called only when the view model is first created.
        // Passing this fragment as the saved-state owner ties the saved state to this screen.
        Function0<ViewModelProvider.Factory> supplier = new Function0<>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return getModelFactory().createSavedStateFactory(ProfileCollectionFragment.this, null);
            }
        };
        // The owner is this fragment, so the store below is the fragment's own ViewModelStore.
        Function0<ViewModelStoreOwner> ownerProducer = new CollectionOwnerLookup(this);
        final Function0<ViewModelStore> storeProducer = new CollectionStoreLookup(ownerProducer);
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileCollectionViewModel.class),
                storeProducer, supplier);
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

    @Override
    public ItemViewModel getViewModel() {
        // The first call creates the view model through the factory above; later calls return the
        // same instance.
        return (ProfileCollectionViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
