/*
 * Asks the user to confirm changing a private note's type and, on confirmation, applies the type
 * already stored as selectedType in the shared PrivateNoteEditorViewModel. The view model comes
 * from the note details graph's back stack entry, so the dialog acts on the same editor state as
 * NoteEditFragment. The negative button has no listener and only closes the dialog, leaving the
 * note unchanged.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.home.privatenote.PrivateNoteEditorViewModel;
import app.dialog.BaseDialogFragment;

import com.quabezo.api.models.PrivateNote;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
/**
 * Confirms the switch of the private note to the type selected by the user.
 */
public final class NoteTypeConfirmDialog extends BaseDialogFragment {
    public final Lazy viewModelLazy;

    public NoteTypeConfirmDialog() {
        super();
        // MARK: delegation
        final Function0<ViewModelProvider.Factory> viewModelFactoryInitializer = (()-> getViewModelFactory());
        // The Lazy is shared by the store and factory getters, so both resolve the same back stack
        // entry, and only on first access.
        final Lazy navGraphInitializer = kotlin.LazyKt.lazy(new TypeConfirmNavGraphGetter(this, R.id.note_details_graph));

        final TypeConfirmBackStackStoreGetter backStackEntryViewModelStoreInitializer = new TypeConfirmBackStackStoreGetter(navGraphInitializer, null);
        final TypeConfirmBackStackFactoryGetter backStackEntryFactoryInitializer = new TypeConfirmBackStackFactoryGetter(viewModelFactoryInitializer, navGraphInitializer, null);

        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(PrivateNoteEditorViewModel.class),
            backStackEntryViewModelStoreInitializer,
            backStackEntryFactoryInitializer
        );
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());

        builder.setMessage(R.string.home_private_note_type_change_confirmation);
        builder.setPositiveButton(R.string.common_dialog_button_positive, (dialog, which) -> {
            NavHostFragment.findNavController(NoteTypeConfirmDialog.this).popBackStack();
            PrivateNoteEditorViewModel viewModel = (PrivateNoteEditorViewModel) viewModelLazy.getValue();
            // the content is replaced by the template of the selected type before the type itself is set
            PrivateNote.Type selectedType = viewModel.selectedType;
            // selectedType must be set before the user confirms; if it is null this throws
            // NullPointerException and content and type stay as they were.
            Intrinsics.checkNotNull(selectedType);
            viewModel.contentState.value.setValue(viewModel.templater.templateFor(selectedType));
            PrivateNote.Type newType = viewModel.selectedType;
            Intrinsics.checkNotNull(newType);
            viewModel.typeState.value.setValue(newType);
            // selectedType is cleared last because both reads above need it; a second confirm with
            // no new selection would throw at the first check.
            viewModel.selectedType = null;
        });
        builder.setNegativeButton(R.string.common_dialog_button_negative, null);

        return builder.create();
    }

    @Override
    public void onPostResume() { /* nothing to do */ }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
