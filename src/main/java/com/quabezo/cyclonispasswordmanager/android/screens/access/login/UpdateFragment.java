/*
 * Shows the password update screen of the login flow and reacts to update events from a
 * LoginViewModel. The view model is kept in the login graph's back stack entry, so any request for
 * that class from the same entry returns the same instance. onCreateView attaches the observers,
 * resets loading, wires the action button and binds the view model into the layout. Each event
 * becomes a navigation, a new activity, a snackbar or an exit from the access flow.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import app.databinding.lazy.FragmentBindingDelegate;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.databinding.ButtonBinding;
import app.action.login.LoginViewModel;
import app.action.login.LoginViewModel.LoginState.UpdateEvent;
import access.shared.ui.InjectableFragment;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.ExtensionsKt;

public final class UpdateFragment extends InjectableFragment {
    /**
     * Resolved on the first getViewModel call, which must come after the fragment is attached to
     * its nav host so that the back stack entry can be found.
     */
    public final Lazy viewModel;
    public final Lazy dataBinding;
    public final Observer<UpdateEvent> navigationObserver;

    public UpdateFragment() {
        // Builds the view model factory from the injected model factory. It runs only when the
        // view model lazy is first read, so getModelFactory is not touched during construction.
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return UpdateFragment.this.getModelFactory().createSavedStateFactory(UpdateFragment.this, null);
            }

            FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // A single lazy lookup is shared by the store producer and the factory provider, so both
        // use the same entry and it is resolved only once.
        Lazy backStackEntry = LazyKt.lazy(new FindNavController(this, R.id.navigation_login));
        BackStackEntryProvider storeProducer = new BackStackEntryProvider(backStackEntry, null);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), storeProducer,
                new NavGraphFactoryProvider(factoryProducer, backStackEntry, null));
        Intrinsics.checkParameterIsNotNull(this, "$this$dataBinding");
        dataBinding = new FragmentBindingDelegate(this, R.layout.access_v2_login_update_password);

        // Each event is compared with a singleton instance and the first match returns; a null or
        // unlisted event matches nothing and is ignored.
        navigationObserver = new Observer<UpdateEvent>() {
            @Override
            public void onChanged(UpdateEvent destination) {
                if (Intrinsics.areEqual(destination, UpdateEvent.NetworkError.INSTANCE)) {
                    findNavController().navigate(R.id.action_global_network_error, null, null, null);
                    return;
                }

                if (Intrinsics.areEqual(destination, UpdateEvent.UpdateRequired.INSTANCE)) {
                    // Finishing the host activity after starting the error screen removes the host
                    // activity from the task.
                    startActivity(new Intent(requireContext(), UpdateErrorActivity.class));
                    requireActivity().finish();
                    return;
                }

                if (Intrinsics.areEqual(destination, UpdateEvent.UnexpectedError.INSTANCE)) {
                    showSnackbar(R.string.common_unexpected_error_message);
                    return;
                }

                if (Intrinsics.areEqual(destination, UpdateEvent.OauthSyncError.INSTANCE)) {
                    showSnackbar(R.string.home_categories_oauth_sync_error_message);
                    return;
                }

                if (Intrinsics.areEqual(destination, UpdateEvent.TfAuthRequired.INSTANCE)) {
                    findNavController().navigate(R.id.action_tf_auth, null, null, null);
                    return;
                }

                if (Intrinsics.areEqual(destination, UpdateEvent.FtSyncRequired.INSTANCE)) {
                    findNavController().navigate(R.id.action_ft_sync, null, null, null);
                    return;
                }

                if (Intrinsics.areEqual(destination, UpdateEvent.PasswordRequired.INSTANCE)) {
                    // Pops up to and including the password destination; if that destination is
                    // not on the back stack, nothing is popped.
                    findNavController().popBackStack(R.id.l_password_fragment, true);
                    return;
                }

                if (Intrinsics.areEqual(destination, UpdateEvent.Exit.INSTANCE)) {
                    exitAccessFlow();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle attrs) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The observers are bound to the view lifecycle. They detach when the view is destroyed,
        // and a recreated view receives the current values again.
        getViewModel().isLoading.observe(getViewLifecycleOwner(), visibilityObserver);
        getViewModel().passwordError.observe(getViewLifecycleOwner(), navigationObserver);

        getViewModel().resetLoading();
        getDataBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExtensionsKt.navigateSafe(findNavController(), R.id.action_rebuild);
            }
        });
        // connect view model to view
        getDataBinding().setViewModel(getViewModel());
        View root = getDataBinding().getRoot();
        // Throws NullPointerException naming dataBinding.root if the binding returned no root
        // view.
        Intrinsics.checkNotNullExpressionValue(root, "dataBinding.root");
        return root;
    }

    @Override
    public void onViewDestroyed() {
    }

    /**
     * Throws ClassCastException if the delegate's value is not a ButtonBinding.
     */
    public final ButtonBinding getDataBinding() {
        return (ButtonBinding) dataBinding.getValue();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel)this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
