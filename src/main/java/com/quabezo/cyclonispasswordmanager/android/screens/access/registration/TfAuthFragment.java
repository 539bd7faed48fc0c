/*
 * Shows a registration step with an auth code field, bound to a RegistrationViewModel that lives
 * in the registration graph's back stack entry. The constructor only wires lazy delegates. Nothing
 * is resolved until onCreateView first calls getViewModel, which then registers observers on two
 * state streams. Each change to the code text asks the view model for its next step. The view
 * model answers through those streams, and the two static handlers turn each answer into
 * navigation or a snackbar.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import app.databinding.lazy.FragmentBindingDelegate;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.InputFieldBinding2;
import app.di.multibinding.ViewModelFactoryMap;
import access.shared.ui.InjectableFragment;
import access.registration.injection.ClosedState;
import access.registration.injection.EmptyState;
import access.registration.injection.FailedState;
import access.registration.injection.IdleState;
import access.registration.injection.LoadingState;
import access.registration.injection.LockedState;
import access.registration.injection.OpenState;
import access.registration.injection.ReadOnlyState;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.SuccessState;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class TfAuthFragment
extends InjectableFragment {
  public static final int $stable = 0;
  /**
   * Resolved on first getViewModel call; store and fallback factory come from the registration
   * graph's entry, the same entry UsernameFragment uses for RegistrationViewModel, so both
   * fragments get one instance.
   */
  public final Lazy viewModel$delegate;
  public final Lazy binding$delegate;
  /**
   * Kept in fields so the same observer instance is registered on each view creation.
   */
  public final Observer<RegistrationViewModel.RegistrationState.WaitState> navigationObserver;
  public final Observer<RegistrationViewModel.RegistrationState.ProgressState> stateObserver;

  public TfAuthFragment() {
    super();
    // Consulted only when the registration store holds no RegistrationViewModel yet; its null
    // arguments mean, unlike UsernameArgumentsProvider, no username or survey flag is seeded.
    class ViewModelFactoryProducer
    extends Lambda<ViewModelProvider.Factory>
    implements Function0<ViewModelProvider.Factory> {
      @Override
      public ViewModelProvider.Factory invoke() {
        ViewModelFactoryMap viewModelFactoryMap = TfAuthFragment.this.getModelFactory();
        return viewModelFactoryMap.createSavedStateFactory(TfAuthFragment.this, null);
      }

      ViewModelFactoryProducer() {
        super(0);
      }
    }
    ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
    // One lazy entry is handed to both the store provider and the factory fallback, so the
    // navigation lookup happens at most once for both.
    Lazy backStackEntry$delegate = LazyKt.lazy(new NavigationGraphProvider(this, R.id.navigation_register));
    this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), new BackStackViewModelStoreProvider(backStackEntry$delegate, null), new ViewModelFactoryProvider(factoryProducer, backStackEntry$delegate, null));
    this.binding$delegate = new FragmentBindingDelegate(this, R.layout.access_v2_registration_tf_auth);
    this.navigationObserver = state -> handleNavigationState(this, state);
    this.stateObserver = progress -> handleProgressState(this, progress);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Observers bound to the view lifecycle owner are dropped when the view is destroyed and
    // registered afresh on the next onCreateView, so they do not pile up.
    this.getViewModel().tfAuthState.observe(this.getViewLifecycleOwner(), this.stateObserver);
    this.getViewModel().confirmState.observe(this.getViewLifecycleOwner(), this.navigationObserver);
    this.getViewModel().isLoading.observe(this.getViewLifecycleOwner(), this.visibilityObserver);
    this.getViewModel().resetLoading();
    TextInputLayout authCodeField = this.getBinding().inputLayout;
    // getEditText returns null when the layout holds no edit text; then no listener is attached
    // and typing triggers nothing.
    TextView editText = authCodeField.getEditText();
    if (editText != null) {
      editText.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          // Runs after every change, deletions included, so the view model's next step fires on
          // each edit, not on a button press.
          TfAuthFragment.this.getViewModel().onTfAuthNextClick();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
      });
    }
    InputFieldBinding2 inputFieldBinding2 = this.getBinding();
    // Makes the view model the layout's state variable, so binding expressions read its values.
    inputFieldBinding2.setState(this.getViewModel());
    View view = inputFieldBinding2.getRoot();
    return view;
  }

  /**
   * Maps each WaitState to a destination. Closed and the Empty, Loading, Failed and Success states
   * also show a snackbar. Idle leaves the access flow without one, and any other value does nothing.
   */
  private static void handleNavigationState(TfAuthFragment fragment, RegistrationViewModel.RegistrationState.WaitState state) {
    if (Intrinsics.areEqual(state, LockedState.INSTANCE)) {
      fragment.findNavController().navigate(R.id.action_global_network_error, null, null, null);
      return;
    } else if (Intrinsics.areEqual(state, ReadOnlyState.INSTANCE)) {
      // Finishing the host activity after starting the update error screen removes the
      // registration flow from the back stack entirely.
      Intent intent = new Intent(fragment.requireContext(), UpdateErrorActivity.class);
      fragment.startActivity(intent);
      fragment.requireActivity().finish();
      // Locked, ReadOnly and Open return early and so skip the snackbar at the end of the method.
      return;
    } else if (Intrinsics.areEqual(state, OpenState.INSTANCE)) {
      fragment.findNavController().navigate(R.id.action_survey, null, null, null);
      return;
    } else if (Intrinsics.areEqual(state, ClosedState.INSTANCE)) {
      // With inclusive set to true, r_username_fragment itself is popped too; Closed then falls
      // through to the snackbar.
      fragment.findNavController().popBackStack(R.id.r_username_fragment, true);
    } else {
      if (!Intrinsics.areEqual(state, EmptyState.INSTANCE)) {
        if (!Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
          if (!Intrinsics.areEqual(state, FailedState.INSTANCE)) {
            if (!Intrinsics.areEqual(state, SuccessState.INSTANCE)) {
              if (Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                fragment.exitAccessFlow();
              }
              // Idle and any state matched by no branch return here without a snackbar.
              return;
            }
          }
        }
      }
      // Reached only by the Empty, Loading, Failed and Success states.
      fragment.findNavController().navigate(R.id.action_login, null, null, null);
    }
    fragment.showSnackbar(R.string.common_unexpected_error_action_message);
  }

  /**
   * Running goes to the network error destination, Idle shows the code-resent message, and any
   * other progress value is ignored.
   */
  private static void handleProgressState(TfAuthFragment fragment, RegistrationViewModel.RegistrationState.ProgressState progress) {
    if (Intrinsics.areEqual(progress, RegistrationViewModel.RegistrationState.ProgressState.Running.INSTANCE)) {
      fragment.findNavController().navigate(R.id.action_global_network_error, null, null, null);
    } else if (Intrinsics.areEqual(progress, RegistrationViewModel.RegistrationState.ProgressState.Idle.INSTANCE)) {
      fragment.showSnackbar(R.string.access_text_auth_code_resent);
    }
  }

  @Override
  public void onViewDestroyed() {
  }

  public final InputFieldBinding2 getBinding() {
    return (InputFieldBinding2)this.binding$delegate.getValue();
  }

  /**
   * The first call runs the lazy chain: resolve the registration entry, then get or create the
   * view model in that entry's store, so it fails before the fragment is inside that graph.
   */
  public final RegistrationViewModel getViewModel() {
    return (RegistrationViewModel)this.viewModel$delegate.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
