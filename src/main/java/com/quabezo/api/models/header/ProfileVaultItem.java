/*
 * Adds a person's initials to the base vault item, fixing the item type to PROFILE. The
 * four-argument base constructor leaves password protection false. The initials string follows the
 * base fields in the Parcel, written by writeToParcel and read back from the same position by the
 * Parcel constructor. Equality and hashing include the initials.
 */
package com.quabezo.api.models.header;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** VaultItem subclass that contains additional information for a Profile item. Profile items are collections of data describing a persons Profile. */
public class ProfileVaultItem extends VaultItem implements Parcelable {

    private String initials;

    public ProfileVaultItem(int id, String title, String content, String initials) {

        super(id, ItemType.PROFILE, title, content);
        this.initials = initials;
    }

    //region Parcelable
    public ProfileVaultItem(Parcel in) {

        super(in);
        // readString returns exactly what writeString wrote, including null, so a null initials
        // value survives the round trip.
        this.initials = in.readString();
    }

    public static final Parcelable.Creator<ProfileVaultItem> CREATOR = new Parcelable.Creator<ProfileVaultItem>() {
        @Override
        public ProfileVaultItem createFromParcel(Parcel in) {

            return new ProfileVaultItem(in);
        }

        @Override
        public ProfileVaultItem[] newArray(int size) {

            return new ProfileVaultItem[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(this.initials);
    }
    //endregion

    //region Public Properties
    public String getInitials() {

        return this.initials;
    }
    //endregion

    //region hashCode, Equals
    @Override
    public int hashCode() {

        return Objects.hash(super.hashCode(), initials);
    }

    @Override
    public boolean equals(Object obj) {

        // Initials are compared with Objects.equals, so two nulls match. All base fields and the
        // concrete class must match first.
        if (!super.equals(obj)) return false;

        if (this == obj) return true;
        if (obj == null) return false;
        if (ProfileVaultItem.class != obj.getClass()) return false;

        ProfileVaultItem other = (ProfileVaultItem) obj;

        return Objects.equals(this.initials, other.initials);
    }
    //endregion
}
