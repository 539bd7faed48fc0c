/*
 * Shows the disconnect screen and follows the disconnect view model's state. The label starts with
 * the disconnect message, and each state the view model publishes either moves on to the sign-in
 * screen or swaps the label for a result. The layout binds the view model, so the button's work
 * starts from the binding, and this class only reacts to what comes back.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.databinding.ProgressBinding3;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.settings.disconnect.DisconnectViewModel;
import app.settings.disconnect.DisconnectViewModel.DisconnectState;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Disconnect the cloud account (home_settings_disconnect): the button runs DisconnectAccount; a
 * vault left needing a cloud sign-in goes on to DisconnectOauthFragment, a failure is shown here.
 */
public final class DisconnectFragment extends BaseFragment {

    public final Lazy<ProgressBinding3> binding = new FragmentBindingDelegate<>(this, R.layout.home_settings_disconnect);

    /**
     * Scoped to this fragment's own ViewModelStore, so DisconnectOauthFragment, which builds its
     * own in the same way, gets a separate instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(DisconnectViewModel.class), this::getViewModelStore,
            () -> getModelFactory().createSavedStateFactory(this, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProgressBinding3 binding = this.binding.getValue();
        DisconnectViewModel viewModel = (DisconnectViewModel) this.viewModel.getValue();
        // The view lifecycle owner lets the bound LiveData values update the layout only while
        // this view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setItemModel(viewModel);
        binding.labelView.setText(R.string.home_settings_disconnect_message);
        // Only three states act, and any other leaves the screen as it is. Success only changes
        // the label, so the screen stays until the user leaves it. Failure changes the label and
        // then calls resetLoading.
        viewModel.disconnectState.observe(getViewLifecycleOwner(), state -> {
            if (state instanceof DisconnectState.DisconnectPendingState) {
                getNavController().navigate(R.id.action_disconnect_oauth);
            } else if (state instanceof DisconnectState.DisconnectSuccessState) {
                binding.labelView.setText(R.string.home_settings_disconnect_done_message);
            } else if (state instanceof DisconnectState.DisconnectFailedState) {
                binding.labelView.setText(R.string.home_settings_disconnect_failed_message);
                viewModel.resetLoading();
            }
        });
        return binding.getRoot();
    }
}
