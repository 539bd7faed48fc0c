/*
 * Hosts the master-password change form. The binding carries the view model, the strength of the
 * typed password feeds the complexity layout, and each event of the view model picks the next
 * screen or a message. The form's checks and work sit behind the binding, and this class only
 * reacts to their outcome.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.databinding.PasswordEditBinding;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.settings.password.PasswordViewModel;
import app.settings.password.PasswordViewModel.PasswordEvent;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Change the master password (home_settings_password_change): the binding checks the three fields
 * and runs PasswordUpdateJob; its event decides what follows.
 */
public final class PasswordChangeFragment extends BaseFragment {

    public final Lazy<PasswordEditBinding> binding = new FragmentBindingDelegate<>(this, R.layout.home_settings_password_change);

    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(PasswordViewModel.class), this::getViewModelStore,
            () -> getModelFactory().createSavedStateFactory(this, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PasswordEditBinding binding = this.binding.getValue();
        PasswordViewModel viewModel = (PasswordViewModel) this.viewModel.getValue();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Each strength value goes straight to the complexity layout's setSafety, so the meter
        // follows the view model with no code here.
        viewModel.getPasswordStrength().observe(getViewLifecycleOwner(), binding.complexityLayout::setSafety);
        // Events are matched by identity against each case's singleton INSTANCE. Saved opens the
        // local dialog and Closed opens the sign-in screen. Any event other than the four named
        // ones, whatever it carries, takes the failure branch with resetLoading.
        viewModel.getEvents().observe(getViewLifecycleOwner(), event -> {
            if (event == PasswordEvent.Saved.INSTANCE) {
                getNavController().navigate(R.id.action_password_local);
            } else if (event == PasswordEvent.Closed.INSTANCE) {
                getNavController().navigate(R.id.action_password_oauth);
            } else if (event == PasswordEvent.Unchanged.INSTANCE || event == PasswordEvent.Pending.INSTANCE) {
                // Unchanged and Pending both count as success: the same message shows, and the
                // form closes with a single pop.
                showMessage(R.string.home_settings_password_changed_message);
                getNavController().popBackStack();
            } else {
                showMessage(R.string.home_settings_password_failed_message);
                viewModel.resetLoading();
            }
        });
        return binding.getRoot();
    }
}
