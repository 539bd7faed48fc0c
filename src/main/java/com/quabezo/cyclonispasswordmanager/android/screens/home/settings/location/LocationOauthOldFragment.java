/*
 * Screen in the vault location change flow that shows the old and new locations and lets the user
 * open an authorisation URL. It binds a layout with a progress button and shares the
 * LocationViewModel held by the location_change_graph back-stack entry. It also takes a
 * TokenViewModel from the activity's store. onCreateView wires LiveData observers: each token
 * launches the OAuth job in the location view model, OauthStateRenderer draws the old-OAuth data,
 * and stateObserver turns each ChangeState into navigation or a message. Both view models resolve
 * lazily, so they need the fragment attached and the graph on its NavController's back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.action.TokenViewModel;
import app.databinding.LoadingButtonBinding;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.home.flow.Installable;
import app.location.flow.LocationViewModel;
import app.util.AppUtils;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class LocationOauthOldFragment extends BaseFragment implements Installable {
    public static final int DEFAULT_CODE = 0;
    /**
     * Binding for the oauth-old layout; the delegate is read through getBinding.
     */
    public final Lazy bindingLazy;
    /**
     * LocationViewModel held in the location_change_graph entry's store, so every screen resolving
     * that entry sees the same state.
     */
    public final Lazy viewModelLazy;
    /**
     * TokenViewModel from the hosting activity's store, shared with anything else that uses that
     * store.
     */
    public final Lazy tokenViewModelLazy;
    public final Observer<LocationViewModel.ChangeState> stateObserver;

    public LocationOauthOldFragment() {
        bindingLazy = new FragmentBindingDelegate(this, R.layout.home_settings_location_oauth_old);
        // Kind 0 builds a saved-state factory from this fragment. BackStackFactoryProvider uses
        // the entry's default factory only if this returns null.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(0, this);
        // Lazy, so the back-stack entry is looked up on first view model access rather than in the
        // constructor, when the fragment has no NavController to search yet.
        Lazy backStackEntry = LazyKt.lazy(new NavGraphProvider(this, R.id.location_change_graph));
        BackStackViewModelStoreProvider storeProvider = new BackStackViewModelStoreProvider(backStackEntry, null);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LocationViewModel.class), storeProvider,
                new BackStackFactoryProvider(factoryProvider, backStackEntry, null));
        // Kind 1 takes the same path as kind 0; it is a separate instance for the activity-scoped
        // token model.
        ViewModelFactoryProvider activityFactoryProvider = new ViewModelFactoryProvider(1, this);
        tokenViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TokenViewModel.class), new ViewModelStoreProvider(this),
                activityFactoryProvider);
        // Maps each ChangeState to one outcome. Started pops and shows the unexpected-error
        // message. Completed pops and opens the global network-error destination. Failure starts
        // UpdateErrorActivity and finishes the activity. Saved pops and shows the change-failure
        // message. Changed navigates with action_oauth_next. ErrorState only resets loading.
        // UnchangedState pops through selection_fragment and shows the success message. Any other
        // value is ignored.
        stateObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                LocationViewModel.ChangeState state = (LocationViewModel.ChangeState) value;
                BaseFragment target;
                int messageRes;
                // States are compared with Objects.equals against singleton INSTANCEs. A null
                // value fails every comparison and returns at the UnchangedState check, so it does
                // nothing.
                if (!Objects.equals(state, LocationViewModel.ChangeState.Started.INSTANCE)) {
                    NavController controller;
                    int actionId;
                    if (Objects.equals(state, LocationViewModel.ChangeState.Completed.INSTANCE)) {
                        BaseFragment fragment = LocationOauthOldFragment.this;
                        // This screen is popped before the error destination is pushed, so back
                        // from the error screen does not return here.
                        fragment.getNavController().popBackStack();
                        controller = LocationOauthOldFragment.this.getNavController();
                        actionId = R.id.action_global_network_error;
                        controller.navigate(actionId, null, null, null);
                        return;
                    }
                    if (Objects.equals(state, LocationViewModel.ChangeState.Failure.INSTANCE)) {
                        LocationOauthOldFragment.this.startActivity(new Intent(LocationOauthOldFragment.this.requireContext(),
                                UpdateErrorActivity.class));
                        // Finishing the hosting activity after starting UpdateErrorActivity leaves
                        // that activity in place of this flow.
                        LocationOauthOldFragment.this.requireActivity().finish();
                        return;
                    }
                    if (Objects.equals(state, LocationViewModel.ChangeState.Saved.INSTANCE)) {
                        BaseFragment fragment = LocationOauthOldFragment.this;
                        fragment.getNavController().popBackStack();
                        target = LocationOauthOldFragment.this;
                        messageRes = R.string.home_settings_vault_location_change_failure_message;
                    } else {
                        if (Objects.equals(state, LocationViewModel.ChangeState.Changed.INSTANCE)) {
                            BaseFragment fragment = LocationOauthOldFragment.this;
                            controller = fragment.getNavController();
                            actionId = R.id.action_oauth_next;
                            controller.navigate(actionId, null, null, null);
                            return;
                        }
                        if (Objects.equals(state, LocationViewModel.ChangeState.ErrorState.INSTANCE)) {
                            LocationOauthOldFragment fragment = LocationOauthOldFragment.this;
                            // The error stops here: only the loading flag is reset, with no
                            // navigation and no message.
                            fragment.getViewModel().resetLoading();
                            return;
                        }
                        if (!Objects.equals(state, LocationViewModel.ChangeState.UnchangedState.INSTANCE)) {
                            return;
                        }
                        BaseFragment fragment = LocationOauthOldFragment.this;
                        // An inclusive pop to selection_fragment removes the selection screen and
                        // everything above it, this screen included.
                        fragment.getNavController().popBackStack(R.id.selection_fragment, true);
                        target = LocationOauthOldFragment.this;
                        messageRes = R.string.home_settings_vault_location_change_success_message;
                    }
                } else {
                    BaseFragment fragment = LocationOauthOldFragment.this;
                    fragment.getNavController().popBackStack();
                    target = LocationOauthOldFragment.this;
                    messageRes = R.string.common_unexpected_error_message;
                }
                // Reached only by Started, Saved and UnchangedState. Each of them has popped the
                // back stack before the message is shown.
                target.showMessage(messageRes);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The token model is first resolved here, from the activity store.
        LiveData tokenLiveData = ((TokenViewModel) tokenViewModelLazy.getValue()).tokenLiveData;
        LifecycleOwner owner = getViewLifecycleOwner();
        LocationViewModel viewModel = getViewModel();
        // Each emitted token starts the OAuth job in the location view model through
        // OAuthTokenObserver.
        tokenLiveData.observe(owner, new OAuthTokenObserver<>(viewModel));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), enabledObserver);
        // Observers are bound to the view lifecycle. They are removed when the view is destroyed
        // and registered again on the next onCreateView.
        getViewModel().changeState.observe(getViewLifecycleOwner(), stateObserver);
        // Runs on every view creation, because the view model lives in the graph's store and
        // outlives this view.
        getViewModel().resetLoading();
        LiveData oldOAuthState = getViewModel().oldOAuthState;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        // OauthStateRenderer refreshes the icons, the message and the button's click handler on
        // each change of the old-OAuth data.
        oldOAuthState.observe(stateOwner, new OauthStateRenderer<>(this));
        // The binding gets the view model for its layout expressions before the root view is
        // returned.
        getBinding().setViewModel(getViewModel());
        View root = getBinding().getRoot();
        return root;
    }

    /**
     * No teardown needed here: LiveData drops observers bound to the view lifecycle owner when the
     * view is destroyed.
     */
    @Override
    public void onViewDestroyed() {}

    /**
     * OauthStateRenderer reads progressButton, iconView, drawableView and messageView from this
     * binding.
     */
    public final LoadingButtonBinding getBinding() {
        return (LoadingButtonBinding) bindingLazy.getValue();
    }

    /**
     * The first call creates or fetches the LocationViewModel from the graph entry's store; later
     * calls reuse the Lazy value.
     */
    public final LocationViewModel getViewModel() {
        return (LocationViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public <T extends Installable> void install(Fragment fragment, T type) {
        AppUtils.installConfiguration(fragment, type);
    }
}
