/*
 * Builds an information dialog whose message depends on the vault location held in the shared
 * LocationViewModel's newLocationState. The location's ordinal picks one of three texts: a local
 * notice, a backend notice, or a provider notice filled with the provider's display name and its
 * authority string. The chosen text is turned into a Spanned and shown with a single positive
 * button that only dismisses. The view model comes from the location_change_graph back stack
 * entry, so newLocationState must already hold a value when the dialog is created. A null value
 * throws before any dialog is built.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;

import app.dialog.BaseDialogFragment;
import app.di.multibinding.ViewModelFactoryMap;
import app.location.flow.LocationViewModel;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthNewFragment.BackStackFactoryLookup;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthNewFragment.BackStackStoreLookup;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthNewFragment.GraphLookup;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AlertDialog;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocationInfoDialog extends BaseDialogFragment {
    public final Lazy locationViewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reading locationViewModel here is the first access, which resolves the graph back stack
        // entry and the injected factory; both must be available by onCreateDialog.
        Object value = ((LocationViewModel) locationViewModel.getValue()).newLocationState.getValue();
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, "locationViewModel.location.value!!");
        VaultLocation location = (VaultLocation) value;
        int ordinal = location.ordinal();
        String text;
        int messageRes;
        // Ordinal 0 is the local vault and 5 the backend; the others are OAuth providers
        if (ordinal != 0) {
            // Example: ordinal 2 takes this branch. It fetches the provider name for the location
            // and the authority string for case 2, then formats both into
            // access_select_location_legal_notice.
            if (ordinal != 5) {
                Object[] args = new Object[2];
                args[0] = getString(AppUtils.getProviderNameRes(location));
                Intrinsics.checkNotNullParameter(location, "$this$authority");
                int i;
                // Only ordinals 1 to 4 can arrive here, because the outer checks already took 0
                // and 5. Ordinal 0 would throw IllegalStateException, and any ordinal above 5
                // throws NoWhenBranchMatchedException.
                switch (location.ordinal()) {
                    case 0:
                        throw new IllegalStateException("Local vault authority should never be requested".toString());
                    case 1:
                        i = R.string.common_oauth_provider_authority_google;
                        break;
                    case 2:
                        i = R.string.common_oauth_provider_authority_dropbox;
                        break;
                    case 3:
                        i = R.string.common_oauth_provider_authority_apple;
                        break;
                    case 4:
                        i = R.string.common_oauth_provider_authority_microsoft;
                        break;
                    case 5:
                        i = R.string.common_oauth_provider_authority_quabezo;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                args[1] = getString(i);
                // The format string receives two arguments in order: the provider name first, the
                // authority second.
                text = getString(R.string.access_select_location_legal_notice, args);
            } else {
                messageRes = R.string.accces_select_location_legal_notice_backend;
                text = getString(messageRes);
            }
        } else {
            messageRes = R.string.access_select_location_legal_notice_local;
            text = getString(messageRes);
        }
        Intrinsics.checkNotNullExpressionValue(text, "when (val location = loc\u2026)\n            )\n        }");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        // The text becomes a Spanned before display, so the notice strings may carry markup.
        Spanned html = AppUtils.toHtml(text);
        builder.setMessage(html);
        // With a null listener the button keeps the dialog's default dismiss behaviour and does
        // nothing else.
        builder.setPositiveButton(R.string.common_dialog_button_positive, null);
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026ll)\n            .create()");
        return dialog;
    }

    public LocationInfoDialog() {
        // Throws if the injected modelFactory is still unset when the view model lazy is first
        // read.
        final class ModelFactoryLookup extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseDialogFragment dialog = LocationInfoDialog.this;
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
        // Scoped to the location_change_graph entry, so this dialog reads the same
        // newLocationState that earlier screens of the graph set.
        Lazy graphLazy = kotlin.LazyKt.lazy(new GraphLookup(this, R.id.location_change_graph));
        BackStackStoreLookup storeLookup = new BackStackStoreLookup(graphLazy, null);
        locationViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationViewModel.class), storeLookup, new BackStackFactoryLookup(factoryLookup, graphLazy, null));
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
