/*
 * Country picker for the nationality of a tax number document. It asks for the
 * IdentificationEditor class from the same back-stack entry's store as the tax number view and
 * edit fragments, so all of them get one shared view model instance. That instance is resolved
 * lazily, on the first getState call.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber;

import app.country.dialog.CountryPickerDialog;
import app.country.dialog.IdentificationEditor;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


/**
 * Picks the nationality of a tax number document.
 */
public final class TaxNumberNationalityDialog extends CountryPickerDialog {
    /** View model. */
    public final Lazy viewModel5;

    public TaxNumberNationalityDialog() {
        // The view model is shared within the tax number details navigation graph.
        Lazy backStackEntry = kotlin.LazyKt.lazy(
                new NavGraphLookup(
                        this, R.id.document_tn_details_graph));
        this.viewModel5 =
                androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(IdentificationEditor.class),
                        new BackStackViewModelStoreProvider(
                                backStackEntry, null
                        ),
                        new ViewModelFactoryProvider(
                                new Function0() {
                                    @Override
                                    public Object invoke() {
                                        // Unlike the view and edit fragments, this uses
                                        // getViewModelFactory directly; a null result still falls
                                        // back to the entry's default factory.
                                        return TaxNumberNationalityDialog.this.getViewModelFactory();
                                    }
                                },
                                backStackEntry,
                                null
                        )
                );
    }


    @Override
    public void onPostResume() {
    }


    @Override
    public IdentificationEditor getState() {
        // Exposes the shared editor to the picker base; the first call runs the graph lookup and
        // view model creation.
        return (IdentificationEditor)this.viewModel5.getValue();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
