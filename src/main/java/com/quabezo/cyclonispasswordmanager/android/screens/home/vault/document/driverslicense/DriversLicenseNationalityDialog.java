/*
 * Gives the country picker the IdentificationEditor held by the document_dl_details_graph back
 * stack entry, so it works on the same editor as the driver's licence screen and its date dialogs.
 * The first getState call creates the lazy ViewModel. The entry comes from the NavController once,
 * and the factory is getViewModelFactory's result or, if that is null, the entry's default
 * factory.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense;

import app.country.dialog.CountryPickerDialog;
import app.country.dialog.IdentificationEditor;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


public final class DriversLicenseNationalityDialog extends CountryPickerDialog {
    @Override
    public IdentificationEditor getState() {
        return (IdentificationEditor) viewModel2.getValue();
    }

    public final Lazy viewModel2;

    public DriversLicenseNationalityDialog() {
        // This factory is used only if no IdentificationEditor exists yet in the graph entry's
        // store.
        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                return getViewModelFactory();
            }
        };
        // One back stack entry lazy is shared by the store and the factory provider
        Lazy backStackEntry = kotlin.LazyKt.lazy(new NationalityNavGraphProvider(this, R.id.document_dl_details_graph));
        viewModel2 = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(IdentificationEditor.class),
                new NationalityStoreProvider(backStackEntry, null),
                new NationalityFactoryProvider(factoryProducer, backStackEntry, null)
                );
    }

    @Override
    public void onPostResume() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
