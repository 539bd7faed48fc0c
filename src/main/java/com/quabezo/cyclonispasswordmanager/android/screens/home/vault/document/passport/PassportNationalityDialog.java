/*
 * Provides the passport nationality picker on the shared CountryPickerDialog base, whose getState
 * returns the IdentificationEditor. That editor comes from a lazy delegate. GraphBackStackEntry
 * finds the passport details graph entry, ViewModelStoreProvider supplies its store, and
 * ViewModelFactoryProvider chooses LabelResolver's factory or the entry's default when that is
 * null. With the store owned by the graph entry, a country picked here goes into the same editor
 * instance that the passport edit and view screens use. getState must first be called while the
 * dialog is attached to a NavController holding that graph.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport;

import androidx.fragment.app.Fragment;

import app.country.dialog.CountryPickerDialog;
import app.country.dialog.IdentificationEditor;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

public final class PassportNationalityDialog extends CountryPickerDialog {
    /**
     * Lazy editor built in the constructor and resolved on the first getState call.
     */
    public final Lazy viewModel3$delegate;

    @Override
    public IdentificationEditor getState() {
        // The first call runs the graph lookup and throws if the passport details graph is not on
        // the back stack; afterwards the cached editor is returned.
        return (IdentificationEditor) viewModel3$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPostResume() {
    }

    public PassportNationalityDialog() {
        LabelResolver resolver = new LabelResolver();
        // The view model is shared through the passport details navigation graph.
        Lazy backStackEntry = kotlin.LazyKt.lazy(new GraphBackStackEntry(this, R.id.document_pp_details_graph));
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(backStackEntry, null);
        viewModel3$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdentificationEditor.class), storeProducer,
                new ViewModelFactoryProvider(resolver, backStackEntry, null));
    }

    private final class LabelResolver extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Supplies the dialog's own factory. It is used only if the graph's store has no
            // IdentificationEditor yet; otherwise the existing shared instance is returned.
            return PassportNationalityDialog.this.getViewModelFactory();
        }

        LabelResolver() {
            super(0);
        }
    }

    // Supplies the view model store of the graph's back stack entry.
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy $backStackEntry$delegate;

        @Override
        public Object invoke() {
            // The editor is kept in the graph entry's store, so it is not cleared when the picker
            // is dismissed, only when that entry is popped.
            return ((NavBackStackEntry) this.$backStackEntry$delegate.getValue()).getViewModelStore();
        }

        public ViewModelStoreProvider(Lazy backStackEntry, kotlin.reflect.KProperty property) {
            super(0);
            this.$backStackEntry$delegate = backStackEntry;
        }
    }

    // Looks up the back stack entry of the passport details graph.
    public static final class GraphBackStackEntry extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            // NavController.getBackStackEntry throws IllegalArgumentException when the passport
            // details graph is not on the back stack.
            return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.document_pp_details_graph);
        }

        public GraphBackStackEntry(Fragment fragment, int graphId) {
            super(0);
            this.fragment = fragment;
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
            // Both a null producer and a producer returning null fall back to the graph entry's
            // default factory; with LabelResolver passed in, that happens only if
            // getViewModelFactory returns null.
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
