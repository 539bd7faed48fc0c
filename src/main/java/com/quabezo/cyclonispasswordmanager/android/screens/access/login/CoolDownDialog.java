/*
 * Shows the login cool-down message as a Material alert dialog whose single button just closes it.
 * The message comes from the coolDown value of a LoginViewModel stored in the navigation_login
 * back stack entry, so the dialog reads the same instance as the login screens in that graph. The
 * constructor wires this lazy view model. Its store comes from that entry. Its factory comes from
 * the injected modelFactory, and the entry's default factory is used when that yields null.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.di.multibinding.ViewModelFactoryMap;
import access.shared.ui.CoolDownData;
import access.shared.ui.InjectableNavFragment;
import app.action.login.LoginViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class CoolDownDialog extends InjectableNavFragment {
    /**
     * Nothing is created until onCreateDialog first calls getValue, which builds the view model or
     * reuses the one already in the entry's store.
     */
    public final Lazy viewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        Resources resources = getResources();
        Object[] formatArgs = new Object[2];
        // coolDown is read once per argument; if it is null, both format arguments are null and
        // are passed to getString as they are. With count 3 and time 60 the arguments become [3,
        // 60], first and second.
        CoolDownData coolDown = ((LoginViewModel) viewModel.getValue()).coolDown.getValue();
        formatArgs[0] = coolDown != null ? Integer.valueOf(coolDown.count) : null;
        CoolDownData currentCoolDown = ((LoginViewModel) viewModel.getValue()).coolDown.getValue();
        formatArgs[1] = currentCoolDown != null ? Integer.valueOf(currentCoolDown.time) : null;
        String message = resources.getString(R.string.access_error_login_cool_down, formatArgs);
        builder.setMessage(message);
        // A null listener makes the button close the dialog with no further callback.
        builder.setPositiveButton(R.string.common_dialog_button_positive, null);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    public CoolDownDialog() {
        // Supplies the injected factory for the login view model.
        final class CoolDownFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                InjectableNavFragment fragment = CoolDownDialog.this;
                ViewModelFactoryMap factory = fragment.modelFactory;
                // modelFactory has to be injected before the view model is first requested;
                // otherwise this throws UninitializedPropertyAccessException.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modelFactory");
                    throw null;
                }
                return factory.createSavedStateFactory(fragment, null);
            }

            public CoolDownFactoryProducer() {
                super(0);
            }
        }
        CoolDownFactoryProducer factoryProducer = new CoolDownFactoryProducer();
        // This one Lazy is shared by the store and factory providers, so the navigation_login
        // entry is looked up once and both use it.
        Lazy navEntry = LazyKt.lazy(new LoginNavEntryProvider(this, R.id.navigation_login));
        BackStackStoreProvider storeProducer = new BackStackStoreProvider(navEntry, null);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), storeProducer,
                new BackStackFactoryProvider(factoryProducer, navEntry, null));
    }

    @Override
    public void onViewDestroyed() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
