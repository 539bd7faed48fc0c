/*
 * Base record carrying only an integer id, which the other models extend. It writes and reads the
 * id first in a Parcel. Its equals, which subclasses call first, checks the exact class and the
 * id, so every subclass comparison starts from those two.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class VaultEntity
    implements Parcelable, Cloneable
{

    private int id = 0;

    public VaultEntity()
    {
        // New entities start with id 0.
        this(0);
    }

    public VaultEntity(int id)
    {
        this.id = id;
    }

    public VaultEntity(Parcel in)
    {
        id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<VaultEntity> CREATOR = new Creator<VaultEntity>() {
        @Override
        public VaultEntity createFromParcel(Parcel in)
        {
            return new VaultEntity(in);
        }

        @Override
        public VaultEntity[] newArray(int size)
        {
            return new VaultEntity[size];
        }
    };

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public VaultEntity clone()
    {
        // Returns a plain VaultEntity; subclasses override clone to build their own type and copy
        // the id with setId.
        return new VaultEntity(getId());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VaultEntity that = (VaultEntity) o;
        return id == that.id;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(getId());
    }
}
