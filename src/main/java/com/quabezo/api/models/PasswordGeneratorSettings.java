/*
 * Holds the options for generating a password as an immutable value: pronounceability, which
 * character classes to include, and a target length with lower and upper bounds. It can be copied
 * with clone and is compared and hashed across all seven fields. It also passes through an Android
 * Parcel, where the Parcel constructor and writeToParcel must list the fields in the same order.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PasswordGeneratorSettings implements Parcelable, Cloneable
{
    // <editor-fold desc="Parcelable">

    public static final Creator<PasswordGeneratorSettings> CREATOR = new Creator<PasswordGeneratorSettings>()
    {
        @Override
        public PasswordGeneratorSettings createFromParcel( Parcel source )
            { return new PasswordGeneratorSettings( source ); }

        @Override
        public PasswordGeneratorSettings[] newArray( int count )
            { return new PasswordGeneratorSettings[count]; }
    };

    @Override
    public int describeContents()
        { return 0; }

    /**
     * Reads four flags as bytes, then three ints, mirroring writeToParcel; a field added on one
     * side must be added at the same position on the other.
     */
    public PasswordGeneratorSettings( Parcel source )
    {
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        makePronounceable = source.readByte() != 0;

        includeLetters = source.readByte() != 0;

        includeSymbols = source.readByte() != 0;

        includeDigits = source.readByte() != 0;

        passwordLength = source.readInt();

        minLength = source.readInt();

        maxLength = source.readInt();
    }

    @Override
    public void writeToParcel( Parcel destination, int flags )
    {
        // Booleans go into the parcel as single bytes, 1 for true and 0 for false.
        destination.writeByte( (byte)( makePronounceable ? 1 : 0 ) );

        destination.writeByte( (byte)( includeLetters ? 1 : 0 ) );

        destination.writeByte( (byte)( includeSymbols ? 1 : 0 ) );

        destination.writeByte( (byte)( includeDigits ? 1 : 0 ) );

        destination.writeInt( passwordLength );

        destination.writeInt( minLength );

        destination.writeInt( maxLength );
    }

    // </editor-fold>

    public final boolean makePronounceable;

    public final boolean includeLetters;

    public final boolean includeSymbols;

    public final boolean includeDigits;

    public final int passwordLength;

    public final int minLength;

    public final int maxLength;

    public PasswordGeneratorSettings(
        boolean makePronounceable,
        boolean includeLetters,
        boolean includeSymbols,
        boolean includeDigits,
        int passwordLength,
        int minLength,
        int maxLength
    )
    {
        this.makePronounceable = makePronounceable;

        this.includeLetters = includeLetters;

        this.includeSymbols = includeSymbols;

        this.includeDigits = includeDigits;

        this.passwordLength = passwordLength;

        this.minLength = minLength;

        this.maxLength = maxLength;
    }

    /**
     * Every field is a primitive, so this copy shares nothing with the original.
     */
    @Override
    public PasswordGeneratorSettings clone()
    {
        return new PasswordGeneratorSettings(
            makePronounceable,
            includeLetters,
            includeSymbols,
            includeDigits,
            passwordLength,
            minLength,
            maxLength
        );
    }

    @Override
    public boolean equals( Object settings )
    {
        if ( this == settings ) return true;

        if ( settings == null || PasswordGeneratorSettings.class != settings.getClass() ) return false;

        PasswordGeneratorSettings thisSettings = (PasswordGeneratorSettings)settings;

        return
            makePronounceable == thisSettings.makePronounceable &&
            includeLetters == thisSettings.includeLetters &&
            includeSymbols == thisSettings.includeSymbols &&
            includeDigits == thisSettings.includeDigits &&
            passwordLength == thisSettings.passwordLength &&
            minLength == thisSettings.minLength &&
            maxLength == thisSettings.maxLength;
    }

    @Override
    public int hashCode()
    {
        // Uses the same seven fields as equals, so equal settings always produce equal hashes.
        return Objects.hash(
            makePronounceable,
            includeLetters,
            includeSymbols,
            includeDigits,
            passwordLength,
            minLength,
            maxLength
        );
    }

}
