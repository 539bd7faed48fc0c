/*
 * Waits on the sign-in that a pending disconnect needs. The button opens the OAuth address held in
 * the session state. The token that comes back through an activity-wide view model is handed to
 * ConnectAccount. When the disconnect view model reports the connected state, or the user presses
 * the other button, the screen pops back to settings.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.quabezo.cyclonispasswordmanager.android.R;

import account.SessionManager;
import app.action.TokenViewModel;
import app.databinding.MessageDialogBinding2;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.settings.disconnect.ConnectAccount;
import app.settings.disconnect.DisconnectViewModel;
import app.ui.input.ProgressButtonKt;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * After a disconnect that left the vault needing its cloud storage (home_settings_disconnect_oauth):
 * sign in opens the vault's OAuth address from the session, the token it brings back
 * (HomeActivity.onNewIntent) connects the account again and returns to settings, as the other
 * button does.
 */
public final class DisconnectOauthFragment extends BaseFragment {

    public final Lazy<MessageDialogBinding2> binding = new FragmentBindingDelegate<>(this, R.layout.home_settings_disconnect_oauth);

    /**
     * Its own DisconnectViewModel, scoped to this fragment. The instance DisconnectFragment
     * observed is not reused here.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(DisconnectViewModel.class), this::getViewModelStore,
            () -> getModelFactory().createSavedStateFactory(this, null));

    /**
     * Scoped to the activity's ViewModelStore rather than the fragment's, so a token the activity
     * puts into it reaches this fragment's observer.
     */
    public final Lazy tokenViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(TokenViewModel.class), () -> requireActivity().getViewModelStore(),
            () -> getModelFactory().createSavedStateFactory(this, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MessageDialogBinding2 binding = this.binding.getValue();
        DisconnectViewModel viewModel = (DisconnectViewModel) this.viewModel.getValue();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // After the message, each token the token view model emits is passed with this view model
        // to a new ConnectAccount. That ConnectAccount runs through launchWhen together with
        // connected and disconnectState. Every emission calls launchWhen again.
        binding.message.setText(R.string.home_settings_disconnect_pending_message);
        ((TokenViewModel) tokenViewModel.getValue()).tokenLiveData.observe(getViewLifecycleOwner(), token ->
                viewModel.launchWhen(viewModel.connected, viewModel.disconnectState,
                        (scope, continuation) -> new ConnectAccount(viewModel, token).invoke(continuation)));
        viewModel.disconnectState.observe(getViewLifecycleOwner(), state -> {
            if (state instanceof DisconnectViewModel.DisconnectState.ConnectedState) {
                // Popping with inclusive false keeps settings_fragment on top and drops every
                // destination above it, this screen included.
                getNavController().popBackStack(R.id.settings_fragment, false);
            }
        });
        // While the session state or its oauthUrl is still null, a press does nothing.
        ProgressButtonKt.setClickCallback(binding.progressButton, view -> {
            SessionManager.State state = viewModel.sessionState.getValue();
            if (state != null && state.oauthUrl != null) {
                AppUtils.openUrl(this, state.oauthUrl);
            }
        });
        // Goes back to the same place as the connected state, without connecting.
        binding.actionButton.setOnClickListener(view -> getNavController().popBackStack(R.id.settings_fragment, false));
        return binding.getRoot();
    }
}
