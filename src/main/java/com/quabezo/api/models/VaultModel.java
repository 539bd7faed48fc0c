/*
 * Immutable pair of two strings with final public fields, parceled as email first and then file
 * path, and read back in that order. clone builds a new instance from the same two strings. equals
 * and hashCode use both fields, so two models match only when both strings are equal.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Holds the e-mail and the vault file path that identify a vault.
 */
public class VaultModel
    implements Parcelable, Cloneable
{
    public final String email;
    public final String vaultFilePath;

    public VaultModel(String email, String vaultFilePath)
    {
        this.email = email;
        this.vaultFilePath = vaultFilePath;
    }

    public VaultModel(Parcel in)
    {
        // The read order must mirror writeToParcel, or the two values would land in each other's
        // fields.
        email = in.readString();
        vaultFilePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(email);
        dest.writeString(vaultFilePath);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<VaultModel> CREATOR = new Creator<VaultModel>() {
        @Override
        public VaultModel createFromParcel(Parcel in)
        {
            return new VaultModel(in);
        }

        @Override
        public VaultModel[] newArray(int size)
        {
            return new VaultModel[size];
        }
    };

    @Override
    public VaultModel clone()
    {
        return new VaultModel(email, vaultFilePath);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VaultModel that = (VaultModel) o;
        return email.equals(that.email) &&
            vaultFilePath.equals(that.vaultFilePath);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(email, vaultFilePath);
    }
}
