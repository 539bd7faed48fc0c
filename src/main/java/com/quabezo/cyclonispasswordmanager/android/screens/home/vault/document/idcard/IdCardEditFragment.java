/*
 * Configures its base edit fragment for ID card documents by supplying the ID_CARD type, the ID
 * card number hint string and an IdentificationEditor. The editor lives in the ViewModelStore of
 * the document_id_details_graph back stack entry. IdCardViewFragment and the ID card date and
 * nationality dialogs use that same entry, so all of them read and change one shared editor while
 * the entry stays on the back stack. Both the entry and the editor are created lazily, on the
 * first viewModel() call.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard;

import app.country.dialog.DocumentEditFragment;
import app.country.dialog.IdentificationEditor;
import app.vault.details.DetailsViewModel;

import com.quabezo.api.models.Identification;
import com.quabezo.cyclonispasswordmanager.android.R;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An item edit fragment.
 */
public final class IdCardEditFragment
        extends DocumentEditFragment {

    public final Lazy viewModelLazy;
    public final Identification.Type documentType = Identification.Type.ID_CARD;
    public final int hintResId = R.string.home_identification_id_card_number_label;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public DetailsViewModel viewModel() {
        // The first call performs the navigation lookup; the editor is then cached by
        // viewModelLazy.
        return (IdentificationEditor) viewModelLazy.getValue();
    }

    public IdCardEditFragment() {
        super();
        // Supplies the view model factory built by this fragment's model factory
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return getModelFactory().createSavedStateFactory(IdCardEditFragment.this, null);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();

        Lazy backStackEntry = kotlin.LazyKt.lazy(
                new NavGraphProvider(this, R.id.document_id_details_graph)
        );
        BackStackEntryStoreProvider storeProducer = new BackStackEntryStoreProvider(backStackEntry, null);
        // The screens sharing this graph each pass their own factory. Whichever screen reads its
        // view model first determines the factory that creates the editor. Later readers receive
        // the stored instance, and their factory creates nothing.
        viewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                IdCardEditFragment.this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdentificationEditor.class),
                storeProducer,
                new ViewModelFactoryProvider(factoryProducer, backStackEntry, null)
        );
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public Identification.Type getDocumentType() {
        return documentType;
    }

    @Override
    public int getHintResId() {
        return hintResId;
    }
}
