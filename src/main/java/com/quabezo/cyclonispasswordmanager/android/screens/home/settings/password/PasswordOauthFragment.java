/*
 * Asks for a cloud sign-in during a password change. Its button opens the authorization address
 * from the view model's OAuth state. The view model is taken from the password_change_fragment
 * back stack entry, so the address read here is whatever that entry's PasswordViewModel holds.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavBackStackEntry;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.databinding.MessageDialogBinding;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.settings.password.PasswordFlow;
import app.settings.password.PasswordViewModel;
import app.ui.input.ProgressButtonKt;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The vault's cloud storage wants a sign-in before the password change (home_settings_password_oauth):
 * the button opens the address PasswordUpdateJob left in the change screen's view model.
 */
public final class PasswordOauthFragment extends BaseFragment {

    public final Lazy<MessageDialogBinding> binding = new FragmentBindingDelegate<>(this, R.layout.home_settings_password_oauth);

    /**
     * Both the store and the saved-state factory come from the back stack entry. Both are looked
     * up when the view model is first read in onCreateView, not at construction.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(PasswordViewModel.class), () -> changeEntry().getViewModelStore(),
            () -> getModelFactory().createSavedStateFactory(changeEntry(), null));

    /**
     * NavController.getBackStackEntry throws IllegalArgumentException when
     * password_change_fragment is not on the back stack, so this screen needs the change screen
     * beneath it.
     */
    private NavBackStackEntry changeEntry() {
        return getNavController().getBackStackEntry(R.id.password_change_fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MessageDialogBinding binding = this.binding.getValue();
        PasswordViewModel viewModel = (PasswordViewModel) this.viewModel.getValue();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setItemViewModel(viewModel);
        binding.labelView.setText(R.string.home_settings_password_oauth_message);
        // A press before the OAuth state has a value does nothing.
        ProgressButtonKt.setClickCallback(binding.actionButton, view -> {
            PasswordFlow.OAuthData data = viewModel.getOauthState().getValue();
            if (data != null) {
                AppUtils.openUrl(this, data.authUrl);
            }
        });
        return binding.getRoot();
    }
}
