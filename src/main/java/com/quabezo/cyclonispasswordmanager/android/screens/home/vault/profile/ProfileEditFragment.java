/*
 * Profile edit screen. It inflates home_details_profile_edit through a lazy binding and shares
 * ProfileEditViewModel with the profile dialogs via the profile details graph's back stack entry.
 * In onActivityCreated, it binds the address, company, email and phone lists to their recyclers
 * through ItemListAdapter. The view model uses the graph entry's store and a saved-state factory
 * from getModelFactory, with the entry's default factory as the fallback.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.quabezo.cyclonispasswordmanager.android.R;
import app.databinding.VaultDetailsBinding2;
import app.vault.details.EditFragment;
import app.profile.edit.ItemListAdapter;
import app.profile.edit.ProfileEditViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


public final class ProfileEditFragment extends EditFragment {

    public final Lazy bindingDelegate;
    public final Lazy viewModelDelegate;

    public ProfileEditFragment() {
        super();
        // The binding is created on the first binding() call from the given layout.
        this.bindingDelegate = new app.databinding.lazy.FragmentBindingDelegate(this, R.layout.home_details_profile_edit);
        // Built lazily, so getModelFactory runs only when the view model is first requested.
        Function0<ViewModelProvider.Factory> supplier = new Function0<>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return getModelFactory().createSavedStateFactory(ProfileEditFragment.this, null);
            }
        };
        // The store lookup and the factory lookup read this same Lazy, so the graph entry is
        // looked up once.
        Lazy<NavBackStackEntry> source = kotlin.LazyKt.lazy(new EditNavGraphLookup(this,
                R.id.profile_details_graph));
        this.viewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class),
                new EditBackStackStoreLookup(source, null),
                new com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.EditFactoryLookup(supplier, source, null));
    }

    @Override
    public VaultDetailsBinding2 binding() {
        return (VaultDetailsBinding2) this.bindingDelegate.getValue();
    }

    @Override
    public ProfileEditViewModel viewModel() {
        return (ProfileEditViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Each element has the shape Pair(Pair(item layout, recycler), view model list), which is
        // what ItemListAdapter.Companion.bind takes. For example, the first pairs
        // home_details_profile_edit_address with addressesRecycler and viewModel().addresses.
        Pair[] itemInfo = new Pair[] {
                new Pair<>(new Pair<>(
                        R.layout.home_details_profile_edit_address,
                        binding().addressesRecycler),
                        viewModel().addresses),
                new Pair<>(new Pair<>(
                        R.layout.home_details_profile_edit_company,
                        binding().companiesRecycler),
                        viewModel().companies),
                new Pair<>(new Pair<>(
                        R.layout.home_details_profile_edit_email,
                        binding().emailsRecycler),
                        viewModel().emails),
                new Pair<>(new Pair<>(
                        R.layout.home_details_profile_edit_phone,
                        binding().phonesRecycler),
                        viewModel().phones)
        };
        // bind receives the view's lifecycle owner rather than the fragment, so each binding is
        // tied to the current view.
        for (Pair entry : kotlin.collections.ArraysKt.asList(itemInfo)) {
            ItemListAdapter.Companion.bind(entry, getViewLifecycleOwner());
        }
    }
}
