/*
 * Mutable height and width pair with value equality and hashing over both fields, Parcel transfer
 * and a copying clone.
 */
package com.quabezo.api.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ControlSize implements Parcelable, Cloneable {

    public int height;
    public int width;

    /**
     * Arguments come in the order height, then width.
     */
    public ControlSize(int height, int width) {
        this.height = height;
        this.width = width;
    }

    /**
     * Reads height then width, matching writeToParcel; changing one order without the other swaps
     * the dimensions.
     */
    public ControlSize(Parcel parcel) {
        this.height = parcel.readInt();
        this.width  = parcel.readInt();
    }

    @Override
    public ControlSize clone()  {
        return new ControlSize(this.height, this.width);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // ControlSize.
        if (getClass() != obj.getClass())
            return false;
        ControlSize other = (ControlSize) obj;
        return (height == other.height && width == other.width);
    }

    @Override
    public int hashCode() {
        return Objects.hash(height, width);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(height);
        parcel.writeInt(width);
    }

    static public final Creator<ControlSize> CREATOR = new Creator<ControlSize>() {

        @Override
        public ControlSize createFromParcel(Parcel parcel) {
            return new ControlSize(parcel);
        }

        @Override
        public ControlSize[] newArray(int size) {
            return new ControlSize[size];
        }
    };
}
