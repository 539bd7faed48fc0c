/*
 * Immutable settings for password generation: a length and four switches for digits, letters,
 * symbols and pronounceable output. Instances act as value objects. equals and hashCode use all
 * five fields, and clone builds an equal new instance. Parcel transfer writes the length as an int
 * followed by one byte per switch.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class GeneratedPasswordOptions implements Parcelable, Cloneable {
    public final int passwordLength;
    public final boolean includeDigits;
    public final boolean includeLetters;
    public final boolean includeSymbols;
    public final boolean makePronounceable;

    /**
     * No range checks are made; the length and the switches are stored as given.
     */
    public GeneratedPasswordOptions(int passwordLength, boolean includeDigits, boolean includeLetters, boolean includeSymbols, boolean makePronounceable) {
        this.passwordLength = passwordLength;
        this.includeDigits = includeDigits;
        this.includeLetters = includeLetters;
        this.includeSymbols = includeSymbols;
        this.makePronounceable = makePronounceable;
    }

    /**
     * Reads in the writer's order: length, digits, letters, symbols, pronounceable. Any non-zero
     * byte counts as true.
     */
    public GeneratedPasswordOptions(Parcel in) {
        this.passwordLength = in.readInt();
        this.includeDigits = in.readByte() != 0;
        this.includeLetters = in.readByte() != 0;
        this.includeSymbols = in.readByte() != 0;
        this.makePronounceable = in.readByte() != 0;
    }

    @Override
    public GeneratedPasswordOptions clone() {
        // With only final primitive fields, a fresh instance holding the same values is a full
        // copy.
        return new GeneratedPasswordOptions(this.passwordLength, this.includeDigits, this.includeLetters, this.includeSymbols, this.makePronounceable);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (GeneratedPasswordOptions.class != obj.getClass()) return false;

        GeneratedPasswordOptions other = (GeneratedPasswordOptions)obj;
        return this.passwordLength == other.passwordLength
                && this.includeDigits == other.includeDigits
                && this.includeLetters == other.includeLetters
                && this.includeSymbols == other.includeSymbols
                && this.makePronounceable == other.makePronounceable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.passwordLength, this.includeDigits, this.includeLetters, this.includeSymbols, this.makePronounceable);
    }

    /**
     * Each boolean becomes byte 1 or 0; length 16 with only digits and letters gives the int 16
     * followed by bytes 1, 1, 0, 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.passwordLength);
        out.writeByte((byte)(this.includeDigits ? 1 : 0));
        out.writeByte((byte)(this.includeLetters ? 1 : 0));
        out.writeByte((byte)(this.includeSymbols ? 1 : 0));
        out.writeByte((byte)(this.makePronounceable ? 1 : 0));
    }

    public static final Parcelable.Creator<GeneratedPasswordOptions> CREATOR = new Parcelable.Creator<GeneratedPasswordOptions>() {
        public GeneratedPasswordOptions createFromParcel(Parcel in) {
            return new GeneratedPasswordOptions(in);
        }

        public GeneratedPasswordOptions[] newArray(int size) {
            return new GeneratedPasswordOptions[size];
        }
    };
}
