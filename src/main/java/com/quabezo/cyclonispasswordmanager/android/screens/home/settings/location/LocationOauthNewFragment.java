/*
 * Drives the OAuth step of a vault location change. It shows the chosen provider, lets the user
 * open its authorization URL, forwards returned tokens to the location view model and navigates
 * according to the resulting change state. LocationViewModel lives in the location_change_graph
 * back stack entry and is shared with the graph's dialogs. TokenViewModel lives in the activity's
 * store, so a token delivered there reaches this fragment. onCreateView ties every observer to the
 * view lifecycle, and the nested Function0 classes are the lookups the lazy view model delegates
 * call on first access.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import app.action.TokenViewModel;
import app.databinding.ProgressActionBinding2;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.home.flow.Installable;
import app.location.flow.LocationFlow;
import app.location.flow.LocationOAuthJobKt;
import app.location.flow.LocationViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocationOauthNewFragment extends BaseFragment implements Installable {
    public final Lazy viewModel;
    public final Lazy binding;
    public final Lazy settingsViewModel;
    public final Observer<LocationViewModel.ChangeState> stateObserver;
    public static final int UNSET_ID = 0;

    /**
     * Turns each token emitted by TokenViewModel into a LocationOAuthJob launch on the shared view
     * model.
     */
    public static final class TokenObserver<T> implements Observer<T> {
        public final LocationViewModel viewModel;

        @Override
        public final void onChanged(T t) {
            // The cast assumes tokenLiveData holds String. A null token fails
            // checkNotNullParameter below before anything is launched.
            String oAuthToken = (String) t;
            LocationViewModel locationViewModel = viewModel;
            Objects.requireNonNull(locationViewModel);
            Intrinsics.checkNotNullParameter(oAuthToken, "oAuthToken");
            // launchWhen is given isLoggedIn and changeState, with a block that runs
            // LocationOAuthJob for this token.
            locationViewModel.launchWhen(locationViewModel.isLoggedIn, locationViewModel.changeState, (scope, continuation) -> LocationOAuthJobKt.LocationOAuthJob(locationViewModel, oAuthToken, continuation));
        }

        public TokenObserver(LocationViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }

    /**
     * Rebinds the screen on each NewOAuthData emission: the submit button's click target, the
     * provider icon and the title text.
     */
    public static final class ProviderObserver<T> implements Observer<T> {
        public final LocationOauthNewFragment fragment;

        @Override
        public final void onChanged(T t) {
            LocationFlow.NewOAuthData data = (LocationFlow.NewOAuthData) t;
            LocationOauthNewFragment provider = fragment;
            int unset = LocationOauthNewFragment.UNSET_ID;
            // Each emission replaces the previous listener, so the button always opens the authUrl
            // of the latest data.
            provider.getBinding().submitButton.getButton().setOnClickListener(new LocationOauthNewFragment.ProviderObserver.ProviderClickListener(data, this));
            fragment.getBinding().icon.setImageResource(AppUtils.getLocationDrawable(data.newLocation));
            TextView textView = fragment.getBinding().title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.message");
            Fragment fragment = this.fragment;
            // The title formats the provider's display name, looked up from newLocation, into the
            // new-provider message.
            textView.setText(fragment.getString(R.string.home_settings_vault_location_new_provider_message, new Object[]{fragment.getString(AppUtils.getProviderNameRes(data.newLocation))}));
        }

        public ProviderObserver(LocationOauthNewFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Holds the data from a single emission. The URL opened is the one captured then, not read
         * again from the view model.
         */
        public static final class ProviderClickListener implements View.OnClickListener {
            public final LocationFlow.NewOAuthData data;
            public final LocationOauthNewFragment.ProviderObserver observer;

            @Override
            public final void onClick(View view) {
                AppUtils.openUrl(observer.fragment, data.authUrl);
            }

            public ProviderClickListener(LocationFlow.NewOAuthData data, LocationOauthNewFragment.ProviderObserver observer) {
                this.data = data;
                this.observer = observer;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reading settingsViewModel here resolves it from the activity store, so this fragment
        // observes the activity-wide token stream.
        LiveData liveData = ((TokenViewModel) settingsViewModel.getValue()).tokenLiveData;
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        LocationViewModel viewModel = getViewModel();
        // All observers use the view lifecycle owner rather than the fragment. They stop when the
        // view is destroyed, and a recreated view does not stack duplicates.
        liveData.observe(owner, new LocationOauthNewFragment.TokenObserver<Object>(viewModel));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), enabledObserver);
        getViewModel().changeState.observe(getViewLifecycleOwner(), stateObserver);
        // resetLoading runs on every view creation; the Changed state below triggers it again.
        getViewModel().resetLoading();
        LiveData provider = getViewModel().newOAuthState;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner2, "viewLifecycleOwner");
        provider.observe(owner2, new LocationOauthNewFragment.ProviderObserver<Object>(this));
        // Gives the data-bound layout the same LocationViewModel instance that the observers use.
        getBinding().setViewModel(getViewModel());
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final ProgressActionBinding2 getBinding() {
        // The binding comes from the FragmentBindingDelegate created for
        // home_settings_location_oauth_new in the constructor.
        return (ProgressActionBinding2) (LocationOauthNewFragment.this).binding.getValue();
    }

    public final LocationViewModel getViewModel() {
        return (LocationViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public <T extends Installable> void install(Fragment fragment, T type) {
        Intrinsics.checkNotNullParameter(fragment, "$this$installConfiguration");
        Intrinsics.checkNotNullParameter(type, "type");
        AppUtils.installConfiguration(fragment, type);
    }

    @Override
    public void onViewDestroyed() {
    }

    public LocationOauthNewFragment() {
        Intrinsics.checkParameterIsNotNull(this, "$this$dataBinding");
        binding = new FragmentBindingDelegate(this, R.layout.home_settings_location_oauth_new);
        // Kind 0 feeds the LocationViewModel factory and kind 1 the TokenViewModel factory. Both
        // build a saved-state factory with this fragment as owner.
        ViewModelFactoryLookup viewModelLookup = new ViewModelFactoryLookup(0, this);
        Lazy graphLazy = kotlin.LazyKt.lazy(new GraphLookup(LocationOauthNewFragment.this, R.id.location_change_graph));
        // Both the store and the fallback factory come from the location_change_graph back stack
        // entry, which graphLazy resolves once.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationViewModel.class), new BackStackStoreLookup(graphLazy, null), new BackStackFactoryLookup(viewModelLookup, graphLazy, null));
        ViewModelFactoryLookup lookupActivity = new ViewModelFactoryLookup(1, this);
        // Uses the activity's store, so this TokenViewModel outlives the fragment and is shared
        // across the activity.
        settingsViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TokenViewModel.class), new ActivityStoreLookup(LocationOauthNewFragment.this), lookupActivity);
        // Maps each ChangeState to a reaction. Started, Saved and UnchangedState pop and then show
        // a message; Completed and ErrorState navigate; Failure leaves the activity; Changed only
        // resets loading; any other state is ignored.
        stateObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                BaseFragment fragment;
                int messageResourceId;
                LocationViewModel.ChangeState currentState = (LocationViewModel.ChangeState) value;
                if (!Intrinsics.areEqual((Object) currentState, (Object) LocationViewModel.ChangeState.Started.INSTANCE)) {
                    NavController navController;
                    int action;
                    if (!Intrinsics.areEqual((Object) currentState, (Object) LocationViewModel.ChangeState.Completed.INSTANCE)) {
                        if (!Intrinsics.areEqual((Object) currentState, (Object) LocationViewModel.ChangeState.Failure.INSTANCE)) {
                            if (Intrinsics.areEqual((Object) currentState, (Object) LocationViewModel.ChangeState.Saved.INSTANCE)) {
                                int unset = LocationOauthNewFragment.UNSET_ID;
                                // Saved pops only the top entry before the shared message call at
                                // the end.
                                getNavController().popBackStack();
                                fragment = LocationOauthNewFragment.this;
                                messageResourceId = R.string.home_settings_vault_location_change_failure_message;
                            } else if (Intrinsics.areEqual((Object) currentState, (Object) LocationViewModel.ChangeState.Changed.INSTANCE)) {
                                LocationOauthNewFragment oFragment = LocationOauthNewFragment.this;
                                int unset = LocationOauthNewFragment.UNSET_ID;
                                // Changed stays on this screen and only clears loading, with no
                                // navigation or message.
                                oFragment.getViewModel().resetLoading();
                                return;
                            } else if (Intrinsics.areEqual((Object) currentState, (Object) LocationViewModel.ChangeState.ErrorState.INSTANCE)) {
                                int unset = LocationOauthNewFragment.UNSET_ID;
                                navController = getNavController();
                                action = R.id.action_oauth_next;
                                // ErrorState navigates forward without popping, so this fragment
                                // stays underneath the new destination.
                                navController.navigate(action, null, null, null);
                                return;
                            } else {
                                // A state that matches no branch returns without navigating or
                                // showing a message.
                                if (!Intrinsics.areEqual((Object) currentState, (Object) LocationViewModel.ChangeState.UnchangedState.INSTANCE)) {
                                    return;
                                }
                                int unset = LocationOauthNewFragment.UNSET_ID;
                                // The inclusive pop removes every entry down to and including
                                // selection_fragment.
                                getNavController().popBackStack(R.id.selection_fragment, true);
                                fragment = LocationOauthNewFragment.this;
                                messageResourceId = R.string.home_settings_vault_location_change_success_message;
                            }
                        } else {
                            // Failure leaves the flow entirely: an intent for UpdateErrorActivity
                            // goes to startActivity and finish() is called on requireActivity(). No message is shown.
                            Intent intent = new Intent(requireContext(), UpdateErrorActivity.class);
                            startActivity(intent);
                            requireActivity().finish();
                            return;
                        }
                    } else {
                        int unset = LocationOauthNewFragment.UNSET_ID;
                        getNavController().popBackStack();
                        navController = getNavController();
                        // Completed calls popBackStack() before navigating to the global network error
                        // destination.
                        action = R.id.action_global_network_error;
                        navController.navigate(action, null, null, null);
                        return;
                    }
                } else {
                    int unset = LocationOauthNewFragment.UNSET_ID;
                    // Started pops the top entry and reports common_unexpected_error_message.
                    getNavController().popBackStack();
                    fragment = LocationOauthNewFragment.this;
                    messageResourceId = R.string.common_unexpected_error_message;
                }
                // Reached only by Started, Saved and UnchangedState, each of which set fragment
                // and messageResourceId before falling through.
                fragment.showMessage(messageResourceId);
            }
        };
    }

    /**
     * requireActivity throws if the fragment is detached, so the TokenViewModel lazy must be read
     * while the fragment is attached.
     */
    public static final class ActivityStoreLookup extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityStoreLookup(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * Uses the provider's factory when a provider exists and returns non-null; otherwise falls
     * back to the back stack entry's default factory. The marker argument is not stored.
     */
    public static final class BackStackFactoryLookup extends Lambda implements Function0 {
        public final Function0 provider;
        public final Lazy entryLazy;

        public BackStackFactoryLookup(Function0 provider, Lazy entryLazy, kotlin.reflect.KProperty marker) {
            super(0);
            this.provider = provider;
            this.entryLazy = entryLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = provider != null ? (ViewModelProvider.Factory) provider.invoke() : null;
            if (factory == null) {
                factory = ((NavBackStackEntry) entryLazy.getValue()).getDefaultViewModelProviderFactory();
            }
            return factory;
        }
    }

    /**
     * Returns the ViewModelStore of the graph's back stack entry, so view models kept there live
     * as long as that entry, not as long as the fragment.
     */
    public static final class BackStackStoreLookup extends Lambda implements Function0 {
        public final Lazy graphLazy;

        public BackStackStoreLookup(Lazy graphLazy, kotlin.reflect.KProperty marker) {
            super(0);
            this.graphLazy = graphLazy;
        }

        @Override
        public final Object invoke() {
            return ((NavBackStackEntry) graphLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * getBackStackEntry throws IllegalArgumentException when location_change_graph is not on the
     * back stack. The graph-scoped view models can therefore only be resolved from a fragment
     * inside that graph.
     */
    public static final class GraphLookup extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.location_change_graph);
        }

        public GraphLookup(Fragment fragment, int graphId) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * kind selects the branch. Both branches build the same saved-state factory from
     * getModelFactory, and any other kind throws NullPointerException through throw null.
     */
    public static final class ViewModelFactoryLookup extends Lambda implements Function0 {
        public final int kind;
        public final Object owner;

        @Override
        public final Object invoke() {
            switch (kind) {
                case 0:
                    return ((LocationOauthNewFragment) owner).getModelFactory().createSavedStateFactory((LocationOauthNewFragment) owner, null);
                case 1:
                    return ((LocationOauthNewFragment) owner).getModelFactory().createSavedStateFactory((LocationOauthNewFragment) owner, null);
                default:
                    throw null;
            }
        }

        public ViewModelFactoryLookup(int kind, Object owner) {
            super(0);
            this.kind = kind;
            this.owner = owner;
        }
    }
}
