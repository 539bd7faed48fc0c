/*
 * Pairs one vault item of any Parcelable type with a list of NodeValueMapping entries, and parcels
 * the pair. Because the item's type is a type parameter, the item's runtime class name is written
 * ahead of it so the reader can load that class and use its class loader to find the item's
 * CREATOR. The mapping list follows the item.
 */
package com.quabezo.api.models.autofill;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AutofillDataMapping<VaultItemType> implements Parcelable {
    private VaultItemType item;
    private List<NodeValueMapping> mappings = new ArrayList<>();

    public AutofillDataMapping() {
        this(null, new ArrayList<>());
    }

    public AutofillDataMapping(VaultItemType item, List<NodeValueMapping> mappings) {
        this.item = item;
        this.mappings = mappings;
    }

    public AutofillDataMapping(Parcel in) {
        // Loading the named class supplies the class loader for readParcelable. If the class is
        // missing, the error is logged, item stays null and reading moves on to the mapping list.
        var itemClassName = in.readString();
        try {
            item = in.readParcelable(Class.forName(itemClassName)
                    .getClassLoader());
        } catch (ClassNotFoundException e) {
            Log.e("readParcelable", itemClassName, e);
        }
        in.readList(mappings, NodeValueMapping.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Requires item to be non-null and to implement Parcelable, because the class name is
        // taken from it and it is cast before writing.
        dest.writeString(item.getClass().getName());
        dest.writeParcelable((Parcelable) item, 0);
        dest.writeList(mappings);
    }

    public static final Creator<AutofillDataMapping> CREATOR = new Creator<AutofillDataMapping>() {
        @Override
        public AutofillDataMapping createFromParcel(Parcel in) {
            return new AutofillDataMapping(in);
        }

        @Override
        public AutofillDataMapping[] newArray(int size) {
            return new AutofillDataMapping[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (AutofillDataMapping.class != o.getClass()) return false;
        var that = (AutofillDataMapping<VaultItemType>) o;
        return item.equals(that.item) && mappings.equals(that.mappings);
    }

    public VaultItemType getItem() {
        return item;
    }

    public List<NodeValueMapping> getMappings() {
        return mappings;
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, mappings);
    }

}
