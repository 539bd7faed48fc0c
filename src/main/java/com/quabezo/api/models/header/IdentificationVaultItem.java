/*
 * Extends the base vault item with an identification sub-type, fixing the item type to
 * IDENTIFICATION and password protection to false. In a Parcel the sub-type comes after the base
 * fields: writeToParcel appends it after the super call, and the Parcel constructor reads it after
 * super(in) has consumed the base fields, so both sides must keep that order. Equality and hashing
 * add the sub-type to the base comparison.
 */
package com.quabezo.api.models.header;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.models.Identification;

import java.util.Objects;

/** VaultItem subclass that contains additional information required for an Identification item. Identification items are items that contain personal Identification data. */
public class IdentificationVaultItem extends VaultItem implements Parcelable {

    /**
     * Set once in either constructor and may be null; neither constructor checks it, and Parcel
     * writeValue and readValue carry a null through.
     */
    private final Identification.Type subType;

    public IdentificationVaultItem(int id, Identification.Type type, String title, String content) {

        super(id, ItemType.IDENTIFICATION, title, content, false);
        this.subType = type;
    }

    //region Parcelable
    public IdentificationVaultItem(Parcel in) {

        super(in);
        // Must follow super(in), because the base fields sit first in the Parcel; reading here any
        // earlier would consume bytes that belong to the id.
        this.subType = (Identification.Type) in.readValue(Identification.Type.class.getClassLoader());
    }

    public static final Parcelable.Creator<IdentificationVaultItem> CREATOR = new Parcelable.Creator<IdentificationVaultItem>() {
        @Override
        public IdentificationVaultItem createFromParcel(Parcel in) {

            return new IdentificationVaultItem(in);
        }

        @Override
        public IdentificationVaultItem[] newArray(int size) {

            return new IdentificationVaultItem[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeValue(subType);
    }
    //endregion

    //region Public Properties
    public Identification.Type getSubType() {

        return subType;
    }
    //endregion

    //region hashCode, Equals
    @Override
    public int hashCode() {

        return Objects.hash(super.hashCode(), subType);
    }

    @Override
    public boolean equals(Object obj) {

        // The base check rejects null and objects of any other concrete class before the sub-type,
        // the only extra field, is compared.
        if (!super.equals(obj)) return false;

        if (this == obj) return true;
        if (obj == null) return false;
        if (IdentificationVaultItem.class != obj.getClass()) return false;

        IdentificationVaultItem other = (IdentificationVaultItem) obj;

        return Objects.equals(this.subType, other.subType);
    }
    //endregion
}
