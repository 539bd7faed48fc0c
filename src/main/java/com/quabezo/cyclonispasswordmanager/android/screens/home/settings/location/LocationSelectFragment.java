/*
 * Screen where the user picks a vault location. The LocationLayout radio group follows the view
 * model's old location, and each pick is written into newLocationState. The screen shares the
 * LocationViewModel held by the location_change_graph back-stack entry. Its stateObserver turns
 * each UiState into navigation to a next step, an error activity or a message. Observers are
 * registered per view in onCreateView, so by then the fragment must sit under a NavController
 * whose back stack holds the graph.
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

import app.databinding.LocationBindingBase;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.home.flow.Installable;
import app.location.flow.LocationViewModel;
import app.util.AppUtils;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.LocationLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocationSelectFragment extends BaseFragment implements Installable {
    public static final int DEFAULT_CODE = 0;
    public final Lazy bindingLazy;
    public final Lazy viewModelLazy;
    public final LocationLayout.OnLocationChangeListener locationListener;
    public final Observer<LocationViewModel.UiState> stateObserver;

    public LocationSelectFragment() {
        bindingLazy = new FragmentBindingDelegate(this, R.layout.home_settings_location_select);
        // Builds the saved-state factory inline, instead of through ViewModelFactoryProvider as
        // LocationOauthOldFragment does.
        final class ModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return LocationSelectFragment.this.getModelFactory().createSavedStateFactory(LocationSelectFragment.this, null);
            }

            public ModelFactoryProducer() {
                super(0);
            }
        }
        ModelFactoryProducer factoryProducer = new ModelFactoryProducer();
        // Lazy, so the graph's back-stack entry is looked up on first view model access after
        // attachment, not during construction.
        Lazy backStackEntry = LazyKt.lazy(new NavGraphProvider(this, R.id.location_change_graph));
        // The store and the fallback factory come from the same entry, which is what makes the
        // view model shared across the graph's destinations.
        BackStackViewModelStoreProvider storeProvider = new BackStackViewModelStoreProvider(backStackEntry, null);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LocationViewModel.class), storeProvider,
                new BackStackFactoryProvider(factoryProducer, backStackEntry, null));
        // Writes each location the user selects into the view model's newLocationState.
        locationListener = new LocationLayout.OnLocationChangeListener() {
            @Override
            public void onLocationSelected(VaultLocation location) {
                LocationSelectFragment fragment = LocationSelectFragment.this;
                fragment.getViewModel().newLocationState.setValue(location);
            }
        };
        // Idle pops this screen and shows the change-failure message. Ready opens the global
        // network-error destination. Dismissed starts UpdateErrorActivity and finishes the
        // activity. Confirmed shows the OAuth sync error message without navigating. Pending,
        // Cancelled, AuthRequiredState and FailedState go to action_oauth_new, action_oauth_old,
        // action_info and action_confirm. Loaded pops through selection_fragment and shows the
        // success message. Any other value, null included, does nothing.
        stateObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                LocationViewModel.UiState state = (LocationViewModel.UiState) value;
                BaseFragment target;
                int messageRes;
                if (!Objects.equals(state, LocationViewModel.UiState.Idle.INSTANCE)) {
                    NavController controller;
                    int actionId;
                    if (Objects.equals(state, LocationViewModel.UiState.Ready.INSTANCE)) {
                        BaseFragment fragment = LocationSelectFragment.this;
                        controller = fragment.getNavController();
                        actionId = R.id.action_global_network_error;
                        // Nothing is popped first, so back from the error destination returns to
                        // this screen.
                        controller.navigate(actionId, null, null, null);
                        return;
                    }
                    if (Objects.equals(state, LocationViewModel.UiState.Dismissed.INSTANCE)) {
                        LocationSelectFragment.this.startActivity(new Intent(LocationSelectFragment.this.requireContext(),
                                UpdateErrorActivity.class));
                        // The hosting activity is finished, so back from the error screen does not
                        // return to it.
                        LocationSelectFragment.this.requireActivity().finish();
                        return;
                    }
                    if (Objects.equals(state, LocationViewModel.UiState.Confirmed.INSTANCE)) {
                        // Confirmed leaves this screen on the stack; only the message is shown.
                        target = LocationSelectFragment.this;
                        messageRes = R.string.home_categories_oauth_sync_error_message;
                    } else {
                        if (Objects.equals(state, LocationViewModel.UiState.Pending.INSTANCE)) {
                            BaseFragment fragment = LocationSelectFragment.this;
                            controller = fragment.getNavController();
                            // These four states only navigate and return. No message is shown, and
                            // this screen stays beneath the new destination.
                            actionId = R.id.action_oauth_new;
                            controller.navigate(actionId, null, null, null);
                            return;
                        }
                        if (Objects.equals(state, LocationViewModel.UiState.Cancelled.INSTANCE)) {
                            BaseFragment fragment = LocationSelectFragment.this;
                            controller = fragment.getNavController();
                            actionId = R.id.action_oauth_old;
                            controller.navigate(actionId, null, null, null);
                            return;
                        }
                        if (Objects.equals(state, LocationViewModel.UiState.AuthRequiredState.INSTANCE)) {
                            BaseFragment fragment = LocationSelectFragment.this;
                            controller = fragment.getNavController();
                            actionId = R.id.action_info;
                            controller.navigate(actionId, null, null, null);
                            return;
                        }
                        if (Objects.equals(state, LocationViewModel.UiState.FailedState.INSTANCE)) {
                            BaseFragment fragment = LocationSelectFragment.this;
                            controller = fragment.getNavController();
                            actionId = R.id.action_confirm;
                            controller.navigate(actionId, null, null, null);
                            return;
                        }
                        if (!Objects.equals(state, LocationViewModel.UiState.Loaded.INSTANCE)) {
                            return;
                        }
                        BaseFragment fragment = LocationSelectFragment.this;
                        // Loaded removes this screen (and the confirmation above it, should its
                        // own dismissal not have popped it yet) before the success message is shown.
                        fragment.getNavController().popBackStack(R.id.selection_fragment, true);
                        target = LocationSelectFragment.this;
                        messageRes = R.string.home_settings_vault_location_change_success_message;
                    }
                } else {
                    BaseFragment fragment = LocationSelectFragment.this;
                    // Pops only the top entry before showing the failure message.
                    fragment.getNavController().popBackStack();
                    target = LocationSelectFragment.this;
                    messageRes = R.string.home_settings_vault_location_change_failure_message;
                }
                // Reached by Idle, Confirmed and Loaded. Confirmed is the only one that shows a
                // message without popping.
                target.showMessage(messageRes);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LiveData oldLocationState = getViewModel().oldLocationState;
        LifecycleOwner owner = getViewLifecycleOwner();
        LocationLayout locationView = getBinding().locationView;
        // The radio group follows oldLocationState: LocationSelectionObserver checks the option
        // for each VaultLocation that is emitted.
        oldLocationState.observe(owner, new LocationSelectionObserver<>(locationView));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), enabledObserver);
        // uiState is observed per view, so a state the LiveData already holds is delivered again
        // when the view is recreated, and its navigation or message runs again.
        getViewModel().uiState.observe(getViewLifecycleOwner(), stateObserver);
        // Runs on each view creation, because the view model lives in the graph's store and
        // outlives this view.
        getViewModel().resetLoading();
        // User picks reach newLocationState through locationListener.
        getBinding().locationView.setOnLocationChange(locationListener);
        getBinding().setLocationModel(getViewModel());
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewDestroyed() {}

    /**
     * locationView is the LocationLayout that both the old-location observer and the listener use.
     */
    public final LocationBindingBase getBinding() {
        return (LocationBindingBase) bindingLazy.getValue();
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
