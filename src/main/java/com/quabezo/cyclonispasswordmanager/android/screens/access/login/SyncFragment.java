/*
 * Drives the OAuth sync sign-in screen of the login flow. It fills an icon, title and message from
 * the login view model's authUrl data and opens that data's URL when the progress button is
 * pressed. It routes each SyncEvent from tfAuthError to navigation, an update-error activity, a
 * snackbar or an exit. LoginViewModel lives in the navigation_login back stack entry's store, so
 * TfAuthFragment, which uses the same entry, works on the same instance. TokenViewModel lives in
 * the activity's store, and every token it emits starts a LoginSyncOauthFlow through launchWhen.
 * All observers are registered in onCreateView against the view lifecycle owner.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.databinding.lazy.FragmentBindingDelegate;
import kotlin.LazyKt;
import androidx.navigation.fragment.NavHostFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import app.databinding.ActionButtonBinding;
import app.action.TokenViewModel;
import app.action.login.LoginViewModel;
import app.action.login.LoginViewModel.LoginState.SyncEvent;
import app.action.login.OAuthService;
import app.action.login.LoginSyncOauthFlow;
import access.shared.ui.InjectableFragment;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util.AppUtils;

public final class SyncFragment extends InjectableFragment {

  public static final int DEFAULT_INDEX;

  /**
   * Resolved on the first getLoginViewModel call, which must come after navigation_login is on the
   * back stack, because NavController.getBackStackEntry throws IllegalArgumentException when the
   * destination isn't there.
   */
  private final Lazy loginViewModel;

  {
    // Builds the injected saved-state factory, but only when invoked, which happens the first time
    // the view model has to be created.
    final Function0<Object> modelFactory = new Function0<Object>() {
      public Object invoke() {
        return SyncFragment.this.getModelFactory().createSavedStateFactory(SyncFragment.this, null);
      }
    };
    // The login view model is shared through the login navigation graph's back stack entry.
    final Lazy navEntry = LazyKt.lazy(new Function0<Object>() {
      public Object invoke() {
        return NavHostFragment.findNavController(SyncFragment.this).getBackStackEntry(R.id.navigation_login);
      }
    });
    Function0<Object> loginStore = new Function0<Object>() {
      public Object invoke() {
        return ((NavBackStackEntry) navEntry.getValue())
            .getViewModelStore();
      }
    };
    // Returns the injected factory when it yields one and uses the entry's default factory only
    // when it yields null.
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
    // Because the store comes from the graph's back stack entry, every fragment using that entry
    // gets the same LoginViewModel, and it stays alive until the entry is popped.
    this.loginViewModel = FragmentViewModelLazyKt
        .createViewModelLazy(this, Reflection
            .getOrCreateKotlinClass(LoginViewModel.class), (Function0) loginStore, (Function0) loginFactory);
  }

  /**
   * The binding is inflated from access_v2_login_sync on the first getValue call, which
   * getDataBinding makes.
   */
  private final Lazy binding = new FragmentBindingDelegate(this, R.layout.access_v2_login_sync);

  /**
   * Scoped to the activity's store, so this TokenViewModel outlives the fragment and is the
   * instance anything else in the activity gets from that store; only the factory comes from this
   * fragment.
   */
  private final Lazy tokenViewModel = FragmentViewModelLazyKt
      .createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TokenViewModel.class), (Function0) new Function0<Object>() {
        public Object invoke() {
          return SyncFragment.this.requireActivity().getViewModelStore();
        }
      }, (Function0) new Function0<Object>() {
        public Object invoke() {
          return SyncFragment.this.getModelFactory().createSavedStateFactory(SyncFragment.this, null);
        }
      });

  /**
   * Fills the header from one OAuthData: the provider name is looked up from oauth.location and
   * fills both the title and the message. The username is appended after a leading space:
   * cloudUsername "sam" gives " sam", and null gives "", so no stray space appears.
   */
  private final Observer<OAuthService.OAuthData> oauthDataObserver = new Observer<OAuthService.OAuthData>() {
    public void onChanged(OAuthService.OAuthData oauth) {
      SyncFragment.this.getDataBinding().iconView.setImageResource(AppUtils.getLocationDrawable(oauth.location));
      TextView titleView = SyncFragment.this.getDataBinding().titleView;
      titleView.setText(SyncFragment.this.getString(R.string
          .home_categories_oauth_sync_signin_title, SyncFragment.this
          .getString(AppUtils.getProviderNameRes(oauth.location))));
      TextView messageView = SyncFragment.this.getDataBinding().messageView;
      String cloudUsername = oauth.cloudUsername;
      messageView.setText(SyncFragment.this.getString(R.string
          .home_categories_oauth_sync_auth_message,
              SyncFragment.this.requireContext().getString(AppUtils.getProviderNameRes(oauth
                  .location)), cloudUsername != null ? " " + cloudUsername : ""));
    }
  };

  /**
   * Each event is a singleton compared by equality, and an event that matches no branch is
   * ignored.
   */
  private final Observer<SyncEvent> syncEventObserver = new Observer<SyncEvent>() {
    public void onChanged(SyncEvent event) {
      if (Intrinsics.areEqual(event, SyncEvent.NetworkError.INSTANCE)) {
        SyncFragment.this.findNavController().navigate(R.id.action_global_network_error, null, null, null);
      } else if (Intrinsics.areEqual(event, SyncEvent.UpdateRequired.INSTANCE)) {
        // The host activity is finished right after the update-error screen starts, so back
        // navigation can't return to the login flow.
        SyncFragment.this.startActivity(new Intent(SyncFragment.this.requireContext(), UpdateErrorActivity.class));
        SyncFragment.this.requireActivity().finish();
      } else if (Intrinsics.areEqual(event, SyncEvent.UnexpectedError.INSTANCE)) {
        SyncFragment.this.showSnackbar(R.string.common_unexpected_error_message);
      } else if (Intrinsics.areEqual(event, SyncEvent.SyncError.INSTANCE)) {
        SyncFragment.this.showSnackbar(R.string.home_categories_oauth_sync_error_message);
      } else if (Intrinsics.areEqual(event, SyncEvent.ActionUpdate.INSTANCE)) {
        SyncFragment.this.findNavController().navigate(R.id.action_update, null, null, null);
      } else if (Intrinsics.areEqual(event, SyncEvent.ActionTfAuth.INSTANCE)) {
        SyncFragment.this.findNavController().navigate(R.id.action_tf_auth, null, null, null);
      } else if (Intrinsics.areEqual(event, SyncEvent.NavigateUp.INSTANCE)) {
        SyncFragment.this.findNavController().popBackStack();
      } else if (Intrinsics.areEqual(event, SyncEvent.Exit.INSTANCE)) {
        SyncFragment.this.exitAccessFlow();
      }

    }
  };

  public final ActionButtonBinding getDataBinding() {
    return (ActionButtonBinding) this.binding.getValue();
  }

  public final LoginViewModel getLoginViewModel() {
    return (LoginViewModel) this.loginViewModel.getValue();
  }

  /**
   * The load and error observers are attached before resetLoading, so the reset state already
   * reaches visibilityObserver.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Token LiveData from the activity-scoped model, so it can deliver a token that was set while
    // this fragment wasn't showing.
    LiveData tfAuthLiveData = ((TokenViewModel) this.tokenViewModel.getValue()).tokenLiveData;
    LifecycleOwner owner = this.getViewLifecycleOwner();
    final LoginViewModel viewModel = this.getLoginViewModel();
    // Each delivered token starts a new LoginSyncOauthFlow, gated by canSubmitLogin.
    tfAuthLiveData.observe(owner, new Observer<String>() {
      public void onChanged(String oAuthToken) {
        // tfAuthError, passed here to launchWhen, is the same LiveData syncEventObserver listens to
        // below.
        viewModel.launchWhen(viewModel.canSubmitLogin, viewModel.tfAuthError, new LoginSyncOauthFlow(viewModel, oAuthToken, null));
      }
    });
    this.getLoginViewModel().isLoading.observe(this.getViewLifecycleOwner(), visibilityObserver);
    this.getLoginViewModel().tfAuthError.observe(this.getViewLifecycleOwner(), syncEventObserver);
    this.getLoginViewModel().authUrl.observe(this.getViewLifecycleOwner(), oauthDataObserver);
    this.getLoginViewModel().resetLoading();
    // Reads authUrl's current value at click time, so the URL opened is whichever OAuthData was
    // posted last.
    this.getDataBinding().progressButton.getButton().setOnClickListener(new View.OnClickListener() {
      public void onClick(View it) {
        AppUtils.openUrl(SyncFragment.this
            , ((OAuthService.OAuthData) SyncFragment.this.getLoginViewModel().authUrl.getValue()).authUrl);
      }
    });
    // The secondary action button only navigates up and leaves the view model untouched.
    this.getDataBinding().actionButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View it) {
        SyncFragment.this.findNavController().navigateUp();
      }
    });
    // Hands the view model to the layout so its binding expressions can read it.
    this.getDataBinding().setViewModel(this.getLoginViewModel());
    View root = this.getDataBinding().getRoot();
    return root;
  }

  /**
   * LiveData drops observers tied to the view lifecycle owner when the view is destroyed, so
   * nothing else is released here.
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
