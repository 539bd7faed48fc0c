/*
 * Shows a two-button confirmation dialog whose positive button starts LocationChangeJob on a
 * LocationViewModel shared through the location_change_graph navigation back stack entry. The
 * constructor only builds lazies. Nothing is resolved until the positive button reads the view
 * model, and by then both the back stack entry and the injected modelFactory must exist. The
 * negative button has no listener, so it only dismisses the dialog.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import android.app.Dialog;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;
import app.di.multibinding.ViewModelFactoryMap;
import app.location.flow.LocationChangeJobKt;
import app.location.flow.LocationViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthNewFragment.BackStackFactoryLookup;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthNewFragment.BackStackStoreLookup;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthNewFragment.GraphLookup;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AlertDialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocationConfirmationDialog extends BaseDialogFragment {
    public final Lazy locationViewModel;

    public LocationConfirmationDialog() {
        // Supplies the saved-state view model factory from the injected modelFactory. If that
        // property is still unset it throws, so the view model lazy must not be read before
        // injection has happened.
        final class ModelFactoryLookup extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseDialogFragment dialog = LocationConfirmationDialog.this;
                ViewModelFactoryMap factory = dialog.modelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modelFactory");
                    throw null;
                }
                return factory.createSavedStateFactory(dialog, null);
            }

            public ModelFactoryLookup() {
                super(0);
            }
        }
        ModelFactoryLookup factoryLookup = new ModelFactoryLookup();
        // Scoping the store to the location_change_graph entry gives this dialog the same
        // LocationViewModel instance as the other screens in that graph, not a private one.
        Lazy graphLazy = kotlin.LazyKt.lazy(new GraphLookup(this, R.id.location_change_graph));
        BackStackStoreLookup storeLookup = new BackStackStoreLookup(graphLazy, null);
        // BackStackFactoryLookup tries ModelFactoryLookup first and falls back to the back stack
        // entry's default factory only when that yields null.
        locationViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationViewModel.class), storeLookup, new BackStackFactoryLookup(factoryLookup, graphLazy, null));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());

        builder.setTitle(R.string.access_local_vault_confirmation_message);
        builder.setMessage(R.string.access_local_vault_confirmation_cons);
        builder.setPositiveButton(R.string.common_dialog_button_positive, (dialog, which) -> {
            LocationViewModel viewModel = (LocationViewModel) locationViewModel.getValue();
            // launchWhen receives the pending-change flag and uiState, together with a block that
            // runs LocationChangeJob with true for this view model.
            viewModel.launchWhen(viewModel.hasPendingLocationChange, viewModel.uiState, (scope, continuation) -> LocationChangeJobKt.LocationChangeJob(viewModel, true, continuation));
        });
        builder.setNegativeButton(R.string.common_dialog_button_negative, null);
        AlertDialog dialog = builder.create();
        // Fails immediately if the builder returned null, instead of handing null back to the
        // fragment framework.
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026ll)\n            .create()");
        return dialog;
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
