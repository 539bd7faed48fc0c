/*
 * Shows the license step of registration with a RegistrationViewModel kept in the registration
 * graph's back stack entry. onCreateView attaches the account state and loading observers, resets
 * loading, and binds the view model as the layout's options before returning the root view.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import app.databinding.lazy.FragmentBindingDelegate;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.databinding.PasswordOptionsBinding;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.RegistrationViewModel.RegistrationState.ErrorState;
import access.shared.ui.InjectableFragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class LicenseFragment extends InjectableFragment {
  /**
   * Uses the store of the registration graph entry. PasswordFragment requests the same class from
   * the same entry, so both fragments get the same instance.
   */
  public final Lazy viewModel;
  public final Lazy dataBinding;
  public final Observer<ErrorState> stateObserver;

  public LicenseFragment() {
    final class FactoryProducer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return LicenseFragment.this.getModelFactory().createSavedStateFactory(LicenseFragment.this, null);
      }

      FactoryProducer() {
        super(0);
      }
    }
    FactoryProducer factoryProducer = new FactoryProducer();
    // One lazy entry lookup is shared by the store producer and the factory provider, so both use
    // the same entry.
    Lazy backStackEntry = LazyKt.lazy(new LicenseFindNavController(this, R.id.navigation_register));
    LicenseBackStackEntryProvider storeProducer = new LicenseBackStackEntryProvider(backStackEntry, null);
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), storeProducer,
        new LicenseViewModelFactoryProvider(factoryProducer, backStackEntry, null));
    Intrinsics.checkParameterIsNotNull(this, "$this$dataBinding");
    dataBinding = new FragmentBindingDelegate(this, R.layout.access_v2_registration_license);

    // Only DismissedError moves on to the password step; every other state, including null, is
    // ignored.
    stateObserver = new Observer<ErrorState>() {
      @Override
      public void onChanged(ErrorState errorState) {
        if (Intrinsics.areEqual(ErrorState.DismissedError.INSTANCE, errorState)) {
          findNavController().navigate(R.id.action_password, null, null, null);
        }
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle attrs) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    // Bound to the view lifecycle: observation ends with the view, and a recreated view is sent
    // the current state again.
    getViewModel().accountState.observe(getViewLifecycleOwner(), stateObserver);
    getViewModel().isLoading.observe(getViewLifecycleOwner(), visibilityObserver);

    getViewModel().resetLoading();
    ((PasswordOptionsBinding) dataBinding.getValue()).setOptions(getViewModel());
    View root = ((PasswordOptionsBinding) dataBinding.getValue()).getRoot();
    // Throws NullPointerException if the binding has no root view.
    Intrinsics.checkNotNullExpressionValue(root, "dataBinding.root");
    return root;
  }

  @Override
  public void onViewDestroyed() {
  }

  public final RegistrationViewModel getViewModel() {
    return (RegistrationViewModel)this.viewModel.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
