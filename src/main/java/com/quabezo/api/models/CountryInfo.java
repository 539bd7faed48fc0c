/*
 * Per-country lookup data: a phone code and a list of state codes, both public and mutable. It
 * crosses Parcels with a one-byte presence flag ahead of the list, so a null list survives the
 * round trip. clone gives the copy its own list.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CountryInfo implements Parcelable, Cloneable {
    public String phoneCode;
    public List<String> stateCodes;

    public CountryInfo() {
        this.phoneCode = "";
        this.stateCodes = new ArrayList<>();
    }

    public CountryInfo(Parcel in) {
        this.phoneCode = in.readString();
        // Flag 1 means a list follows and is read into a fresh ArrayList; 0 restores null.
        if (in.readByte() == 1) {
            this.stateCodes = new ArrayList<>();
            in.readList(this.stateCodes, String.class.getClassLoader());
        } else {
            this.stateCodes = null;
        }
    }

    public CountryInfo(String phoneCode, List<String> stateCodes) {
        this.phoneCode = phoneCode;
        // Stores the caller's list itself, so later changes to that list show through this object.
        this.stateCodes = stateCodes;
    }

    @Override
    public CountryInfo clone() {
        // A new ArrayList is filled so adding or removing codes on the copy leaves the original's
        // list unchanged; the String elements themselves are shared.
        var stateCodes = new ArrayList<String>();
        stateCodes.addAll(this.stateCodes);
        return new CountryInfo(this.phoneCode, stateCodes);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (CountryInfo.class != obj.getClass()) return false;

        CountryInfo other = (CountryInfo) obj;
        return this.phoneCode.equals(other.phoneCode)
                && this.stateCodes.equals(other.stateCodes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.phoneCode, this.stateCodes.hashCode());
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.phoneCode);
        // Writes 0 for a null list, or 1 followed by the list, which is the layout the Parcel
        // constructor expects.
        if (this.stateCodes == null) {
            out.writeByte((byte)0);
        } else {
            out.writeByte((byte)1);
            out.writeList(this.stateCodes);
        }
    }

    public static final Parcelable.Creator<CountryInfo> CREATOR = new Parcelable.Creator<CountryInfo>() {
        public CountryInfo createFromParcel(Parcel in) {
            return new CountryInfo(in);
        }

        public CountryInfo[] newArray(int size) {
            return new CountryInfo[size];
        }
    };
}
