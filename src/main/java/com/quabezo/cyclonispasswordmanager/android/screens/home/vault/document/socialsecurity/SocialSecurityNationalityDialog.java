/*
 * Shows a country picker for the social security card that works on the same IdentificationEditor
 * as the other screens of the document_sn_details_graph graph, by scoping the view model to that
 * graph's back stack entry. The constructor builds one Lazy of the entry and hands it to both a
 * store lambda and a factory lambda, which createViewModelLazy combines. getState() reads the
 * result; its first call resolves the entry and creates or reuses the editor.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity;

import androidx.fragment.app.Fragment;

import app.country.dialog.CountryPickerDialog;
import app.country.dialog.IdentificationEditor;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Reflection;

public final class SocialSecurityNationalityDialog extends CountryPickerDialog {
    public final Lazy viewModel;

    public SocialSecurityNationalityDialog() {
        // Uses the factory the base dialog exposes through getViewModelFactory(), not a
        // saved-state factory built for this dialog as the edit and view fragments do.
        final class ModelFactoryProducer extends Lambda implements Function0 {
            ModelFactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return SocialSecurityNationalityDialog.this.getViewModelFactory();
            }
        }
        ModelFactoryProducer factoryProducer = new ModelFactoryProducer();
        // One back stack entry of the details graph is shared by the store owner and the factory
        Lazy backStackEntry = kotlin.LazyKt.lazy(new SocialSecurityNationalityDialog.FragmentNavGraphSupplier(this, R.id.document_sn_details_graph));
        BackStackViewModelStoreOwner storeOwner = new BackStackViewModelStoreOwner(backStackEntry, null);
        // Keyed by IdentificationEditor in the entry's store, so this dialog and
        // SocialSecurityEditFragment get the same editor instance whenever they resolve the same
        // entry.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdentificationEditor.class), storeOwner, new SocialSecurityNationalityDialog.BackStackViewModelFactory(factoryProducer, backStackEntry, null));
    }

    public static final class BackStackViewModelFactory extends Lambda implements Function0 {
        public final Function0 factoryProducer;
        public final Lazy backStackEntry;

        public BackStackViewModelFactory(Function0 function0, Lazy lazy, kotlin.reflect.KProperty eVar) {
            super(0);
            this.factoryProducer = function0;
            this.backStackEntry = lazy;
        }

        @Override
        public Object invoke() {
            Function0 function0 = factoryProducer;
            ViewModelProvider.Factory factory;
            if(function0 != null) {
                // Throws ClassCastException if the producer returns anything other than an ViewModelProvider.Factory.
                factory = (ViewModelProvider.Factory)function0.invoke();
                if(factory != null) {
                    return factory;
                }
            }
            // Reached when the producer is missing or returns null; reading backStackEntry here
            // also performs the navigation lookup if the store lambda has not already done so.
            factory = ((NavBackStackEntry) backStackEntry.getValue()).getDefaultViewModelProviderFactory();
            return factory;
        }
    }

    public static final class BackStackViewModelStoreOwner extends Lambda implements Function0 {
        public final Lazy backStackEntry;

        public BackStackViewModelStoreOwner(Lazy lazy, kotlin.reflect.KProperty eVar) {
            super(0);
            this.backStackEntry = lazy;
        }

        @Override
        public Object invoke() {
            return ((NavBackStackEntry) backStackEntry.getValue()).getViewModelStore();
        }
    }

    public static final class FragmentNavGraphSupplier extends Lambda implements Function0 {
        public final Fragment fragment2;

        @Override
        public Object invoke() {
            // Throws IllegalArgumentException if the graph is not on the NavController's back
            // stack when the Lazy is first read.
            return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment2).getBackStackEntry(R.id.document_sn_details_graph);
        }

        public FragmentNavGraphSupplier(Fragment fragment, int i) {
            super(0);
            this.fragment2 = fragment;
        }
    }

    public void clearViewCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public IdentificationEditor getState() {
        // The first call creates or finds the editor through the store and factory lambdas; later
        // calls return the value cached by the Lazy.
        return (IdentificationEditor)this.viewModel.getValue();
    }
}
