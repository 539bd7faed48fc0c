/*
 * Defines how a note type yields its template text.
 */
package app.home.privatenote;

import com.quabezo.api.models.PrivateNote;

public interface PrivateNoteTemplater {
    String templateFor(PrivateNote.Type type);
}
