/*
 * Backs the private note editor by keeping one validator per editable note field and moving data
 * between those validators, the note object and the vault API. bindItem copies a note into the
 * validators, and setWorkingCopy copies edited values back onto a note. prepareForSave, delete and
 * loadItem go through the API's private note manager for the current token. getFormState fetches
 * every note header and setFormState writes them into the shared list cache, so the second expects
 * the first's result. A separately chosen note type survives recreation through saveState and
 * restoreState under one bundle key.
 */
package app.home.privatenote;

import android.os.Bundle;

import account.SessionManager;
import app.support.ScopeProvider;
import app.util.AppUtils;
import app.validation.rules.FieldValidator;
import app.vault.details.DetailsViewModel;
import app.vault.lists.ListCache;
import app.vault.lists.VaultListsStore;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.PrivateNote;
import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.header.PrivateNoteVaultItem;
import com.quabezo.api.vault.EntityManager;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view model for editing a private note.
 */
public final class PrivateNoteEditorViewModel extends DetailsViewModel {
    public static final PrivateNoteEditorCompanion Companion = new PrivateNoteEditorCompanion(null);
    public final CpmApi quabezoApi;
    public final VaultListsStore cache;
    public final PrivateNoteTemplater templater;
    public final FieldValidator<String> titleState;
    public final FieldValidator<PrivateNote.Color> colorState;
    public final FieldValidator<Boolean> passwordProtectedState;
    public final FieldValidator<String> contentState;
    public final FieldValidator<PrivateNote.Type> typeState;
    /**
     * Holds the five validators in the order title, color, password protection, content, type.
     * getRules hands out this same list, and only the title validator gets a rule in the
     * constructor.
     */
    public final List<FieldValidator<?>> fieldStates;
    /**
     * bindItem and setWorkingCopy do not touch this value; it only moves through the saved-state
     * bundle.
     */
    public PrivateNote.Type selectedType;

    @Override
    public List<FieldValidator<?>> getRules() {
        return fieldStates;
    }

    @Override
    public void restoreState(Bundle state) {
        // The parent restores first. The type is then read from the same key that saveState
        // writes, and an absent or null entry leaves the current selection unchanged.
        super.restoreState(state);
        if (state != null) {
            Serializable serializable = state.getSerializable("selected_type_argument");
            if (serializable != null) {
                selectedType = (PrivateNote.Type) serializable;
            }

        }
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = super.saveState();
        // Only a non-null type is written, so restoring a bundle saved with no selection keeps
        // whatever value the field already had.
        if (selectedType != null)
            bundle.putSerializable("selected_type_argument", selectedType);
        return bundle;
    }

    @Override
    public PrivateNote newItem() {
        // A fresh note starts as a blank-note type without password protection. Title, color and
        // content stay unset, so binding it gives the title rule a null value.
        PrivateNote privateNote = new PrivateNote();
        privateNote.setType(PrivateNote.Type.BLANK_NOTE);
        privateNote.setPasswordProtected(false);
        return privateNote;
    }

    @Override
    public void setWorkingCopy(VaultEntity entity) {
        // The cast throws ClassCastException for any entity that is not a PrivateNote, as do the
        // casts in the other overrides here.
        PrivateNote item = (PrivateNote) entity;
        Intrinsics.checkNotNullParameter(item, "item");
        Object titleValue = titleState.value.getValue();
        // Title and password protection must be non-null or the null check throws, whereas color,
        // content and type are copied even when null.
        Intrinsics.checkNotNull(titleValue);
        item.setTitle((String) titleValue);
        PrivateNote.Color colorValue = colorState.value.getValue();
        item.setColor(colorValue);
        Object passwordProtectedValue = passwordProtectedState.value.getValue();
        Intrinsics.checkNotNull(passwordProtectedValue);
        item.setPasswordProtected((Boolean) passwordProtectedValue);
        String contentValue = contentState.value.getValue();
        item.setContent(contentValue);
        PrivateNote.Type typeValue = typeState.value.getValue();
        item.setType(typeValue);
    }

    @Override
    public void delete(VaultEntity entity) {
        PrivateNote item = (PrivateNote) entity;
        Intrinsics.checkNotNullParameter(item, "item");
        EntityManager privateNotes = quabezoApi.privateNotes(getToken());
        Intrinsics.checkNotNullExpressionValue(privateNotes, "_quabezo.privateNotes(token)");
        AppUtils.safeDelete(privateNotes, item);
    }

    @Override
    public PrivateNote loadItem(int id) {
        // A null result from find makes the expression check throw, so a missing id surfaces as an
        // exception instead of a null note.
        Object item = quabezoApi.privateNotes(getToken()).find(id);
        Intrinsics.checkNotNullExpressionValue(item, "_quabezo.privateNotes(token).find(id)");
        return (PrivateNote) item;
    }

    @Override
    public void bindItem(VaultEntity entity) {
        PrivateNote item = (PrivateNote) entity;
        Intrinsics.checkNotNullParameter(item, "item");
        this.titleState.value.setValue(item.getTitle());
        this.colorState.value.setValue(item.getColor());
        this.passwordProtectedState.value.setValue(item.getPasswordProtected());
        this.contentState.value.setValue(item.getContent());
        FieldValidator<PrivateNote.Type> typeStateFieldValidator = typeState;
        PrivateNote.Type type = item.getType();
        // A note with no type is shown as a blank note. Binding it and then writing back through
        // setWorkingCopy therefore stores BLANK_NOTE where the note had null.
        typeStateFieldValidator.value.setValue(type != null ? type : PrivateNote.Type.BLANK_NOTE);
    }

    @Override
    public PrivateNoteHeadersResult getFormState() {
        List<PrivateNoteVaultItem> headers = quabezoApi.privateNotes(this.getToken()).headers();
        Intrinsics.checkNotNullExpressionValue(headers, "_quabezo.privateNotes(token).headers()");
        return new PrivateNoteHeadersResult(headers);
    }

    @Override
    public PrivateNote prepareForSave(VaultEntity entity) {
        PrivateNote item = (PrivateNote) entity;
        Intrinsics.checkNotNullParameter(item, "item");
        EntityManager privateNotes = quabezoApi.privateNotes(getToken());
        Intrinsics.checkNotNullExpressionValue(privateNotes, "_quabezo.privateNotes(token)");
        // The returned note is the object that safeSave gives back, cast to PrivateNote; a null
        // from safeSave makes the check throw.
        VaultEntity safeSave = AppUtils.safeSave(privateNotes, item);
        Intrinsics.checkNotNullExpressionValue(safeSave, "_quabezo.privateNotes(token).safesave(item)");
        return (PrivateNote) safeSave;
    }

    @Override
    public void setFormState(Object resultObject) {
        PrivateNoteHeadersResult result = (PrivateNoteHeadersResult) resultObject;
        Intrinsics.checkNotNullParameter(result, "result");
        // Any object other than the PrivateNoteHeadersResult made by getFormState throws
        // ClassCastException. Its headers replace the items of the cache's private note list.
        cache.getPrivateNotes().setItems(-1, result.headers, false);
    }

    public PrivateNoteEditorViewModel(PrivateNoteTemplater _templater, CpmApi _quabezo, VaultListsStore _cache, ScopeProvider provider, SessionManager manager) {
        super(provider, manager);
        Intrinsics.checkNotNullParameter(_templater, "_templater");
        Intrinsics.checkNotNullParameter(_quabezo, "_quabezo");
        Intrinsics.checkNotNullParameter(_cache, "_cache");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.templater = _templater;
        this.quabezoApi = _quabezo;
        this.cache = _cache;
        // All five validators start from AppUtils.createEmptyResult and are listed once in
        // fieldStates, so getRules exposes them as a group.
        this.titleState = AppUtils.createEmptyResult();
        this.colorState = AppUtils.createEmptyResult();
        this.passwordProtectedState = AppUtils.createEmptyResult();
        this.contentState = AppUtils.createEmptyResult();
        this.typeState = AppUtils.createEmptyResult();
        this.fieldStates = CollectionsKt.listOf(new FieldValidator<?>[]{
            this.titleState,
            this.colorState,
            this.passwordProtectedState,
            this.contentState,
            this.typeState});
        FieldValidator<String> titleValidator = this.titleState;
        // A missing or empty title fails validation
        titleValidator.addRule(AppUtils.createRule(new Function1<String, Integer>() {
            @Override
            public Integer invoke(String it) {
                // Returns 0 for null or "" and null for any other string; for example "a" gives
                // null. AppUtils.createRule wraps this function as the title rule.
                boolean isEmpty = false;
                if ((it == null) || it.length() == 0)
                    isEmpty = true;

                return (isEmpty ? Integer.valueOf(0) : null);
            }
        }));
    }

    public static final class PrivateNoteEditorCompanion {
        public PrivateNoteEditorCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Carries the header list from getFormState to setFormState. Equality and hash code depend
     * only on that list, and toString prints it as notes.
     */
    public static final class PrivateNoteHeadersResult {
        public final List<PrivateNoteVaultItem> headers;

        public PrivateNoteHeadersResult(List<? extends PrivateNoteVaultItem> notes) {
            super();
            Intrinsics.checkNotNullParameter(notes, "notes");
            // The wildcard list is cast to the exact element type without copying, so later
            // changes to the caller's list show through headers.
            this.headers = (List<PrivateNoteVaultItem>) notes;
        }

        @Override
        public String toString() {
            return "Result(notes=" + this.headers + ")";
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof PrivateNoteHeadersResult && Intrinsics.areEqual(this.headers, ((PrivateNoteHeadersResult) other).headers);
        }

        @Override
        public int hashCode() {
            return this.headers != null ? this.headers.hashCode() : 0;
        }
    }
}
