/*
 * Display screen for a tax number identification: it gives the document-view base its document
 * type and hint label and exposes an IdentificationEditor view model. The view model is held in
 * the back-stack entry of the tax number details graph, so this fragment, the edit fragment and
 * the nationality dialog share one instance. The entry is found by NavGraphLookup, the store comes
 * from BackStackViewModelStoreProvider and the factory from ViewModelFactoryProvider, all resolved
 * only when viewModel() is first called.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber;

import app.country.dialog.DocumentViewFragment;
import app.country.dialog.IdentificationEditor;
import app.vault.details.DetailsViewModel;

import com.quabezo.api.models.Identification;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


/**
 * Shows a tax number document.
 */
public final class TaxNumberViewFragment extends DocumentViewFragment {
    /** View model. */
    public final Lazy viewModel;
    /** Label of the tax number. */
    public final int labelResId = R.string.home_identification_tax_number_label;
    /** Identification type. */
    public final Identification.Type identificationType =
            Identification.Type.TAX_NUMBER;

    /**
     * Both providers get the same Lazy entry, so the NavController lookup happens once and the
     * store and factory come from the same entry.
     */
    public TaxNumberViewFragment() {
        // The view model is shared within the tax number details navigation graph.
        Lazy backStackEntry = kotlin.LazyKt.lazy(
                new NavGraphLookup(
                        this, R.id.document_tn_details_graph));
        this.viewModel =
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
                                        // A saved-state factory bound to this fragment is
                                        // preferred; a null result makes ViewModelFactoryProvider
                                        // use the back-stack entry's default factory.
                                        return TaxNumberViewFragment.this.getModelFactory().createSavedStateFactory(TaxNumberViewFragment.this, null);
                                    }
                                },
                                backStackEntry,
                                null
                        )
                );
    }


    @Override
    public Identification.Type getDocumentType() {
        return this.identificationType;
    }


    @Override
    public int getHintResId() {
        return this.labelResId;
    }


    @Override
    public DetailsViewModel viewModel() {
        // The first call needs the fragment attached and the tax number details graph on the back
        // stack, or the entry lookup throws.
        return (IdentificationEditor)this.viewModel.getValue();
    }


    @Override
    public void onViewDestroyed() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
