/*
 * Asks the user to confirm a vault rebuild in a Material alert dialog themed with AppTheme. The
 * negative button only closes the dialog; the positive one acts on a LoginViewModel stored in the
 * navigation_login back stack entry, the same instance the login screens use. The constructor
 * wires that lazy view model. The injected modelFactory is the preferred factory, and the entry's
 * default factory is the fallback.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

import app.di.multibinding.ViewModelFactoryMap;
import access.shared.ui.InjectableNavFragment;
import app.action.login.LoginRebuildConfirmFlow;
import app.action.login.LoginViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class RebuildDialog extends InjectableNavFragment {
    public final Lazy viewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Wrapping the context in ContextThemeWrapper applies AppTheme to the dialog whatever
        // theme the fragment's context carries.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(new ContextThemeWrapper(requireContext(),
                R.style.AppTheme));
        builder.setMessage(R.string.access_rebuild_vault_confirmation_message);
        // A null listener makes the negative button simply close the dialog.
        builder.setNegativeButton(R.string.common_dialog_button_negative, null);
        builder.setPositiveButton(R.string.access_rebuild_vault_button_positive,
                new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                LoginViewModel model = (LoginViewModel) RebuildDialog.this.viewModel.getValue();
                // Confirming starts LoginRebuildConfirmFlow through launchWhen, passing
                // canSubmitTfAuth and passwordError with it.
                model.launchWhen(model.canSubmitTfAuth, model.passwordError, new LoginRebuildConfirmFlow(model, null));
            }
        });
        AlertDialog dialog = builder.create();
        ((LoginViewModel) viewModel.getValue()).canSubmitTfAuth.observe(this, new BooleanObserver<>());
        return dialog;
    }

    public RebuildDialog() {
        // Supplies the injected factory for the login view model.
        final class RebuildFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                InjectableNavFragment fragment = RebuildDialog.this;
                ViewModelFactoryMap factory = fragment.modelFactory;
                // modelFactory must be injected before the view model is first requested, or this
                // throws UninitializedPropertyAccessException.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modelFactory");
                    throw null;
                }
                return factory.createSavedStateFactory(fragment, null);
            }

            public RebuildFactoryProducer() {
                super(0);
            }
        }
        RebuildFactoryProducer factoryProducer = new RebuildFactoryProducer();
        // One Lazy entry is shared by the store and factory providers so both refer to the same
        // navigation_login destination.
        Lazy navEntry = LazyKt.lazy(new RebuildNavEntryProvider(this, R.id.navigation_login));
        RebuildStoreProvider storeProducer = new RebuildStoreProvider(navEntry, null);
        // Nothing is built until first access, which happens in the click handler or in
        // onCreateDialog.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), storeProducer,
                new RebuildFactoryProvider(factoryProducer, navEntry, null));
    }

    @Override
    public void onViewDestroyed() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
