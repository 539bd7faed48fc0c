/*
 * Supplies DocumentViewFragment with the social security card document type, the card number label
 * and an IdentificationEditor view model held in the back stack entry of the
 * document_sn_details_graph navigation graph. The constructor wires a shared Lazy of that entry
 * into a store lambda and a factory lambda passed to createViewModelLazy; the entry is looked up
 * only when viewModel() first reads the Lazy. The wiring matches SocialSecurityEditFragment, so
 * both screens reuse one editor instance while the graph stays on the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity;

import androidx.fragment.app.Fragment;

import app.country.dialog.DocumentViewFragment;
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

public final class SocialSecurityViewFragment extends DocumentViewFragment {
    final public Identification.Type identificationType = Identification.Type.SOCIAL_SECURITY_CARD;
    final public Lazy viewModel;
    /**
     * String resource id handed out by getHintResId as the label for the card number.
     */
    final public int labelRes = R.string.home_identification_social_security_card_number_label;

    public SocialSecurityViewFragment() {
        final class ModelFactoryProducer extends Lambda implements Function0 {
            ModelFactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Builds a saved-state factory through the base class's getModelFactory with this
                // fragment as owner; it wins over the entry's default factory whenever it is
                // non-null.
                return SocialSecurityViewFragment.this.getModelFactory().createSavedStateFactory(SocialSecurityViewFragment.this, null);
            }
        }
        ModelFactoryProducer factoryProducer = new ModelFactoryProducer();
        // One back stack entry of the details graph is shared by the store owner and the factory
        Lazy backStackEntry = kotlin.LazyKt.lazy(new SocialSecurityViewFragment.FragmentNavGraphSupplier(this, R.id.document_sn_details_graph));
        SocialSecurityViewFragment.BackStackViewModelStoreOwner storeOwner = new SocialSecurityViewFragment.BackStackViewModelStoreOwner(backStackEntry, null);
        // The editor lives in the entry's store, so it survives this fragment's view and instance
        // being destroyed while the graph remains on the back stack.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdentificationEditor.class), storeOwner, new SocialSecurityViewFragment.BackStackViewModelFactory(factoryProducer, backStackEntry, null));
    }

    @Override
    public Identification.Type getDocumentType() {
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
        // The first call resolves the back stack entry and creates or reuses the editor; later
        // calls return the value the Lazy cached.
        return (IdentificationEditor)this.viewModel.getValue();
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
                // Throws ClassCastException if the producer returns something other than an ViewModelProvider.Factory.
                factory = (ViewModelProvider.Factory)function0.invoke();
                // A null factory from the producer is not returned; the entry's default factory is
                // used instead.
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
            // Resolves the shared entry Lazy, so this lambda and the factory fallback do the
            // navigation lookup at most once.
            return ((NavBackStackEntry) backStackEntry.getValue()).getViewModelStore();
        }
    }

    public static final class FragmentNavGraphSupplier extends Lambda implements Function0 {
        public final Fragment fragment2;

        @Override
        public Object invoke() {
            // Throws IllegalArgumentException when the graph is missing from the back stack, which
            // the first viewModel() call would surface.
            return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment2).getBackStackEntry(R.id.document_sn_details_graph);
        }

        public FragmentNavGraphSupplier(Fragment fragment, int i) {
            super(0);
            this.fragment2 = fragment;
        }
    }
}
