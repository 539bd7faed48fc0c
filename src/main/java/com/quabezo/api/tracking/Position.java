/*
 * Holds a pair of int coordinates that compare and hash by value and can travel as a Parcelable.
 * writeToParcel writes x and then y. The Parcel constructor, which CREATOR calls, reads them back
 * in that same order, so the two methods must always change together.
 */
package com.quabezo.api.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A touch position, x before y. ControlViewData uses -1,-1 for positions it does not know.
 */
public class Position implements Parcelable {

    /**
     * Both fields are public and mutable. If a Position is already used as a hash key and one of
     * its fields changes, its hash changes too, and lookups then miss it.
     */
    public int x;
    public int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Position(Parcel parcel) {
        this.x = parcel.readInt();
        this.y = parcel.readInt();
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
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a plain Position that has the same coordinates.
        if (getClass() != obj.getClass())
            return false;
        Position other = (Position) obj;
        return (x == other.x && y == other.y);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares.
        return Objects.hash(x, y);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(x);
        parcel.writeInt(y);
    }

    static public final Creator<Position> CREATOR = new Creator<Position>() {

        @Override
        public Position createFromParcel(Parcel parcel) {
            return new Position(parcel);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };
}
