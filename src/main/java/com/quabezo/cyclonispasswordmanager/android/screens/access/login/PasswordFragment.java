/*
 * Hosts the password step of login. It binds its layout to a LoginViewModel and reacts to login
 * events by navigating, showing a snackbar, starting an error activity or leaving the access flow.
 * Both view models belong to navigation graph entries rather than to this fragment:
 * UsernameViewModel to navigation_access and LoginViewModel to navigation_login. That lets them be
 * shared with other screens in those graphs. Building the LoginViewModel factory reads the
 * username from the UsernameViewModel, so the access-scoped model is resolved first.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.databinding.ItemBinding;
import app.username.check.UsernameViewModel;
import access.shared.ui.InjectableFragment;
import app.action.login.LoginViewModel;
import app.action.login.LoginViewModel.LoginState.LoginEvent;
import app.databinding.lazy.FragmentBindingDelegate;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class PasswordFragment extends InjectableFragment {
    /**
     * Holds the UsernameViewModel from the navigation_access entry; its current username seeds the
     * LoginViewModel's arguments.
     */
    public final Lazy passwordViewModel;
    public final Lazy loginViewModel;
    public final Lazy binding;
    /**
     * Maps each LoginEvent to one UI action; see the dispatch in the constructor.
     */
    public final Observer<LoginEvent> stateObserver;

    public PasswordFragment() {
        // Factory producer with id 1, which passes no arguments. It is paired below with the
        // access entry Lazy.
        ViewModelFactoryProvider usernameFactory = new ViewModelFactoryProvider(1, this);
        Lazy accessEntry = LazyKt.lazy(new NavEntryProvider(0, R.id.navigation_access, this));
        StoreProvider accessStore = new StoreProvider(0, accessEntry, null);
        passwordViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UsernameViewModel.class), accessStore,
                new FactoryProvider(0, usernameFactory, accessEntry, null));
        // Factory producer with id 0. The username is read when this producer runs on first access
        // of loginViewModel, not here in the constructor.
        ViewModelFactoryProvider loginFactory = new ViewModelFactoryProvider(0, this);
        Lazy loginEntry = LazyKt.lazy(new NavEntryProvider(1, R.id.navigation_login, this));
        StoreProvider loginStore = new StoreProvider(1, loginEntry, null);
        loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), loginStore,
                new FactoryProvider(1, loginFactory, loginEntry, null));
        // The layout is inflated lazily on the first getValue, which happens in onCreateView.
        binding = new FragmentBindingDelegate(this, R.layout.access_v2_login_password);
        stateObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                LoginEvent event = (LoginEvent) value;
                InjectableFragment fragment;
                int messageId;
                // UnexpectedError and SyncError fall through to the snackbar at the end. Every
                // other handled event acts and returns, and unknown events are ignored.
                if (!Intrinsics.areEqual(event, LoginEvent.UnexpectedError.INSTANCE)) {
                    NavController controller;
                    int actionId;
                    if (Intrinsics.areEqual(event, LoginEvent.NetworkError.INSTANCE)) {
                        InjectableFragment current = PasswordFragment.this;
                        controller = current.findNavController();
                        actionId = R.id.action_global_network_error;
                        controller.navigate(actionId, null, null, null);
                        return;
                    }
                    if (Intrinsics.areEqual(event, LoginEvent.UpdateError.INSTANCE)) {
                        // UpdateError leaves the current activity: it starts UpdateErrorActivity
                        // and then finishes the host activity.
                        PasswordFragment.this.startActivity(new Intent(PasswordFragment.this.requireContext(), UpdateErrorActivity.class));
                        PasswordFragment.this.requireActivity().finish();
                        return;
                    }
                    if (Intrinsics.areEqual(event, LoginEvent.Update.INSTANCE)) {
                        InjectableFragment current = PasswordFragment.this;
                        controller = current.findNavController();
                        actionId = R.id.action_update;
                        controller.navigate(actionId, null, null, null);
                        return;
                    }
                    // TfAuth, CoolDown and FtSync each pick an action id and share the single
                    // navigate call below.
                    if (!Intrinsics.areEqual(event, LoginEvent.SyncError.INSTANCE)) {
                        if (Intrinsics.areEqual(event, LoginEvent.TfAuth.INSTANCE)) {
                            InjectableFragment current = PasswordFragment.this;
                            controller = current.findNavController();
                            actionId = R.id.action_tf_auth;
                        } else if (Intrinsics.areEqual(event, LoginEvent.CoolDown.INSTANCE)) {
                            InjectableFragment current = PasswordFragment.this;
                            controller = current.findNavController();
                            actionId = R.id.action_cool_down;
                        } else {
                            if (!Intrinsics.areEqual(event, LoginEvent.FtSync.INSTANCE)) {
                                // Exit leaves the access flow; any other event that reaches here
                                // does nothing.
                                if (Intrinsics.areEqual(event, LoginEvent.Exit.INSTANCE)) {
                                    InjectableFragment current = PasswordFragment.this;
                                    current.exitAccessFlow();
                                }
                                return;
                            }
                            InjectableFragment current = PasswordFragment.this;
                            controller = current.findNavController();
                            actionId = R.id.action_ft_sync;
                        }
                        controller.navigate(actionId, null, null, null);
                        return;
                    }
                    fragment = PasswordFragment.this;
                    messageId = R.string.home_categories_oauth_sync_error_message;
                } else {
                    fragment = PasswordFragment.this;
                    messageId = R.string.common_unexpected_error_message;
                }
                // Shows the snackbar with the sync-error or unexpected-error message chosen above.
                fragment.showSnackbar(messageId);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a re-created view does not leave duplicates behind.
        getLoginViewModel().usernameError.observe(getViewLifecycleOwner(), stateObserver);
        getLoginViewModel().isLoading.observe(getViewLifecycleOwner(), visibilityObserver);
        // Both models outlive this fragment in their graph entries, so their loading state is
        // reset each time the view is created.
        getLoginViewModel().resetLoading();
        ((UsernameViewModel) passwordViewModel.getValue()).resetLoading();
        ((ItemBinding) binding.getValue()).setModel(getLoginViewModel());
        // The root of the bound layout is what this fragment displays.
        View root = ((ItemBinding) binding.getValue()).getRoot();
        return root;
    }

    @Override
    public void onViewDestroyed() {}

    /**
     * The first call creates the LoginViewModel, or takes the existing one from the
     * navigation_login entry's store.
     */
    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) loginViewModel.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
