/*
 * Lets the user pick a private note color from a choice dialog and writes the choice straight into
 * the note editor's state. The PrivateNoteEditorViewModel comes from the note details graph's back
 * stack entry, the same store and class that NoteEditFragment and NoteTypeConfirmDialog use, so
 * the editor sees the chosen color without any result passing. Colors and their names come from
 * two array resources; the selectable values are the Color enum constants.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.ChoiceDialogFragment;
import app.home.privatenote.PrivateNoteEditorViewModel;

import com.quabezo.api.models.PrivateNote;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
/**
 * Choose color for the private note.
 */
public final class NoteColorDialog extends ChoiceDialogFragment {
    public final Lazy viewModelLazy;
    public final int colorsResId = R.array.private_note_colors;
    public final int namesResId = R.array.private_note_colors_names;
    public final PrivateNote.Color[] colors;

    public NoteColorDialog() {
        super();
        // values() gives a new array in declaration order; it is built once per dialog and
        // returned as is by getValues.
        this.colors = PrivateNote.Color.values();

        // MARK: delegation
        final Function0<ViewModelProvider.Factory> viewModelFactoryInitializer = ()-> getViewModelFactory();
        final Lazy navGraphInitializer = kotlin.LazyKt.lazy(new NavGraphGetter(this, R.id.note_details_graph));
        final BackStackStoreGetter backStackEntryViewModelStoreInitializer = new BackStackStoreGetter(navGraphInitializer, null);
        final BackStackFactoryGetter backStackEntryFactoryInitializer = new BackStackFactoryGetter(viewModelFactoryInitializer, navGraphInitializer, null);

        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(PrivateNoteEditorViewModel.class),
            backStackEntryViewModelStoreInitializer,
            backStackEntryFactoryInitializer
        );
    }

    @Override
    public int getColorsResId() {
        return colorsResId;
    }

    @Override
    public int getNamesResId() {
        return namesResId;
    }

    @Override
    public Object[] getValues() {
        return colors;
    }

    @Override
    public Object getSelectedValue() {
        // Reads the current color from the shared editor state; the cast throws if that state
        // holds a non-null value that is not a Color.
        return (PrivateNote.Color) ((PrivateNoteEditorViewModel) viewModelLazy.getValue()).colorState.value.getValue();
    }

    @Override
    public void onValueSelected(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // A value that is not a PrivateNote.Color throws ClassCastException here, before any state
        // changes.
        PrivateNote.Color c = (PrivateNote.Color) value;
        ((PrivateNoteEditorViewModel) viewModelLazy.getValue()).colorState.value.setValue(c);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPostResume() { /* nothing to do */ }
}
