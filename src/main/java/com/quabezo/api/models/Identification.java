/*
 * Mutable identity document record extending VaultEntity: title, document kind, number, issuing
 * country, place of issue, and issue and expiry dates. Optional values use sentinels in the Parcel
 * layout. A missing place of issue travels as "" and a missing date as -1 in place of epoch
 * milliseconds, and the Parcel constructor turns these back into null. clone keeps the id, and
 * hashCode includes it.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

public class Identification extends VaultEntity implements Parcelable, Cloneable {
    private String title;
    private Type type;
    private String number;
    private String countryCode;
    private String placeOfIssue;
    private Date issueDate;
    private Date expirationDate;

    /**
     * Defaults to a PASSPORT with empty title, number and country code; the place of issue and
     * both dates start as null.
     */
    public Identification() {
        this("", Type.PASSPORT, "", "", null, null, null);
    }

    public Identification(Parcel in) {
        super(in);
        this.title = in.readString();
        // Read through readValue to pair with writeValue, so the kind may come back null.
        this.type = (Type)in.readValue(Type.class.getClassLoader());
        this.number = in.readString();
        this.countryCode = in.readString();
        var temp = in.readString();
        // "" means no place of issue, so an empty string set before writing also reads back as
        // null.
        this.placeOfIssue = temp.equals("") ? null : temp;
        var temp2 = in.readLong();
        // -1 is the absence marker, so a Date whose getTime() is exactly -1 also comes back as
        // null; every other value is taken as epoch milliseconds.
        this.issueDate = temp2 == -1 ? null : new Date(temp2);
        var temp3 = in.readLong();
        this.expirationDate = temp3 == -1 ? null : new Date(temp3);
    }

    public Identification(String title, Type type, String number, String countryCode, String placeOfIssue, Date issueDate, Date expirationDate) {
        this.title = title;
        this.type = type;
        this.number = number;
        this.countryCode = countryCode;
        this.placeOfIssue = placeOfIssue;
        this.issueDate = issueDate;
        this.expirationDate = expirationDate;
    }

    @Override
    public Identification clone() {
        // Passes the same Date instances to the copy, so the original and the clone share them.
        Identification clone = new Identification(this.title, this.type, this.number, this.countryCode, this.placeOfIssue, this.issueDate, this.expirationDate);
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
        if (Identification.class != obj.getClass()) return false;

        Identification other = (Identification)obj;
        // String.equals is called on this object's title, number and countryCode, so those must be
        // non-null here; the remaining fields may be null and go through Objects.equals.
        return this.title.equals(other.title)
                && Objects.equals(this.type, other.type)
                && this.number.equals(other.number)
                && this.countryCode.equals(other.countryCode)
                && Objects.equals(this.placeOfIssue, other.placeOfIssue)
                && Objects.equals(this.issueDate, other.issueDate)
                && Objects.equals(this.expirationDate, other.expirationDate);
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public Date getExpirationDate() {
        return this.expirationDate;
    }

    public Date getIssueDate() {
        return this.issueDate;
    }

    public String getNumber() {
        return this.number;
    }

    public String getPlaceOfIssue() {
        return this.placeOfIssue;
    }

    public String getTitle() {
        return this.title;
    }

    public Type getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getId(), this.title, this.type, this.number, this.countryCode, this.placeOfIssue, this.issueDate, this.expirationDate);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Order must match the Parcel constructor exactly, after the superclass data: title, type,
     * number, countryCode, placeOfIssue, issueDate, expirationDate.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.title);
        out.writeValue(this.type);
        out.writeString(this.number);
        out.writeString(this.countryCode);
        out.writeString(this.placeOfIssue == null ? "" : this.placeOfIssue);
        out.writeLong(this.issueDate == null ? -1 : this.issueDate.getTime());
        out.writeLong(this.expirationDate == null ? -1 : this.expirationDate.getTime());
    }

    public enum Type {
        PASSPORT(1),
        ID_CARD(2),
        DRIVER_LICENSE(3),
        SOCIAL_SECURITY_CARD(4),
        TAX_NUMBER(5);

        private final int value;
        Type(int value) { this.value = value; }
        public int getValue() { return this.value; }
        /**
         * Maps a code by position: 3 gives values()[2], which is DRIVER_LICENSE. Numbers outside
         * 1..5 give null.
         */
        public static Type valueOf(int value) { return value < 1 || value > 5 ? null : Type.values()[value - 1]; }
    }

    public static final Parcelable.Creator<Identification> CREATOR = new Parcelable.Creator<Identification>() {
        public Identification createFromParcel(Parcel in) {
            return new Identification(in);
        }

        public Identification[] newArray(int size) {
            return new Identification[size];
        }
    };
}
