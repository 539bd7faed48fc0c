/*
 * Mutable postal address record extending VaultEntity: two address lines, city, country code,
 * state code, zip code and a HOME/WORK/OTHER kind, alongside the id reached through getId and
 * setId. It moves between Android components as a Parcel. writeToParcel lets the superclass write
 * first and then appends its own fields, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. clone, equals and hashCode all take the id into account, so a
 * copy compares equal to its source.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Address extends VaultEntity implements Parcelable, Cloneable {
    private String lineOne;
    private String lineTwo;
    private String cityName;
    private String countryCode;
    private String stateCode;
    private String zipCode;
    private Type type;

    /**
     * lineOne, cityName and countryCode start as "" while lineTwo, stateCode, zipCode and type
     * start as null; equals calls String.equals on the first three directly, so they need to stay
     * non-null.
     */
    public Address() {
        this("", null, "", "", null, null, null);
    }

    /**
     * Must read in exactly the order writeToParcel wrote, after super(in) has consumed the
     * superclass part; the nullable fields come back through readValue to pair with their
     * writeValue calls.
     */
    public Address(Parcel in) {
        super(in);
        this.lineOne = in.readString();
        this.lineTwo = (String)in.readValue(String.class.getClassLoader());
        this.cityName = in.readString();
        this.countryCode = in.readString();
        this.stateCode = (String)in.readValue(String.class.getClassLoader());
        this.zipCode = (String)in.readValue(String.class.getClassLoader());
        this.type = (Address.Type)in.readValue(Address.Type.class.getClassLoader());
    }

    public Address(String lineOne, String lineTwo, String cityName, String countryCode, String stateCode, String zipCode, Type type) {
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.cityName = cityName;
        this.countryCode = countryCode;
        this.stateCode = stateCode;
        this.zipCode = zipCode;
        this.type = type;
    }

    @Override
    public Address clone() {
        // The copy is built from the field values and then given the same id, which is what lets
        // equals and hashCode treat it as equal to the original.
        Address clone = new Address(this.lineOne, this.lineTwo, this.cityName, this.countryCode, this.stateCode, this.zipCode, this.type);
        clone.setId(this.getId());
        return clone;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        if (this == obj) return true;
        if (obj == null) return false;
        if (Address.class != obj.getClass()) return false;

        Address other = (Address)obj;
        // The id is compared too, mirroring hashCode; nullable fields go through Objects.equals so
        // two nulls match.
        return (other.getId() == this.getId())
                && this.lineOne.equals(other.lineOne)
                && Objects.equals(this.lineTwo, other.lineTwo)
                && this.cityName.equals(other.cityName)
                && this.countryCode.equals(other.countryCode)
                && Objects.equals(this.stateCode, other.stateCode)
                && Objects.equals(this.zipCode, other.zipCode)
                && Objects.equals(this.type, other.type);
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getLineOne() {
        return this.lineOne;
    }

    public String getLineTwo() {
        return this.lineTwo;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public Type getType() {
        return this.type;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getId(), this.lineOne, this.lineTwo, this.cityName, this.countryCode, this.stateCode, this.zipCode, this.type);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLineOne(String lineOne) {
        this.lineOne = lineOne;
    }

    public void setLineTwo(String lineTwo) {
        this.lineTwo = lineTwo;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Superclass data first, then the fields in the order the Parcel constructor reads them;
     * changing one side alone shifts every later read.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.lineOne);
        out.writeValue(this.lineTwo);
        out.writeString(this.cityName);
        out.writeString(this.countryCode);
        out.writeValue(this.stateCode);
        out.writeValue(this.zipCode);
        out.writeValue(this.type);
    }

    public enum Type {
        HOME(1),
        WORK(2),
        OTHER(3);

        private final int value;
        Type(int value) { this.value = value; }
        public int getValue() { return this.value; }
        /**
         * Maps a numeric code to a constant by position: 2 gives values()[1], which is WORK.
         * Anything outside 1..3 gives null, so the constants must stay in code order.
         */
        public static Type valueOf(int value) { return value < 1 || value > 3 ? null : Type.values()[value - 1]; }
    };

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
