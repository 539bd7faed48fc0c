/*
 * Builds a private note header; a password-protected note's content is replaced by an empty
 * string, so only unprotected notes show their text in the header.
 */
package com.quabezo.api.vault.serialization.header;

import com.quabezo.api.models.PrivateNote;
import com.quabezo.api.models.header.PrivateNoteVaultItem;

public class PrivateNoteItemHeaderConverter implements ItemHeaderConverter<PrivateNote, PrivateNoteVaultItem> {

    @Override
    public PrivateNoteVaultItem convert(PrivateNote note) {
        PrivateNoteVaultItem item = new PrivateNoteVaultItem(note.getId(), note.getTitle(), (note.getPasswordProtected() ? "" : note.getContent()), note.getPasswordProtected(), note.getColor(), note.getType());
        return item;    
    }
}
