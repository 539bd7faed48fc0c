package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard;

import app.country.dialog.CountryPickerDialog;
import app.country.dialog.IdentificationEditor;

import com.quabezo.cyclonispasswordmanager.android.R;

import o.i.b.f;

import r.d;
import r.q.a.a;
import r.q.b.k;

public final class IdCardNationalityDialog
        extends CountryPickerDialog {

    public final d viewModelLazy;

    @Override
    public void onPostResume() {
    }

    @Override
    public IdentificationEditor getState() {
        // The cast throws ClassCastException if the holder yields anything other than an
        // IdentificationEditor.
        return (IdentificationEditor) this.viewModelLazy.getValue();
    }

    @Override
    public void Y() {
        super.Y();
    }

    public IdCardNationalityDialog() {
        super();
        // Supplies the view model factory provided by the dialog
        final class FactoryProducer extends k implements a {
            FactoryProducer() {
                super(0);
            }

            @Override
            public Object b() {
                // This returns the dialog's own factory. If that is null, ViewModelFactoryProvider
                // falls back to the entry's default factory.
                return getViewModelFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();

        // This uses the same graph id as the ID card view and edit screens and the other ID card
        // dialogs.
        d backStackEntry = c.c.a.c.a.Y(
                new NavGraphProvider(this, R.id.document_id_details_graph)
        );

        BackStackEntryStoreProvider storeProducer = new BackStackEntryStoreProvider(backStackEntry, null);

        viewModelLazy = f.q(
                IdCardNationalityDialog.this,
                r.q.b.o.a(IdentificationEditor.class),
                storeProducer,
                new ViewModelFactoryProvider(factoryProducer, backStackEntry, null)
        );
    }
}
