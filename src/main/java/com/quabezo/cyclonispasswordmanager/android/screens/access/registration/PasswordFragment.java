/*
 * Shows the password step of registration with a complexity indicator. It uses the
 * RegistrationViewModel stored in the registration graph's back stack entry, the same instance
 * LicenseFragment gets from that entry. onCreateView observes password safety, step state and
 * loading, resets loading, hooks complexity clicks to the complexity action, and binds the view
 * model to the layout. Step values lead to navigation, a new activity, an exit from the access
 * flow or a snackbar. Safety values are passed straight to the complexity layout.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import app.databinding.lazy.FragmentBindingDelegate;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.databinding.PasswordFormBinding;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.RegistrationViewModel.RegistrationState.Step;
import access.shared.ui.InjectableFragment;

import com.quabezo.api.models.Password;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class PasswordFragment extends InjectableFragment {
  public final Lazy viewModel;
  public final Lazy dataBinding;
  public final Observer<Step> stateObserver;
  public final Observer<Password.PasswordSafety> safetyObserver;

  public PasswordFragment() {
    final class FactoryProducer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return PasswordFragment.this.getModelFactory().createSavedStateFactory(PasswordFragment.this, null);
      }

      FactoryProducer() {
        super(0);
      }
    }
    FactoryProducer factoryProducer = new FactoryProducer();
    // A single lookup is shared by the store and the factory, so both use one registration graph
    // entry, resolved on the first view model access.
    Lazy backStackEntry = LazyKt.lazy(new PasswordFindNavController(this, R.id.navigation_register));
    PasswordBackStackEntryProvider storeProducer = new PasswordBackStackEntryProvider(backStackEntry, null);
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), storeProducer,
        new PasswordViewModelFactoryProvider(factoryProducer, backStackEntry, null));
    Intrinsics.checkParameterIsNotNull(this, "$this$dataBinding");
    dataBinding = new FragmentBindingDelegate(this, R.layout.access_v2_registration_password);

    // The first four actions each act and then return; a null or unknown step matches nothing.
    stateObserver = new Observer<Step>() {
      @Override
      public void onChanged(Step step) {
        if (Intrinsics.areEqual(step, Step.StepAction.Submit.INSTANCE)) {
          findNavController().navigate(R.id.action_global_network_error, null, null, null);
          return;
        }

        if (Intrinsics.areEqual(step, Step.StepAction.Retry.INSTANCE)) {
          startActivity(new Intent(requireContext(), UpdateErrorActivity.class));
          // Finishing the host activity after starting the error screen takes the host activity
          // out of the task.
          requireActivity().finish();
          return;
        }

        if (Intrinsics.areEqual(step, Step.StepAction.Back.INSTANCE)) {
          findNavController().navigate(R.id.action_survey, null, null, null);
          return;
        }

        if (Intrinsics.areEqual(step, Step.StepAction.Cancel.INSTANCE)) {
          findNavController().navigate(R.id.action_tf_auth, null, null, null);
          return;
        }

        // Close and the four results navigate and then fall through to the snackbar below. Skipped
        // exits the flow and returns, and any other step returns without doing anything.
        if (Intrinsics.areEqual(step, Step.StepAction.Close.INSTANCE)) {
          // Pops up to and including the username destination.
          findNavController().popBackStack(R.id.r_username_fragment, true);
        }
        else if (Intrinsics.areEqual(step, Step.StepResult.Approved.INSTANCE)
            || Intrinsics.areEqual(step, Step.StepResult.Rejected.INSTANCE)
            || Intrinsics.areEqual(step, Step.StepResult.Timeout.INSTANCE)
            || Intrinsics.areEqual(step, Step.StepResult.Blocked.INSTANCE)) {
          findNavController().navigate(R.id.action_login, null, null, null);
        }
        else {
          if (Intrinsics.areEqual(step, Step.StepResult.Skipped.INSTANCE)) {
            exitAccessFlow();
          }
          return;
        }
        showSnackbar(R.string.common_unexpected_error_action_message);
      }
    };

    // Forwards every safety value, including null, to the complexity layout without filtering it.
    safetyObserver = new Observer<Password.PasswordSafety>() {
      @Override
      public void onChanged(Password.PasswordSafety safety) {
        getDataBinding().complexityLayout.setSafety(safety);
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle attrs) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    // All three observers are bound to the view lifecycle. They end with the view, and a recreated
    // view is sent the latest values again, including the last step.
    getViewModel().passwordSafety.observe(getViewLifecycleOwner(), safetyObserver);
    getViewModel().passwordState.observe(getViewLifecycleOwner(), stateObserver);
    getViewModel().isLoading.observe(getViewLifecycleOwner(), visibilityObserver);

    getViewModel().resetLoading();
    // Returns Unit because the complexity layout takes a Kotlin Function0 callback.
    final class ComplexityClick extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        findNavController().navigate(R.id.action_complexity, null, null, null);
        return Unit.INSTANCE;
      }

      ComplexityClick() {
        super(0);
      }
    }
    getDataBinding().complexityLayout.setOnComplexityClick(new ComplexityClick());
    getDataBinding().setViewModel(getViewModel());
    View root = getDataBinding().getRoot();
    // Throws NullPointerException if the binding has no root view.
    Intrinsics.checkNotNullExpressionValue(root, "dataBinding.root");
    return root;
  }

  @Override
  public void onViewDestroyed() {
  }

  /**
   * Throws ClassCastException if the delegate's value is not a PasswordFormBinding.
   */
  public final PasswordFormBinding getDataBinding() {
    return (PasswordFormBinding) dataBinding.getValue();
  }

  public final RegistrationViewModel getViewModel() {
    return (RegistrationViewModel)this.viewModel.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
