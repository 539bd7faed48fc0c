/*
 * Binds a data-binding layout to AboutViewModel, which lives in this fragment's own store and
 * comes from the screen's saved-state factory. The licences link is the only view wired by hand;
 * everything else comes from the binding expressions.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.databinding.AboutBinding;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.settings.about.AboutViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/** About (home_about): versions and links of AboutViewModel; the licences link opens the licences list. */
public final class AboutFragment extends BaseFragment {

    public final Lazy<AboutBinding> binding = new FragmentBindingDelegate<>(this, R.layout.home_about);

    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AboutViewModel.class), this::getViewModelStore,
            () -> getModelFactory().createSavedStateFactory(this, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutBinding binding = this.binding.getValue();
        // Without a lifecycle owner, LiveData used in binding expressions would not be observed,
        // and the texts would keep their first values.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel((AboutViewModel) viewModel.getValue());
        // action_licenses must be reachable from the current destination; otherwise navigate
        // throws.
        binding.licensesLinkText.setOnClickListener(view -> getNavController().navigate(R.id.action_licenses));
        return binding.getRoot();
    }
}
