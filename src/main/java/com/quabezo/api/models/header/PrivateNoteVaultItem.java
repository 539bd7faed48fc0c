/*
 * Extends the base vault item with a note colour and a note type, fixing the item type to
 * PRIVATE_NOTE and leaving password protection to the caller. The constructor takes the colour
 * before the type, and the Parcel carries them in that same order after the base fields, with
 * writeToParcel and the Parcel constructor mirroring each other. hashCode and equals add both
 * fields to the base versions.
 */
package com.quabezo.api.models.header;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.models.PrivateNote;

import java.util.Objects;

/** VaultItem subclass that contains additional information required for a private note item. Private note items are stored items that don't have a dedicated type. */
public class PrivateNoteVaultItem extends VaultItem implements Parcelable {

    //region Private Properties
    private final PrivateNote.Color noteColor;
    private final PrivateNote.Type noteType;
    //endregion

    //region Constructors
    public PrivateNoteVaultItem(int id, String title, String content, boolean isPasswordProtected, PrivateNote.Color color, PrivateNote.Type type) {

        super(id, ItemType.PRIVATE_NOTE, title, content, isPasswordProtected);
        this.noteColor = color;
        this.noteType = type;
    }
    //endregion

    //region Parcelable
    public PrivateNoteVaultItem(Parcel in) {

        super(in);
        // Read the colour first, then the type, because writeToParcel writes noteColor before
        // noteType; super(in) has already consumed the base fields.
        this.noteColor = (PrivateNote.Color) in.readValue(PrivateNote.Color.class.getClassLoader());
        this.noteType = (PrivateNote.Type) in.readValue(PrivateNote.Type.class.getClassLoader());
    }

    /**
     * Creator here is Parcelable's nested interface, which is reachable without qualification
     * because the class implements Parcelable. This field hides the base CREATOR, so unparcelling
     * yields a PrivateNoteVaultItem.
     */
    public static final Creator<PrivateNoteVaultItem> CREATOR = new Creator<PrivateNoteVaultItem>() {
        @Override
        public PrivateNoteVaultItem createFromParcel(Parcel in) {

            return new PrivateNoteVaultItem(in);
        }

        @Override
        public PrivateNoteVaultItem[] newArray(int size) {

            return new PrivateNoteVaultItem[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeValue(noteColor);
        dest.writeValue(noteType);
    }
    //endregion

    //region Public Properties
    public PrivateNote.Color getNoteColor() {

        return this.noteColor;
    }

    /** The underlying type of data being stored. */
    public PrivateNote.Type getNoteType() {

        return this.noteType;
    }
    //endregion

    //region hashCode, Equals
    @Override
    public int hashCode() {

        return Objects.hash(super.hashCode(), noteColor, noteType);
    }

    @Override
    public boolean equals(Object obj) {

        // Colour and type are compared only after the base check has matched id, type, title,
        // content, password flag and concrete class.
        if (!super.equals(obj)) return false;

        if (this == obj) return true;
        if (obj == null) return false;
        if (PrivateNoteVaultItem.class != obj.getClass()) return false;

        PrivateNoteVaultItem other = (PrivateNoteVaultItem) obj;

        return Objects.equals(this.noteColor, other.noteColor)
                && Objects.equals(this.noteType, other.noteType);
    }
    //endregion
}
