package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.app.passwordmanager.android.databinding.HomeGeneratorBinding;
import app.home.flow.BaseFragment;
import app.home.flow.Installable;
import app.password.generator.InitDefaultsCoroutine;
import app.password.generator.PasswordGeneratorViewModel;

import com.quabezo.api.models.PasswordGeneratorSettings;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o.i.b.f;
import app.util.m_2;

import kotlin.jvm.internal.Reflection;

/**
 * Password generator screen.
 */
public final class GeneratorFragment extends BaseFragment implements Installable.ScopedInstallable {
    /**
     * The view-model delegate gets its store from GeneratorFragmentViewModelStore, which returns
     * the activity's store. The history and type dialogs use the same view-model class with the
     * activity's store, so this screen and both dialogs read the same fields.
     */
    public GeneratorFragment() {
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object b() {
                return GeneratorFragment.this.getViewModelFactoryCreator().create(GeneratorFragment.this, null);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        viewModelDelegate = f.q(this, Reflection.a(PasswordGeneratorViewModel.class), new GeneratorFragmentViewModelStore(this), new FactoryProducer());
        bindingDelegate = new c.f.a.d(this, com.quabezo.cyclonispasswordmanager.android.R.layout.home_generator);
        seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PasswordGeneratorViewModel viewModel = getViewModel();
                // Progress set from code is ignored, so only a drag by the user changes the length
                // and clears the chosen history password.
                if (fromUser) {
                    viewModel.lengthProgress.k(progress);
                    // Changing the length drops the password picked from the history.
                    viewModel.selectedPassword.k(null);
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

    public final HomeGeneratorBinding getBinding() {
        return (HomeGeneratorBinding) bindingDelegate.getValue();
    }

    public final PasswordGeneratorViewModel getViewModel() {
        return (PasswordGeneratorViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void T(Bundle savedInstanceState) {
        super.T(savedInstanceState);
        D0(true);
    }

    @Override
    public void onReady() {

    }

    /**
     * Every item already in the menu is removed, so this screen contributes no option items.
     */
    @Override
    public void W(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    /**
     * The observers are registered before the length is seeded. Each observer's index picks its
     * branch: 0 shows a copied toast for completion, 1 navigates for progressLive, and 2 tints the
     * bar for passwordStrength.
     */
    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getBinding().seekBar.setOnSeekBarChangeListener(seekBarListener);

        getViewModel().completion.f(H(), new GeneratorFragmentObserver<>(0, this));
        getViewModel().progressLive.f(H(), new GeneratorFragmentObserver<>(1, this));
        getViewModel().passwordStrength.f(H(), new GeneratorFragmentObserver<>(2, this));

        PasswordGeneratorViewModel viewModel = getViewModel();
        // Seed the length controls from the stored generator settings.
        if (viewModel.lengthProgress.d() == null) {
            // The length values are stored relative to the minimum so that the seek bar can start
            // at zero.
            PasswordGeneratorSettings settings = viewModel.settingsSource.passwordGeneratorSettings();
            viewModel.minLength.k(settings.minLength);
            // For example, with min 8, max 32 and length 16, maxProgress is 24 and lengthProgress
            // is 8.
            viewModel.maxProgress.k(settings.maxLength - settings.minLength);
            viewModel.lengthProgress.k(settings.passwordLength - settings.minLength);
        }
        // The defaults coroutine starts whenever the length or the history list still reads null.
        // A revisit with both already set skips it.
        if (viewModel.lengthProgress.d() == null || viewModel.passwordList.d() == null) {
            c.c.a.c.a.W(f.B(viewModel), null, null, new InitDefaultsCoroutine(viewModel, null), 3, null);
        }

        HomeGeneratorBinding viewDataBinding = getBinding();
        viewDataBinding.setViewModel(getViewModel());
        return viewDataBinding.getRoot();
    }

    @Override
    public <T extends Installable> void installConfiguration(Fragment fragment, T type) {
        m_2.S(fragment, type);
    }

    @Override
    public void Y() {
        super.Y();
    }
}
