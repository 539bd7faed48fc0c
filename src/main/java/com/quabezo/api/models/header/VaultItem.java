/*
 * Holds the fields that every vault item shares: id, item type, title, optional content and a
 * password-protection flag, all fixed at construction. The two shorter constructors fill in
 * defaults and delegate to the full one. Subclasses call super.writeToParcel and super(in) first,
 * so the base fields always start the Parcel in the order id, type, title, content, flag. equals
 * and hashCode compare these fields and the concrete class, and subclasses build on them.
 */
package com.quabezo.api.models.header;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** VaultItem that can be stored in a Vault as a storage item. Storage items are a collection of stored properties */
public class VaultItem implements Parcelable {

    private final int id;
    private final ItemType type;
    private final String title;
    private final String content;
    private final boolean passwordProtected;

    public VaultItem(int id, ItemType type, String title) {

        // Example: VaultItem(3, ItemType.PROFILE, "Me") gets empty content and passwordProtected
        // false.
        this(id, type, title, "", false);
    }

    public VaultItem(int id, ItemType type, String title, String content) {

        this(id, type, title, content, false);
    }

    public VaultItem(int id, ItemType type, String title, String content, boolean passwordProtected) {

        this.id = id;
        this.type = type;
        this.title = title;
        this.content = content;
        this.passwordProtected = passwordProtected;
    }

    //region Parcelable
    public VaultItem(Parcel in) {

        this.id = in.readInt();
        this.type = (ItemType) in.readValue(ItemType.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        this.passwordProtected = in.readByte() != 0;
    }

    /**
     * Used when the concrete class is VaultItem itself. Each subclass declares its own CREATOR,
     * which reads these fields through super(in) and then its own.
     */
    public static final Parcelable.Creator<VaultItem> CREATOR = new Parcelable.Creator<VaultItem>() {
        @Override
        public VaultItem createFromParcel(Parcel in) {

            return new VaultItem(in);
        }

        @Override
        public VaultItem[] newArray(int size) {

            return new VaultItem[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here defines the layout that VaultItem(Parcel) reads and that every subclass
        // appends to.
        dest.writeInt(this.id);
        dest.writeValue(this.type);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeByte((byte) (this.passwordProtected ? 1 : 0));
    }
    //endregion

    //region Public Properties
    /** Optional string that describes the content of an Item. */
    public String getContent() {

        return this.content;
    }

    /** The identifier for this Item. */
    public int getId() {

        return this.id;
    }

    public boolean getIsPasswordProtetected() {

        return this.passwordProtected;
    }

    /** The text to display when describing an Item. */
    public String getTitle() {

        return this.title;
    }

    public ItemType getType() {

        return this.type;
    }
    //endregion

    //region hashCode, Equals
    @Override
    public int hashCode() {

        return Objects.hash(id, type, title, content, passwordProtected);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        // Comparing getClass() rather than using instanceof keeps equality symmetric: a base item
        // and a subclass item with the same fields are never equal.
        if (getClass() != obj.getClass()) return false;

        VaultItem other = (VaultItem) obj;

        // type and content go through Objects.equals, so null values match each other, while title
        // is compared by calling equals on this item's title.
        return this.id == other.id
                && Objects.equals(this.type, other.type)
                && this.title.equals(other.title)
                && Objects.equals(this.content, other.content)
                && this.passwordProtected == other.passwordProtected;
    }
    //endregion
}
