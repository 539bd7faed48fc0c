/*
 * Shows the username step, binding its layout to a UsernameViewModel that is shared through the
 * back stack entry of the access navigation graph. The constructor feeds NavControllerProvider,
 * BackStackEntryProvider and ViewModelFactoryProvider into createViewModelLazy, so the entry is
 * looked up only when the view model is first read. onCreateView registers observers and binds the
 * view model. Each state change then navigates: Ready opens the network error dialog, Registering
 * goes to registration and LoggingIn goes to login.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.username;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.databinding.InputFormBinding3;
import app.databinding.lazy.FragmentBindingDelegate;
import access.shared.ui.InjectableFragment;
import app.username.check.UsernameViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class UsernameFragment extends InjectableFragment {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    ////////
    ///////// ANDROID UI STUFF
    ///////////
    public final Lazy binding;
    ////////
    ////////// ANDROID ARCHITECTURE COMPS
    //////////////
    public final Lazy viewModel;
    public final UsernameViewModel getViewModel() { return (UsernameViewModel) viewModel.getValue(); }

    /////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////// OBSERVERS
    ////////////////////
    public final Observer<UsernameViewModel.UsernameState> stateObserver = new Observer<UsernameViewModel.UsernameState>() {
        @Override
        public final void onChanged(UsernameViewModel.UsernameState state) {
            NavController navigator;
            int dest;

            // Uses instanceof because these states are classes; any other state returns without
            // navigating.
            if (state instanceof UsernameViewModel.UsernameState.Ready) {
                navigator = findNavController();
                dest = R.id.action_global_network_error;
            } else if (state instanceof UsernameViewModel.UsernameState.Registering) {
                navigator = findNavController();
                dest = R.id.action_register;
            } else if (state instanceof UsernameViewModel.UsernameState.LoggingIn) {
                navigator = findNavController();
                dest = R.id.action_login;
            } else
                return;

            // The three nulls mean no arguments, nav options or navigator extras.
            navigator.navigate(dest, null, null, null);
        }
    };

    public UsernameFragment() {
        super();

        binding = new FragmentBindingDelegate<>(this, R.layout.access_v2_username);

        // Back stack entry of the access navigation graph, which scopes the view model.
        Lazy backStackEntry = LazyKt.lazy(new NavControllerProvider(this, R.id.navigation_access));

        // The same backStackEntry Lazy goes to both the store provider and the factory fallback,
        // so both use one entry that is resolved once.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(UsernameViewModel.class),
                new BackStackEntryProvider(backStackEntry, null),
                new ViewModelFactoryProvider(new Function0() {
                    @Override
                    public Object invoke() {
                        // When this returns non-null, ViewModelFactoryProvider never falls back to
                        // the entry's default factory.
                        return UsernameFragment.this.getModelFactory().createSavedStateFactory(UsernameFragment.this, null);
                    }
                }, backStackEntry, null)
        );
    }

    ////////////////////////////////////////////////////////////////////
    //////////////////////// InjectableFragment interface /////////////
    ////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids duplicate observers after it is recreated.
        this.getViewModel().isLoading.observe(this.getViewLifecycleOwner(), this.visibilityObserver);
        this.getViewModel().surveyStateLiveData.observe(this.getViewLifecycleOwner(), this.stateObserver);
        {
            InputFormBinding3 binding = (InputFormBinding3) this.binding.getValue();
            // Binding the shared view model means this layout sees the same state as other
            // destinations in the access graph.
            binding.setViewModel((UsernameViewModel) this.getViewModel());
            {
                View view = binding.getRoot();
                return view;
            }
        }
    }

    @Override public void onViewDestroyed() { }
    @Override public void onDetach() { super.onDetach(); }
}
