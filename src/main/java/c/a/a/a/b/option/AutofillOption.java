/*
 * Immutable value object for one autofill choice: a numeric id, a title, a value, the list of node
 * ids it fills, a password-protection flag and an icon resource id. It can travel between Android
 * components as a Parcelable. writeToParcel writes the six fields in a fixed order, and the nested
 * creator reads them back in that same order to rebuild an equal instance. Equality and hashing
 * cover all six fields, so two options holding the same data compare equal.
 */
package c.a.a.a.b.option;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AutofillOption implements Parcelable {
    public final int id;
    public final String title;
    public final String value;
    public final List<String> uniqueIdGroup;
    public final boolean passwordProtected;
    public final int iconResourceId;

    public AutofillOption(int id,
                          String title,
                          String value,
                          List<String> uniqueIdGroup,
                          boolean isPasswordProtected,
                          int iconResourceId) {

        // title, value and uniqueIdGroup must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(uniqueIdGroup, "uniqueIdGroup");

        this.id = id;
        this.title = title;
        this.value = value;
        this.uniqueIdGroup = uniqueIdGroup;
        this.passwordProtected = isPasswordProtected;
        this.iconResourceId = iconResourceId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AutofillOption)) {
            return false;
        } else {
            AutofillOption option = (AutofillOption) other;
            // Field-by-field comparison; the list check uses List.equals, so node ids must match
            // in the same order.
            return id == option.id
                    && Intrinsics.areEqual(title, option.title)
                    && Intrinsics.areEqual(value, option.value)
                    && Intrinsics.areEqual(uniqueIdGroup, option.uniqueIdGroup)
                    && passwordProtected == option.passwordProtected
                    && iconResourceId == option.iconResourceId;
        }
    }

    public int hashCode() {
        // Accumulates with multiplier 31 over the fields in the same order as equals. For example,
        // id 1 with empty title and value, an empty list (hash 1), not protected and icon 0 gives
        // 31, 961, 29792, 923552, then 28629112.
        int id = this.id;

        String title = this.title;
        int titleHashCode = title != null ? title.hashCode() : 0;
        id = (id * 31) + titleHashCode;

        String value = this.value;
        int valueHashCode = value != null ? value.hashCode() : 0;
        id = (id * 31) + valueHashCode;

        List<String> uniqueIdGroup = this.uniqueIdGroup;
        int uniqueIdGroupHashCode = uniqueIdGroup != null ? uniqueIdGroup.hashCode() : 0;
        id = (id * 31) + uniqueIdGroupHashCode;

        // The flag contributes 1 or 0, matching how it is written to the parcel.
        id = (id * 31) + (passwordProtected ? 1 : 0);
        id = (id * 31) + iconResourceId;

        return id;
    }

    @Override
    public String toString() {
        return "AutofillOption(id=" + id +
                ", title=" + title +
                ", value=" + value +
                ", uniqueIdGroup=" + uniqueIdGroup +
                ", isPasswordProtected=" + passwordProtected +
                ", iconResourceId=" + iconResourceId +
                ")";
    }

    public static final Parcelable.Creator CREATOR = new AutofillOptionCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // This order is the parcel layout: createFromParcel reads id, title, value, list, flag and
        // icon in exactly this sequence, so reordering either side corrupts every field after the
        // change.
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(value);
        parcel.writeStringList(uniqueIdGroup);
        parcel.writeInt(passwordProtected ? 1 : 0);
        parcel.writeInt(iconResourceId);
    }

    public static final class AutofillOptionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");

            // The flag was written as 1 or 0, and any non-zero int reads back as true; a null
            // string read back fails the constructor's non-null checks and throws.
            return new AutofillOption(parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AutofillOption[size];
        }
    }
}
