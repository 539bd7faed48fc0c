/*
 * Builds the read-only passport screen on the shared document view base by supplying the passport
 * type, the passport-number hint resource and an IdentificationEditor view model. The view model
 * is resolved lazily. GraphBackStackEntry finds the passport details graph entry,
 * ViewModelStoreProvider hands its store to createViewModelLazy, and ViewModelFactoryProvider
 * prefers the saved-state factory from ViewModelInitializer over the entry's default. Because the
 * store belongs to the graph entry, this screen shows the same editor instance that the edit
 * screen and the passport date and nationality dialogs change. viewModel() may be called only once
 * the fragment is inside a NavHost with that graph on the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport;

import androidx.fragment.app.Fragment;

import app.vault.details.DetailsViewModel;
import app.country.dialog.DocumentViewFragment;
import app.country.dialog.IdentificationEditor;

import com.quabezo.api.models.Identification;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

/**
 * View screen for a passport document.
 */
public final class PassportViewFragment extends DocumentViewFragment {
    /**
     * Document type returned to the base class by getDocumentType.
     */
    public final Identification.Type documentType = Identification.Type.PASSPORT;
    /**
     * Same number hint resource as the edit screen, returned by getHintResId.
     */
    public final int labelRes = R.string.home_identification_passport_number_label;

    /**
     * Lazy delegate set once in the constructor; its first getValue looks up the graph entry,
     * store and factory.
     */
    public final Lazy viewModel$delegate;

    @Override
    public DetailsViewModel viewModel() {
        // The result is typed as DetailsViewModel, so IdentificationEditor must extend it; only
        // the first call does the navigation lookup, and it throws if the graph is absent.
        return (IdentificationEditor) viewModel$delegate.getValue();
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public Identification.Type getDocumentType() {
        return this.documentType;
    }

    @Override
    public int getHintResId() {
        return this.labelRes;
    }

    public PassportViewFragment() {
        ViewModelInitializer initializer = new ViewModelInitializer();
        // The view model is shared through the passport details navigation graph.
        Lazy backStackEntry = kotlin.LazyKt.lazy(new GraphBackStackEntry(this, R.id.document_pp_details_graph));
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(backStackEntry, null);
        viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdentificationEditor.class), storeProducer,
                new ViewModelFactoryProvider(initializer, backStackEntry, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Builds a saved-state factory bound to this fragment from getModelFactory. If the
            // edit screen or a dialog has already put an IdentificationEditor in the graph's
            // store, that instance is reused and this factory builds nothing.
            return PassportViewFragment.this.getModelFactory().createSavedStateFactory(PassportViewFragment.this, null);
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    // Looks up the back stack entry of the passport details graph.
    public static final class GraphBackStackEntry extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            // Throws IllegalArgumentException from the navigation library when no back stack entry
            // matches the passport details graph.
            return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.document_pp_details_graph);
        }

        public GraphBackStackEntry(Fragment fragment, int graphId) {
            super(0);
            this.fragment = fragment;
        }
    }

    // Supplies the view model store of the graph's back stack entry.
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy $backStackEntry$delegate;

        @Override
        public Object invoke() {
            // The graph entry owns this store, so the editor outlives this fragment's view and is
            // cleared only when the entry is popped.
            return ((NavBackStackEntry) this.$backStackEntry$delegate.getValue()).getViewModelStore();
        }

        public ViewModelStoreProvider(Lazy backStackEntry, kotlin.reflect.KProperty property) {
            super(0);
            this.$backStackEntry$delegate = backStackEntry;
        }
    }

    // Uses the given factory producer, falling back to the graph entry's default factory.
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Function0 $factoryProducer;
        public final Lazy $backStackEntry$delegate;

        @Override
        public Object invoke() {
            Function0 producer = this.$factoryProducer;
            ViewModelProvider.Factory factory;
            // A null producer or a null factory from it falls back to the graph entry's default
            // factory; here ViewModelInitializer is the producer, so its saved-state factory is
            // used unless it returns null.
            if (producer != null) {
                factory = (ViewModelProvider.Factory) producer.invoke();
                if (factory != null) {
                    return factory;
                }
            }

            factory = ((NavBackStackEntry) this.$backStackEntry$delegate.getValue()).getDefaultViewModelProviderFactory();
            return factory;
        }

        public ViewModelFactoryProvider(Function0 factoryProducer, Lazy backStackEntry, kotlin.reflect.KProperty property) {
            super(0);
            this.$factoryProducer = factoryProducer;
            this.$backStackEntry$delegate = backStackEntry;
        }
    }
}
