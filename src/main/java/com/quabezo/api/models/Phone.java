/*
 * Phone number record (type, code, number) built on VaultEntity's id that can travel through an
 * Android Parcel, be copied with clone and be compared by value. writeToParcel writes the
 * inherited id first, then type, code and number, and the Parcel constructor reads them back in
 * that same order, so the two must change together. clone, equals and hashCode all include the id,
 * so two phones with equal fields but different ids are not equal.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Phone
    extends VaultEntity
    implements Parcelable, Cloneable
{

    private Type type;
    private String code;
    private String number;

    /**
     * Starts with no type and with empty code and number; the id stays 0 from the implicit
     * VaultEntity constructor.
     */
    public Phone()
    {
        this(null, "", "");
    }

    public Phone(Type type, String code, String number)
    {
        this.type = type;
        this.code = code;
        this.number = number;
    }

    public Phone(Parcel in)
    {
        super(in);

        // readValue restores the enum that writeValue wrote, including a null type.
        type = (Type) in.readValue(Type.class.getClassLoader());
        code = in.readString();
        number = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeValue(type);
        dest.writeString(code);
        dest.writeString(number);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<Phone> CREATOR = new Creator<Phone>() {
        @Override
        public Phone createFromParcel(Parcel in)
        {
            return new Phone(in);
        }

        @Override
        public Phone[] newArray(int size)
        {
            return new Phone[size];
        }
    };

    public String getCode()
    {
        return code;
    }

    public String getNumber()
    {
        return number;
    }

    public Type getType()
    {
        return type;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setNumber(String number)
    {
        this.number = number;
    }

    public void setType(Type type)
    {
        this.type = type;
    }

    @Override
    public Phone clone()
    {
        // The constructor leaves the id at 0, so it is copied separately to keep the copy equal to
        // this phone.
        Phone phone = new Phone(type, code, number);
        phone.setId(getId());

        return phone;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!super.equals(o))
        {
            return false;
        }

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Phone phone = (Phone) o;
        // type may be null and goes through Objects.equals; code and number use their own equals.
        return Objects.equals(type, phone.type) &&
            code.equals(phone.code) &&
            number.equals(phone.number);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(getId(), type, code, number);
    }

    public enum Type {
        CELL(1),
        HOME(2),
        WORK_CELL(3),
        WORK(4),
        FAX(5),
        WORK_FAX(6),
        OTHER(7);

        private final int value;

        Type(int value)
        {
            this.value = value;
        }

        /**
         * Maps a stored code back to its constant by position, so it relies on the codes running
         * 1..7 in declaration order: 3 gives values()[2], WORK_CELL, while 0 or 8 gives null.
         */
        public static Type valueOf(int value)
        {
            if (value >= 1 && value <= values().length) {
                return values()[value - 1];
            } else {
                return null;
            }
        }

        public int getValue()
        {
            return value;
        }

    }
}
