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
import app.action.login.LoginViewModel.Navigation;
import access.shared.ui.InjectableFragment;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.m;

public final class UpdateFragment extends InjectableFragment {
    public final Lazy viewModel;
    public final Lazy dataBinding;
    public final Observer<Navigation.Destination> navigationObserver;

    public UpdateFragment() {
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return UpdateFragment.this.getModelFactory().create(UpdateFragment.this, null);
            }

            FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        Lazy backStackEntry = LazyKt.lazy(new FindNavController(this, R.id.navigation_login));
        BackStackEntryProvider storeProducer = new BackStackEntryProvider(backStackEntry, null);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.a(LoginViewModel.class), storeProducer,
                new ViewModelFactoryProvider(factoryProducer, backStackEntry, null));
        Intrinsics.checkParameterIsNotNull(this, "$this$dataBinding");
        dataBinding = new FragmentBindingDelegate(this, R.layout.access_v2_login_update_password);

        navigationObserver = new Observer<Navigation.Destination>() {
            @Override
            public void onChanged(Navigation.Destination destination) {
                if (Intrinsics.areEqual(destination, Navigation.Destination.NetworkError.INSTANCE)) {
                    findNavController().navigate(R.id.action_global_network_error, null, null, null);
                    return;
                }

                if (Intrinsics.areEqual(destination, Navigation.Destination.UpdateRequired.INSTANCE)) {
                    startActivity(new Intent(requireContext(), UpdateErrorActivity.class));
                    requireActivity().finish();
                    return;
                }

                if (Intrinsics.areEqual(destination, Navigation.Destination.UnexpectedError.INSTANCE)) {
                    showSnackbar(R.string.common_unexpected_error_message);
                    return;
                }

                if (Intrinsics.areEqual(destination, Navigation.Destination.OauthSyncError.INSTANCE)) {
                    showSnackbar(R.string.home_categories_oauth_sync_error_message);
                    return;
                }

                if (Intrinsics.areEqual(destination, Navigation.Destination.TfAuthRequired.INSTANCE)) {
                    findNavController().navigate(R.id.action_tf_auth, null, null, null);
                    return;
                }

                if (Intrinsics.areEqual(destination, Navigation.Destination.FtSyncRequired.INSTANCE)) {
                    findNavController().navigate(R.id.action_ft_sync, null, null, null);
                    return;
                }

                if (Intrinsics.areEqual(destination, Navigation.Destination.PasswordRequired.INSTANCE)) {
                    findNavController().popBackStack(R.id.l_password_fragment, true);
                    return;
                }

                if (Intrinsics.areEqual(destination, Navigation.Destination.Exit.INSTANCE)) {
                    closeScreen();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle attrs) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        getViewModel().isLoading.observe(getViewLifecycleOwner(), visibilityObserver);
        getViewModel().passwordError.observe(getViewLifecycleOwner(), navigationObserver);

        getViewModel().resetLoading();
        getDataBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                m.a0(findNavController(), R.id.action_rebuild, null, null, null,
                        14);
            }
        });
        // connect view model to view
        getDataBinding().setViewModel(getViewModel());
        View root = getDataBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "dataBinding.root");
        return root;
    }

    @Override
    public void onFragmentStarted() {
    }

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
