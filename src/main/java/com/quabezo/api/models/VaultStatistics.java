/*
 * Immutable set of six item counts, one for each kind of vault item, that can be sent through a
 * Parcel, copied and compared. writeToParcel and the Parcel constructor use the same field order
 * as the main constructor's parameters, and equals and hashCode cover all six counts.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class VaultStatistics
    implements Parcelable, Cloneable
{
    public final int websites;
    public final int paymentAccounts;
    public final int paymentCards;
    public final int identificationDocuments;
    public final int profiles;
    public final int privateNotes;

    /**
     * All six parameters are ints, so the compiler cannot catch arguments passed in the wrong
     * order. Callers must follow this order, which differs from the order of the lists in
     * VaultItemLists (websites, private notes, cards, accounts, documents, profiles).
     */
    public VaultStatistics(int websites, int paymentAccounts, int paymentCards,
                    int identificationDocuments, int profiles, int privateNotes)
    {
        this.websites = websites;
        this.paymentAccounts = paymentAccounts;
        this.paymentCards = paymentCards;
        this.identificationDocuments = identificationDocuments;
        this.profiles = profiles;
        this.privateNotes = privateNotes;
    }

    public VaultStatistics(Parcel in)
    {
        // Reads the six ints in the order writeToParcel writes them; reordering only one side
        // would shift every count that follows.
        websites = in.readInt();
        paymentAccounts = in.readInt();
        paymentCards = in.readInt();
        identificationDocuments = in.readInt();
        profiles = in.readInt();
        privateNotes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(websites);
        dest.writeInt(paymentAccounts);
        dest.writeInt(paymentCards);
        dest.writeInt(identificationDocuments);
        dest.writeInt(profiles);
        dest.writeInt(privateNotes);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<VaultStatistics> CREATOR = new Creator<VaultStatistics>() {
        @Override
        public VaultStatistics createFromParcel(Parcel in)
        {
            return new VaultStatistics(in);
        }

        @Override
        public VaultStatistics[] newArray(int size)
        {
            return new VaultStatistics[size];
        }
    };

    @Override
    public VaultStatistics clone()
    {
        // All fields are final ints, so a new instance with the same values is an exact,
        // independent copy.
        return new VaultStatistics(websites, paymentAccounts, paymentCards,
            identificationDocuments, profiles, privateNotes);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VaultStatistics that = (VaultStatistics) o;
        return websites == that.websites &&
            paymentAccounts == that.paymentAccounts &&
            paymentCards == that.paymentCards &&
            identificationDocuments == that.identificationDocuments &&
            profiles == that.profiles &&
            privateNotes == that.privateNotes;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(websites, paymentAccounts, paymentCards,
            identificationDocuments, profiles, privateNotes);
    }
}
