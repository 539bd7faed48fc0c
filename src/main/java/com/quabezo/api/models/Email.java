/*
 * Mutable email entry extending VaultEntity: a PERSONAL or BUSINESS kind plus the address text.
 * Parcel reading and writing put the superclass data first, then type, then value. clone carries
 * the id over, and hashCode includes it.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Email extends VaultEntity implements Parcelable, Cloneable {
    private Type type;
    private String value;

    /**
     * The kind starts unset (null) while the value starts as "", matching equals, which
     * null-checks only the kind.
     */
    public Email() {
        this(null, "");
    }

    public Email(Parcel in) {
        super(in);
        // readValue pairs with writeValue in writeToParcel, so a null kind survives the round
        // trip.
        this.type = (Email.Type)in.readValue(Email.Type.class.getClassLoader());
        this.value = in.readString();
    }

    public Email(Type type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public Email clone() {
        // The constructor takes no id, so the id is copied separately.
        Email clone = new Email(this.type, this.value);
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
        if (Email.class != obj.getClass()) return false;

        Email other = (Email)obj;
        return Objects.equals(this.type, other.type)
                && this.value.equals(other.value);
    }

    public Type getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getId(), this.type, this.value);
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(this.type);
        out.writeString(this.value);
    }

    public enum Type {
        PERSONAL(1),
        BUSINESS(2);

        private final int value;
        Type(int value) { this.value = value; }
        public int getValue() { return this.value; }
        /**
         * Positional lookup: 1 gives PERSONAL, 2 gives BUSINESS and anything else gives null, so
         * the constants must stay in code order.
         */
        public static Email.Type valueOf(int value) { return value < 1 || value > 2 ? null : Email.Type.values()[value - 1]; }
    };

    public static final Parcelable.Creator<Email> CREATOR = new Parcelable.Creator<Email>() {
        public Email createFromParcel(Parcel in) {
            return new Email(in);
        }

        public Email[] newArray(int size) {
            return new Email[size];
        }
    };
}
