/*
 * Shows the registration username step with two lazy view models. A UsernameViewModel lives in the
 * access graph's entry. A RegistrationViewModel lives in the registration graph's entry and is
 * created with a username and survey flag read from the UsernameViewModel. Each view model gets
 * its own lazy entry, shared by its store provider and its factory fallback. When the registration
 * view model reports ConfirmedState, the fragment moves on to the license destination.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import app.databinding.lazy.FragmentBindingDelegate;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ProgressRadioBinding;
import app.username.check.UsernameViewModel;
import access.shared.ui.InjectableFragment;
import access.registration.injection.RegistrationViewModel;

import androidx.lifecycle.Observer;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class UsernameFragment
extends InjectableFragment {
  public static final int $stable = 0;

  public final Lazy viewModel$delegate;
  public final Lazy binding$delegate;

  public final Observer<RegistrationViewModel.RegistrationState.ConfirmState> stateObserver;

  public UsernameFragment() {
    super();

    // The UsernameViewModel sits in the access graph's store, so it outlives this fragment while
    // that graph stays on the back stack.
    Lazy viewModelStoreOwner = LazyKt.lazy(new UsernameNavControllerProvider(0, R.id.navigation_access, this));
    // Argument mode 1 is the plain factory; the argument provider's modes run opposite to the
    // entry lookup's, since registration uses mode 0 below.
    UsernameArgumentsProvider factoryParameter = new UsernameArgumentsProvider(1, this);
    this.accessViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UsernameViewModel.class), new UsernameViewModelStoreProvider(0, viewModelStoreOwner, null),
            new UsernameViewModelFactoryProvider(0, factoryParameter, viewModelStoreOwner, null));

    // Reassigning the locals does not touch the first delegate, whose providers already hold the
    // earlier values.
    viewModelStoreOwner = LazyKt.lazy(new UsernameNavControllerProvider(1, R.id.navigation_register, this));
    factoryParameter = new UsernameArgumentsProvider(0, this);
    this.viewModel$delegate =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegistrationViewModel.class),
                    new UsernameViewModelStoreProvider(1, viewModelStoreOwner, null),
                    new UsernameViewModelFactoryProvider(1, factoryParameter, viewModelStoreOwner, null));

    this.binding$delegate = new FragmentBindingDelegate(this, R.layout.access_v2_registration_username);

    // Only ConfirmedState navigates; other ConfirmState values are ignored.
    this.stateObserver = new Observer() {
      @Override
      public void onChanged(Object t) {
        RegistrationViewModel.RegistrationState.ConfirmState state = (RegistrationViewModel.RegistrationState.ConfirmState) t;
        if (Intrinsics.areEqual(RegistrationViewModel.RegistrationState.ConfirmState.ConfirmedState.INSTANCE, state)) {
          findNavController().navigate(R.id.action_license, null, null, null);
        }
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // This first getViewModel call creates the registration view model if needed, which through
    // its factory also resolves the access view model.
    this.getViewModel().usernameState.observe(this.getViewLifecycleOwner(), this.stateObserver);
    this.getViewModel().isLoading.observe(this.getViewLifecycleOwner(), this.visibilityObserver);
    this.getViewModel().resetLoading();
    ((UsernameViewModel)this.accessViewModel$delegate.getValue()).resetLoading();
    ProgressRadioBinding progressRadioBinding = (ProgressRadioBinding)this.binding$delegate.getValue();
    progressRadioBinding.setViewModel(this.getViewModel());
    View view = progressRadioBinding.getRoot();
    return view;
  }

  public final RegistrationViewModel getViewModel() {
    return (RegistrationViewModel)this.viewModel$delegate.getValue();
  }

  @Override
  public void onViewDestroyed() {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Read directly by UsernameArgumentsProvider to seed the registration view model's arguments.
   */
  public final Lazy accessViewModel$delegate;

}
