/*
 * Adapts the document editor to driver's licences. It reports the DRIVER_LICENSE type and a
 * licence-number hint, and it edits through an IdentificationEditor scoped to the
 * document_dl_details_graph back stack entry. Because the store comes from that entry, the editor
 * is shared with the issue-date, expiration-date and nationality dialogs. Each of those dialogs
 * requests the same ViewModel class from the same graph entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense;

import app.vault.details.DetailsViewModel;
import app.country.dialog.DocumentEditFragment;
import app.country.dialog.IdentificationEditor;

import com.quabezo.api.models.Identification;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


public final class DriversLicenseEditFragment extends DocumentEditFragment {

    @Override
    public Identification.Type getDocumentType() {
        return type;
    }

    @Override
    public DetailsViewModel viewModel() {
        return (IdentificationEditor) viewModel.getValue();
    }

    @Override
    public int getHintResId() {
        return labelRes;
    }

    @Override
    public void onViewDestroyed() {}

    public final Identification.Type type = Identification.Type.DRIVER_LICENSE;
    public final int labelRes = R.string.home_identification_driver_license_number_label;
    public final Lazy viewModel;
    
    public DriversLicenseEditFragment() {
        // BackStackFactoryProvider tries this factory first. The entry's default factory is used
        // only if createSavedStateFactory returns null. Either factory matters only when the
        // entry's store does not yet hold an IdentificationEditor.
        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                return getModelFactory().createSavedStateFactory(DriversLicenseEditFragment.this, null);
            }
        };
        // One back stack entry lazy is shared by the store and the factory provider
        Lazy backStackEntry = kotlin.LazyKt.lazy(new NavGraphProvider(this, R.id.document_dl_details_graph));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdentificationEditor.class),
                new BackStackStoreProvider(backStackEntry, null),
                new BackStackFactoryProvider(factoryProducer, backStackEntry, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
