/*
 * Shows a private note in the preview screen, binding the note view layout and a
 * PrivateNoteEditorViewModel kept in the note details graph's back stack entry, so other screens
 * of that graph see the same instance. The constructor only wires lazy delegates; the binding and
 * view model are built on first access through binding() and viewModel().
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.R;
import app.databinding.DetailsHeaderBinding;
import app.vault.details.PreviewFragment;
import app.vault.details.DetailsViewModel;
import app.home.privatenote.PrivateNoteEditorViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class NoteViewFragment extends PreviewFragment {

    public final Lazy bindingDelegate;
    public final Lazy viewModelLazy;

    public NoteViewFragment() {
        super();
        bindingDelegate = new app.databinding.lazy.FragmentBindingDelegate(this, R.layout.home_details_note_view);
        // A saved-state factory is built from the model factory; the provider below uses it and
        // falls back to the entry's default factory only if this returns null.
        Function0 factoryProducer = () -> getModelFactory().createSavedStateFactory(this, null);
        // The view model is shared with the other screens of the note details navigation graph.
        Lazy backStackEntry = kotlin.LazyKt.lazy(new NoteViewGraphProvider(this, R.id.note_details_graph));
        // The store and factory providers share one Lazy entry, so the navigation lookup runs at
        // most once.
        NoteViewStoreProvider storeProducer = new NoteViewStoreProvider(backStackEntry, null);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PrivateNoteEditorViewModel.class), storeProducer,
                new NoteViewFactoryProvider(factoryProducer, backStackEntry, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Provides the view model for the note preview fragment.
     *
     * @return The view model.
     */
    @Override
    public DetailsViewModel viewModel() {
        // The first call creates or fetches the view model from the graph entry's store, so the
        // graph must be on the back stack by then.
        return (PrivateNoteEditorViewModel) viewModelLazy.getValue();
    }

    @Override
    public ViewDataBinding binding() {
        return (DetailsHeaderBinding) bindingDelegate.getValue();
    }

    @Override
    public void onViewDestroyed() {
    }
}
