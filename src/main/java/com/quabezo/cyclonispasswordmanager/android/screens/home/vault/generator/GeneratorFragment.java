/*
 * Drives the password generator screen. It inflates the generator layout and binds it to a
 * PasswordGeneratorViewModel taken from the activity's view model store. It also wires three
 * LiveData streams to GeneratorFragmentObserver instances. On first display it seeds the length
 * fields from the stored generator settings, and while the history list is not loaded it starts
 * the defaults coroutine in the view model's scope. The seek bar writes the chosen length back
 * into the view model and clears any password picked in the history dialog, which shares the same
 * view model.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.databinding.PasswordGeneratorBinding;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.home.flow.Installable;
import app.password.generator.InitDefaultsCoroutineKt;
import app.password.generator.PasswordGeneratorViewModel;

import com.quabezo.api.models.PasswordGeneratorSettings;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.util.AppUtils;

import kotlin.jvm.internal.Reflection;

/**
 * Password generator screen.
 */
public final class GeneratorFragment extends BaseFragment implements Installable.ScopedInstallable {
    public GeneratorFragment() {
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return GeneratorFragment.this.getModelFactory().createSavedStateFactory(GeneratorFragment.this, null);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        // The store comes from the activity, so this fragment and the history and type dialogs all
        // resolve one shared view model instance. The factory that FactoryProducer returns creates
        // that instance only when the store does not hold one yet.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PasswordGeneratorViewModel.class), new GeneratorFragmentViewModelStore(this), new FactoryProducer());
        bindingDelegate = new FragmentBindingDelegate<>(this, com.quabezo.cyclonispasswordmanager.android.R.layout.home_generator);
        seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PasswordGeneratorViewModel viewModel = getViewModel();
                // Only drags by the user are written back, so progress set from code does not
                // change the length or clear the selected password.
                if (fromUser) {
                    viewModel.extraLength.setValue(progress);
                    // Changing the length drops the password picked from the history.
                    viewModel.selectedPassword.setValue(null);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * The data binding for the generator layout.
     */
    public final Lazy bindingDelegate;

    /**
     * The view-model for this fragment.
     */
    public final Lazy viewModelDelegate;

    /**
     * The seek bar listener.
     */
    public final SeekBar.OnSeekBarChangeListener seekBarListener;

    public final PasswordGeneratorBinding getBinding() {
        // The delegate creates the binding on first access and returns the same object on every
        // later call.
        return (PasswordGeneratorBinding) bindingDelegate.getValue();
    }

    public final PasswordGeneratorViewModel getViewModel() {
        // First access resolves the view model through the store and factory given in the
        // constructor.
        return (PasswordGeneratorViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called, so the clearing below would not
        // happen.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the menu, so this screen shows none.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getBinding().seekBar.setOnSeekBarChangeListener(seekBarListener);

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and a new set is registered each time the view is recreated. The first argument picks
        // the branch in GeneratorFragmentObserver: 0 for completion, 1 for progressLive, 2 for
        // passwordStrength.
        getViewModel().completion.observe(getViewLifecycleOwner(), new GeneratorFragmentObserver<>(0, this));
        getViewModel().progressLive.observe(getViewLifecycleOwner(), new GeneratorFragmentObserver<>(1, this));
        getViewModel().passwordStrength.observe(getViewLifecycleOwner(), new GeneratorFragmentObserver<>(2, this));

        PasswordGeneratorViewModel viewModel = getViewModel();
        // Seed the length controls from the stored generator settings.
        if (viewModel.extraLength.getValue() == null) {
            // This runs only while extraLength is still null, so recreating the view keeps the
            // lengths the user already changed.
            PasswordGeneratorSettings settings = viewModel.passwordProcessor.passwordGeneratorSettings();
            viewModel.minLength.setValue(settings.minLength);
            // For example, with min 8, max 32 and length 16, maxLength holds 24 and extraLength
            // is 8.
            viewModel.maxLength.setValue(settings.maxLength - settings.minLength);
            viewModel.extraLength.setValue(settings.passwordLength - settings.minLength);
        }
        // After the block above extraLength is no longer null, so this launch in effect depends on
        // passwordList. It runs in the view model's scope, so it is not tied to this view and is
        // cancelled only when the view model is cleared.
        if (viewModel.extraLength.getValue() == null || viewModel.passwordList.getValue() == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InitDefaultsCoroutineKt.initDefaults(viewModel, continuation));
        }

        // Giving the binding the same view model lets the layout read its LiveData. The root view
        // returned here becomes the fragment's view.
        PasswordGeneratorBinding viewDataBinding = getBinding();
        viewDataBinding.setViewModel(getViewModel());
        return viewDataBinding.getRoot();
    }

    @Override
    public <T extends Installable> void install(Fragment fragment, T type) {
        AppUtils.installConfiguration(fragment, type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
