/*
 * Editing screen for a tax number identification: it gives the document-edit base its document
 * type and hint label and exposes an IdentificationEditor view model. That view model is kept in
 * the back-stack entry of the tax number details graph, found by NavGraphLookup, stored through
 * BackStackViewModelStoreProvider and built with a factory chosen by ViewModelFactoryProvider.
 * Nothing resolves until viewModel() is first called, so that call needs an attached fragment and
 * the graph on the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber;

import app.country.dialog.DocumentEditFragment;
import app.country.dialog.IdentificationEditor;
import app.vault.details.DetailsViewModel;

import com.quabezo.api.models.Identification;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


/**
 * Edits a tax number document.
 */
public final class TaxNumberEditFragment extends DocumentEditFragment {
    /** View model. */
    public final Lazy viewModel;
    /** Label of the tax number. */
    public final int labelResId = R.string.home_identification_tax_number_label;
    /** Identification type. */
    public final Identification.Type identificationType =
            Identification.Type.TAX_NUMBER;

    /**
     * One Lazy entry goes to both the store provider and the factory provider, so the graph lookup
     * runs at most once per fragment and both use the same entry.
     */
    public TaxNumberEditFragment() {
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
                                        // The saved-state factory is tried first; if it returns
                                        // null, ViewModelFactoryProvider falls back to the entry's
                                        // default factory.
                                        return TaxNumberEditFragment.this.getModelFactory().createSavedStateFactory(TaxNumberEditFragment.this, null);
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
        // The cast matches the IdentificationEditor class requested above; the first call triggers
        // the graph lookup and creates the view model or fetches the existing one from the entry's
        // store.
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
