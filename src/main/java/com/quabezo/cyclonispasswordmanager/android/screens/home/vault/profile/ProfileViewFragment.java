/*
 * Shows a profile's details read-only, inflating the profile view layout and binding four detail
 * lists to RecyclerViews. The ProfileEditViewModel is resolved from the back stack entry of the
 * profile_details_graph navigation graph rather than from this fragment, so screens in that graph
 * get the same instance. Once the view exists, onViewCreated pairs each list in that model
 * (addresses, companies, emails, phones) with a row layout and a RecyclerView and hands each pair
 * to ItemListAdapter.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailsBindingBase;
import app.databinding.lazy.FragmentBindingDelegate;
import app.profile.edit.ItemListAdapter;
import app.profile.edit.ProfileEditViewModel;
import app.validation.rules.FieldValidator;
import app.vault.details.PreviewFragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


public final class ProfileViewFragment extends PreviewFragment {

    /**
     * Read through binding(); the delegate is given this fragment and the profile view layout, and
     * nothing is built until the first getValue.
     */
    public final Lazy binding = new FragmentBindingDelegate(this, R.layout.home_details_profile_view);

    public final Lazy<ProfileEditViewModel> viewModel;

    public ProfileViewFragment() {
        Function0<ViewModelProvider.Factory> factoryProvider
                = () -> getModelFactory().createSavedStateFactory(ProfileViewFragment.this, null);
        // Lazy so the NavController lookup runs only on first access to the view model, when the
        // fragment is attached to a nav host; resolving it in the constructor would fail because
        // no controller is reachable yet.
        Lazy<NavBackStackEntry> backStackEntry
                = kotlin.LazyKt.lazy(() -> androidx.navigation.fragment.NavHostFragment.findNavController(this).getBackStackEntry(R.id.profile_details_graph));
        // The store comes from the graph's back stack entry, so the model outlives this fragment
        // and is shared while that graph stays on the back stack.
        Function0<ViewModelStore> ownerProducer = () -> backStackEntry.getValue().getViewModelStore();
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class),
                ownerProducer,
                () -> {
                    // fall back to the back stack entry's factory when none is provided
                    if (factoryProvider != null) {
                        // A null result from createSavedStateFactory falls through to the entry's
                        // default factory below.
                        ViewModelProvider.Factory factory = factoryProvider.invoke();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    return backStackEntry.getValue().getDefaultViewModelProviderFactory();
                });
    }

    @Override
    public DetailsBindingBase binding() {
        return (DetailsBindingBase) binding.getValue();
    }

    @Override
    public ProfileEditViewModel viewModel() {
        // The first call creates or fetches the shared model, which is also when the back stack
        // lookup runs.
        return viewModel.getValue();
    }

    @Override
    public void onViewDestroyed() {
        // nothing to trigger
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each entry pairs a row layout and its RecyclerView with the view model list it renders:
        // addresses go to firstRecycler, companies to secondRecycler, emails to thirdRecycler,
        // phones to fourthRecycler.
        Pair<Pair<Integer, RecyclerView>, FieldValidator>[] listPairs = new Pair[] {
                new Pair<>(new Pair<>(R.layout.home_details_profile_view_address,
                        binding().firstRecycler),
                        viewModel().addresses),
                new Pair<>(new Pair<>(R.layout.home_details_profile_view_company,
                        binding().secondRecycler),
                        viewModel().companies),
                new Pair<>(new Pair<>(R.layout.home_details_profile_view_email,
                        binding().thirdRecycler),
                        viewModel().emails),
                new Pair<>(new Pair<>(R.layout.home_details_profile_view_phone,
                        binding().fourthRecycler),
                        viewModel().phones)
        };
        for (Pair<Pair<Integer, RecyclerView>, FieldValidator> listPair : listPairs) {
            // The view lifecycle owner, not the fragment, is passed, so anything the adapter ties
            // to a lifecycle ends with this view while the view model lives on.
            ItemListAdapter.Companion.bind((Pair) listPair, getViewLifecycleOwner());
        }
    }
}
