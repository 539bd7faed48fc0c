/*
 * Handles the two-factor code step of the login flow. It reacts to TfAuthEvents on loginAction and
 * to ResendEvents on tfAuthCodeError, and it calls onTfAuthNextClick after every edit of the code
 * input. LoginViewModel is taken from the navigation_login back stack entry's store, the same
 * entry SyncFragment uses, so both screens share one instance. The TfAuthEvent routing matches
 * SyncFragment's SyncEvent routing except that ActionFtSync navigates to action_ft_sync. Observers
 * are registered in onCreateView against the view lifecycle owner.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.databinding.lazy.FragmentBindingDelegate;
import kotlin.LazyKt;
import androidx.navigation.fragment.NavHostFragment;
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
import androidx.navigation.NavBackStackEntry;

import app.databinding.FormBinding;
import app.action.login.LoginViewModel;
import app.action.login.LoginViewModel.LoginState.ResendEvent;
import app.action.login.LoginViewModel.LoginState.TfAuthEvent;
import access.shared.ui.InjectableFragment;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class TfAuthFragment extends InjectableFragment {

  public static final int DEFAULT_INDEX;

  /**
   * Created on the first getLoginViewModel call; the navigation_login entry must be on the back
   * stack by then, or the lookup throws IllegalArgumentException.
   */
  private final Lazy loginViewModel;

  {
    final Function0<Object> modelFactory = new Function0<Object>() {
      public Object invoke() {
        return TfAuthFragment.this.getModelFactory().createSavedStateFactory(TfAuthFragment.this, null);
      }
    };
    // The login view model is shared through the login navigation graph's back stack entry.
    final Lazy navEntry = LazyKt.lazy(new Function0<Object>() {
      public Object invoke() {
        return NavHostFragment.findNavController(TfAuthFragment.this).getBackStackEntry(R.id.navigation_login);
      }
    });
    Function0<Object> loginStore = new Function0<Object>() {
      public Object invoke() {
        return ((NavBackStackEntry) navEntry.getValue())
            .getViewModelStore();
      }
    };
    // Uses the injected saved-state factory and uses the entry's default factory only when that
    // one yields null.
    Function0<Object> loginFactory = new Function0<Object>() {
      public Object invoke() {
        ViewModelProvider.Factory factory;
        if (modelFactory != null) {
          factory = (ViewModelProvider.Factory) modelFactory.invoke();
          if (factory != null) {
            return factory;
          }
        }

        // Falls back to the back stack entry's default factory.
        factory = ((NavBackStackEntry) navEntry
            .getValue()).getDefaultViewModelProviderFactory();
        return factory;
      }
    };
    // Bound to the graph entry's store, so state set on the shared model elsewhere in the flow is
    // visible here.
    this.loginViewModel = FragmentViewModelLazyKt
        .createViewModelLazy(this, Reflection
            .getOrCreateKotlinClass(LoginViewModel.class), (Function0) loginStore, (Function0) loginFactory);
  }

  /**
   * Inflates access_v2_login_tf_auth on the first getValue call and types it as FormBinding.
   */
  private final Lazy binding = new FragmentBindingDelegate(this, R.layout.access_v2_login_tf_auth);

  /**
   * Singleton events are matched by equality, and any event not listed here is ignored.
   */
  private final Observer<TfAuthEvent> eventObserver = new Observer<TfAuthEvent>() {
    public void onChanged(TfAuthEvent event) {
      if (Intrinsics.areEqual(event, TfAuthEvent.NetworkError.INSTANCE)) {
        TfAuthFragment.this.findNavController().navigate(R.id.action_global_network_error, null, null, null);
      } else if (Intrinsics.areEqual(event, TfAuthEvent.UpdateRequired.INSTANCE)) {
        // Finishing the activity after starting the update-error screen removes the login flow
        // from the back stack.
        TfAuthFragment.this.startActivity(new Intent(TfAuthFragment.this.requireContext(), UpdateErrorActivity.class));
        TfAuthFragment.this.requireActivity().finish();
      } else if (Intrinsics.areEqual(event, TfAuthEvent.UnexpectedError.INSTANCE)) {
        TfAuthFragment.this.showSnackbar(R.string.common_unexpected_error_message);
      } else if (Intrinsics.areEqual(event, TfAuthEvent.SyncError.INSTANCE)) {
        TfAuthFragment.this.showSnackbar(R.string.home_categories_oauth_sync_error_message);
      } else if (Intrinsics.areEqual(event, TfAuthEvent.ActionUpdate.INSTANCE)) {
        TfAuthFragment.this.findNavController().navigate(R.id.action_update, null, null, null);
      } else if (Intrinsics.areEqual(event, TfAuthEvent.ActionFtSync.INSTANCE)) {
        TfAuthFragment.this.findNavController().navigate(R.id.action_ft_sync, null, null, null);
      } else if (Intrinsics.areEqual(event, TfAuthEvent.NavigateUp.INSTANCE)) {
        TfAuthFragment.this.findNavController().popBackStack();
      } else if (Intrinsics.areEqual(event, TfAuthEvent.Exit.INSTANCE)) {
        TfAuthFragment.this.exitAccessFlow();
      }

    }
  };

  /**
   * Only NetworkError and CodeResent are handled, and any other ResendEvent does nothing.
   */
  private final Observer<ResendEvent> resendObserver = new Observer<ResendEvent>() {
    public void onChanged(ResendEvent event) {
      if (Intrinsics.areEqual(event, ResendEvent.NetworkError.INSTANCE)) {
        TfAuthFragment.this.findNavController().navigate(R.id.action_global_network_error, null, null, null);
      } else if (Intrinsics.areEqual(event, ResendEvent.CodeResent.INSTANCE)) {
        TfAuthFragment.this.showSnackbar(R.string.access_text_auth_code_resent);
      }

    }
  };

  public final FormBinding getDataBinding() {
    return (FormBinding) this.binding.getValue();
  }

  public final LoginViewModel getLoginViewModel() {
    return (LoginViewModel) this.loginViewModel.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // All three observers are attached before resetLoading, so the reset state reaches
    // visibilityObserver.
    this.getLoginViewModel().tfAuthCodeError.observe(this.getViewLifecycleOwner(), resendObserver);
    this.getLoginViewModel().loginAction.observe(this.getViewLifecycleOwner(), eventObserver);
    this.getLoginViewModel().isLoading.observe(this.getViewLifecycleOwner(), visibilityObserver);
    this.getLoginViewModel().resetLoading();
    // The watcher is attached only when the input layout actually holds an edit text; when it's
    // null, typing never calls the view model.
    TextView editText = this.getDataBinding().inputLayout.getEditText();
    if (editText != null) {
      editText.addTextChangedListener(new TextWatcher() {
        // Runs after every change, deletions included, so onTfAuthNextClick fires on each
        // keystroke. No text is passed here; the view model reaches the layout through
        // setViewModel below.
        public void afterTextChanged(Editable edit) {
          TfAuthFragment.this.getLoginViewModel().onTfAuthNextClick();
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
      });
    }

    this.getDataBinding().setViewModel(this.getLoginViewModel());
    View root = this.getDataBinding().getRoot();
    return root;
  }

  /**
   * Observers tied to the view lifecycle owner are detached by LiveData when the view goes, so
   * only the superclass teardown runs.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  static {
    DEFAULT_INDEX = 0;
  }

  @Override
  public void onViewDestroyed() {
  }
}
