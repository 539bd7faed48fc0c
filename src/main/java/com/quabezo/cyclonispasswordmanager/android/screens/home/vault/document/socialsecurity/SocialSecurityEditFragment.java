/*
 * Gives the social security card edit screen an IdentificationEditor view model that lives in the
 * ViewModelStore of the back stack entry for the document_sn_details_graph navigation graph, not
 * in the fragment itself. The constructor wires three Function0 lambdas around one shared Lazy of
 * that entry: one yields the entry's store, one picks the view model factory, and one looks the
 * entry up. Nothing is resolved until viewModel() first reads the Lazy, so that call must come
 * after the fragment is attached to a NavController whose back stack holds the graph.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity;

import androidx.fragment.app.Fragment;

import app.country.dialog.DocumentEditFragment;
import app.country.dialog.IdentificationEditor;
import app.vault.details.DetailsViewModel;

import com.quabezo.api.models.Identification;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Reflection;

public final class SocialSecurityEditFragment extends DocumentEditFragment {
    public final Identification.Type identificationType = Identification.Type.SOCIAL_SECURITY_CARD;
    /**
     * Holds the lazily created editor; createViewModelLazy fills it, and the store and factory
     * lambdas run only on its first getValue().
     */
    public final Lazy viewModel;
    public final int labelRes = R.string.home_identification_social_security_card_number_label;

    public SocialSecurityEditFragment() {
        // Captures the enclosing fragment and asks the base class's model factory for a
        // saved-state factory bound to it; BackStackViewModelFactory prefers this result over the
        // entry's default factory.
        final class ModelFactoryProducer extends Lambda implements Function0 {
            ModelFactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return SocialSecurityEditFragment.this.getModelFactory().createSavedStateFactory(SocialSecurityEditFragment.this, null);
            }
        }
        ModelFactoryProducer factoryProducer = new ModelFactoryProducer();
        // One back stack entry of the details graph is shared by the store owner and the factory
        Lazy backStackEntry = kotlin.LazyKt.lazy(new FragmentNavGraphSupplier(this, R.id.document_sn_details_graph));
        BackStackViewModelStoreOwner storeOwner = new BackStackViewModelStoreOwner(backStackEntry, null);
        // Because the store comes from the back stack entry, the editor outlives this fragment,
        // and any fragment asking that same entry for IdentificationEditor gets the same instance.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdentificationEditor.class), storeOwner, new BackStackViewModelFactory(factoryProducer, backStackEntry, null));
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
                // Throws ClassCastException if the producer returns anything that is not an ViewModelProvider.Factory.
                factory = (ViewModelProvider.Factory)function0.invoke();
                // A null result falls through to the entry's default factory instead of being
                // returned.
                if(factory != null) {
                    return factory;
                }
            }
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
            // Reads the same Lazy as the factory, so the entry is looked up once and both lambdas
            // see the same entry.
            return ((NavBackStackEntry) backStackEntry.getValue()).getViewModelStore();
        }
    }

    public static final class FragmentNavGraphSupplier extends Lambda implements Function0 {
        public final Fragment fragment2;

        @Override
        public Object invoke() {
            // NavController.getBackStackEntry throws IllegalArgumentException when the graph is
            // not on the back stack, so the Lazy must not be first read before navigation has
            // entered the graph.
            return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment2).getBackStackEntry(R.id.document_sn_details_graph);
        }

        public FragmentNavGraphSupplier(Fragment fragment, int i) {
            super(0);
            this.fragment2 = fragment;
        }
    }

    @Override
    public Identification.Type getDocumentType() {
        // Tells the base class which identification kind this screen edits.
        return this.identificationType;
    }

    @Override
    public int getHintResId() {
        return this.labelRes;
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public DetailsViewModel viewModel() {
        // Kotlin's Lazy resolves the editor on the first getValue() and returns that same value
        // afterwards. This return compiles only while IdentificationEditor is a
        // DetailsViewModel.
        return (IdentificationEditor)this.viewModel.getValue();
    }
}
