/*
 * Edits a private note, binding the note edit layout to a PrivateNoteEditorViewModel held in the
 * note details graph's back stack entry. Because NoteColorDialog and NoteTypeConfirmDialog fetch
 * the same class from that entry's store, all three share one editor state. The entry comes from a
 * Lazy over NoteEditNavGraphGetter, given to both the store getter and the factory getter so they
 * resolve one entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DetailsSharingBinding2;
import app.vault.details.EditFragment;
import app.vault.details.DetailsViewModel;
import app.home.privatenote.PrivateNoteEditorViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
public final class NoteEditFragment extends EditFragment {
    public final Lazy bindingDelegate;
    public final Lazy viewModelLazy;

    public NoteEditFragment() {
        super();
        // MARK: delegation
        bindingDelegate = new app.databinding.lazy.FragmentBindingDelegate(this, R.layout.home_details_note_edit);
        // Used only when no PrivateNoteEditorViewModel exists yet in the entry's store; if a
        // dialog created it first, the existing instance is returned and this factory is skipped.
        final Function0<ViewModelProvider.Factory> viewModelFactoryInitializer = ()-> getModelFactory().createSavedStateFactory(NoteEditFragment.this, null);
        final Lazy navGraphInitializer = kotlin.LazyKt.lazy(new NoteEditNavGraphGetter(NoteEditFragment.this, R.id.note_details_graph));
        final NoteEditBackStackStoreGetter backStackEntryViewModelStoreInitializer = new NoteEditBackStackStoreGetter(navGraphInitializer, null);
        final NoteEditBackStackFactoryGetter backStackEntryFactoryInitializer = new NoteEditBackStackFactoryGetter(viewModelFactoryInitializer, navGraphInitializer, null);

        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(PrivateNoteEditorViewModel.class),
            backStackEntryViewModelStoreInitializer,
            backStackEntryFactoryInitializer
        );
    }

    @Override
    public ViewDataBinding binding() {
        // The binding is built lazily and cast to DetailsSharingBinding2 on each read.
        return (DetailsSharingBinding2) bindingDelegate.getValue();
    }

    @Override
    public DetailsViewModel viewModel() {
        return (PrivateNoteEditorViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewDestroyed() { /* nothing to do */ }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
