package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import android.app.Dialog;
import android.os.Bundle;

import com.quabezo.cyclonispasswordmanager.android.R;
import app.dialog.BaseDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.home.privatenote.PrivateNoteEditorViewModel;
import app.home.privatenote.PrivateNoteTemplater;

import com.quabezo.api.models.PrivateNote;

import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Type picker for a private note, shown as a single-choice list; it reads and writes the editor
 * view model shared with the other note details screens.
 */
public final class NoteTypeDialog extends BaseDialogFragment {

    public final Lazy viewModelLazy;
    public final TypeAdapter adapter;

    public NoteTypeDialog() {
        super();
        Function0 factoryProducer = () -> getViewModelFactory();
        // The view model is shared with the other screens of the note details navigation graph.
        Lazy backStackEntry = kotlin.LazyKt.lazy(new NavGraphProvider(this, R.id.note_details_graph));
        BackStackStoreProvider storeProducer = new BackStackStoreProvider(backStackEntry, null);
        // The store and fallback factory both come from the note details graph entry, so this
        // dialog gets the same view model instance as the other screens on that graph.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PrivateNoteEditorViewModel.class), storeProducer,
                new BackStackFactoryProvider(factoryProducer, backStackEntry, null));
        adapter = new TypeAdapter();
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<PrivateNote.Type> types = adapter.types;
        Object currentType = ((PrivateNoteEditorViewModel) viewModelLazy.getValue()).typeState.value.getValue();
        // Determine the position of the current type in the list.  This will be used to preselect
        // it.
        int index = types.indexOf(currentType);
        // Create the dialog with a single, pre-selected choice.  When a choice is selected, remove
        // the current dialog from the stack.  If the note content differs from the template of the
        // current type, ask for a confirmation first; otherwise apply the new type and its template.
        var builder = new MaterialAlertDialogBuilder(requireContext())
                .setSingleChoiceItems(adapter, index, (dialog, which) -> {
                    NavHostFragment.findNavController(this).popBackStack();
                    PrivateNoteEditorViewModel viewModel = (PrivateNoteEditorViewModel) viewModelLazy.getValue();
                    // The position maps back through the adapter's own list, so the rows and this
                    // lookup stay in the same order.
                    PrivateNote.Type type = adapter.types.get(which);
                    String content = viewModel.contentState.value.getValue();
                    // A missing content value is compared as an empty string.
                    String currentContent = content == null ? "" : content;
                    PrivateNoteTemplater templater = viewModel.templater;
                    Object selectedType = viewModel.typeState.value.getValue();
                    // This uses the template of the type still held in typeState, not the new one,
                    // so it asks whether the user edited the text away from the current template.
                    if (!Intrinsics.areEqual(currentContent, templater.templateFor((PrivateNote.Type) selectedType))) {
                        viewModel.postAction(R.id.action_type_confirm, null);
                        // The chosen type is kept here so the confirmation screen can apply it
                        // later.
                        viewModel.selectedType = type;
                    } else {
                        // Unedited content is replaced with the new type's template, so switching
                        // types never silently drops typed text.
                        viewModel.contentState.value.setValue(viewModel.templater.templateFor(type));
                        viewModel.typeState.value.setValue(type);
                    }
                });
        var d = builder.create();
        return d;
    }
}
