/*
 * Shows the survey screen, binding its layout to a SurveyViewModel that lives in this fragment's
 * own store. The constructor only sets up lazy holders for the view model and binding.
 * onCreateView registers the loading and state observers, resets loading, and adds a back callback
 * that leaves the access flow. An Idle state opens the network error dialog, Submitted finishes
 * the activity stack and starts a fresh AccessActivity, and Failed exits the access flow.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.survey;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Intent;
import app.databinding.lazy.FragmentBindingDelegate;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;

import app.databinding.ProgressBinding;
import access.shared.ui.InjectableFragment;
import app.clipboard.SurveyViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SurveyFragment extends InjectableFragment {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Created on the first getViewModel call, in the store of this fragment reached through
     * FragmentProvider, so the view model is scoped to this fragment.
     */
    public final Lazy viewModel;
    public final SurveyViewModel getViewModel() { return (SurveyViewModel) viewModel.getValue(); }
    ///////////////
    //////////// ANDROID UI STUFF
    ///////////////

    public final Lazy binding;

    ////////////
    ///////// OBSERVERS
    ////////////

    public final Observer<SurveyViewModel.SurveyState> stateObserver = new Observer<SurveyViewModel.SurveyState>() {
        @Override
        public final void onChanged(final SurveyViewModel.SurveyState state) {
            // Compares against singleton state objects by equality; any state other than these
            // three is ignored.
            if (Intrinsics.areEqual(state, SurveyViewModel.SurveyState.Idle.INSTANCE)) {
                findNavController().navigate(R.id.action_global_network_error, null, null, null);
            } else if (Intrinsics.areEqual(state, SurveyViewModel.SurveyState.Submitted.INSTANCE)) {
                FragmentActivity currentActivity = requireActivity();
                currentActivity.finishAffinity();
                // finishAffinity only schedules the finish, so the fragment is still attached here
                // and requireActivity still returns the activity used to start AccessActivity.
                FragmentActivity nextActivity = requireActivity();
                nextActivity.startActivity(new Intent(nextActivity, AccessActivity.class));
                requireActivity().finish();
            } else if (Intrinsics.areEqual(state, SurveyViewModel.SurveyState.Failed.INSTANCE)) {
                exitAccessFlow();
            }
        }
    };

    ///////////
    /////////// CONSTRUCTOR
    ///////////

    public SurveyFragment() {
        super();
        // The factory callback runs only when the view model is first created, and asks
        // getModelFactory for a saved-state factory bound to this fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SurveyViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), new Function0() {
            @Override
            public Object invoke() {
                return SurveyFragment.this.getModelFactory().createSavedStateFactory(SurveyFragment.this, null);
            }
        });
        // Binding holder for R.layout.access_survey; its value is first read in onCreateView.
        binding = new FragmentBindingDelegate(this, R.layout.access_survey);
    }

    /////////////////////////////////////////////////////////////
    ////////////////// InjectableFragment interface /////////////
    /////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both observers use the view lifecycle owner, so they stop with the view and are not
        // registered twice when the view is recreated.
        getViewModel().isLoading.observe(getViewLifecycleOwner(), visibilityObserver);
        getViewModel().stateLiveData.observe(getViewLifecycleOwner(), stateObserver);
        // Runs after the observers are registered, on every view creation.
        getViewModel().resetLoading();
        {
            ComponentActivity activity = requireActivity();
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            // Adds the back-press callback bound to the view lifecycle, enabled.
            OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackCallback());
        }
        {
            // This local shadows the field. The view model is set on it so the layout can bind to
            // it, and its root becomes the fragment's view.
            ProgressBinding binding = (ProgressBinding) this.binding.getValue();
            binding.setViewModel(getViewModel());
            View view = binding.getRoot();
            return view;
        }
    }

    @Override public void onViewDestroyed() { }

    @Override public void onDetach() { super.onDetach(); }

    // Leaves the access flow when back is pressed.
    private final class BackCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
        /**
         * super(1) declares the lambda's arity: it takes the OnBackPressedCallback as its one
         * argument.
         */
        BackCallback() { super(1); }

        @Override
        public Unit invoke(OnBackPressedCallback callback) {
            // The callback is added enabled and is never disabled here, so every back press while
            // the view lifecycle is active ends up here.
            exitAccessFlow();
            return Unit.INSTANCE;
        }
    }
}
