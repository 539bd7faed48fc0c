/*
 * Gives the expiration date dialog base class its IdentificationEditor through getEditor(), taken
 * from the ViewModelStore of the document_id_details_graph back stack entry. The ID card view and
 * edit fragments use that same entry's store, so this dialog works on the editor instance those
 * fragments hold rather than on one of its own.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard;

import app.country.dialog.ExpirationDateDialog;
import app.country.dialog.IdentificationEditor;

import com.quabezo.cyclonispasswordmanager.android.R;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdCardExpirationDateDialog
        extends ExpirationDateDialog {
    public final Lazy viewModelLazy;

    @Override
    public void onPostResume() {
    }

    @Override
    public IdentificationEditor getEditor() {
        return (IdentificationEditor) viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public IdCardExpirationDateDialog() {
        super();
        // Supplies the view model factory provided by the dialog
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return getViewModelFactory();
            }
        }
        // Unlike the fragments, this dialog takes its factory from getViewModelFactory(). The
        // factory matters only when no editor exists yet in the graph's store, because otherwise
        // the stored instance is returned.
        FactoryProducer factoryProducer = new FactoryProducer();

        Lazy backStackEntry = kotlin.LazyKt.lazy(
            new NavGraphProvider(this, R.id.document_id_details_graph)
        );

        BackStackEntryStoreProvider storeProducer = new BackStackEntryStoreProvider(backStackEntry, null);

        viewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                IdCardExpirationDateDialog.this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdentificationEditor.class),
                storeProducer,
                new ViewModelFactoryProvider(factoryProducer, backStackEntry, null)
        );
    }
}
