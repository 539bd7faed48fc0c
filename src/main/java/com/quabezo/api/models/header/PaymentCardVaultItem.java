/*
 * Extends the base vault item with a payment card sub-type and a colour, fixing the item type to
 * PAYMENT_CARD. Both extra values are appended to the Parcel after the base fields, sub-type
 * before colour, and the Parcel constructor reads them back in that same order. Swapping the order
 * on one side would cast a sub-type value to PaymentCard.Color and throw ClassCastException.
 * Equality and hashing cover the base fields plus both extra values.
 */
package com.quabezo.api.models.header;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.models.PaymentCard;

import java.util.Objects;

/** VaultItem subclass thats contains additional information for an Payment Card storage item. */
public class PaymentCardVaultItem extends VaultItem implements Parcelable {

    private final PaymentCard.Type subType;
    private final PaymentCard.Color color;

    public PaymentCardVaultItem(int id, PaymentCard.Type subType, String title, String content, boolean isPasswordProtected,
                                PaymentCard.Color color) {

        super(id, ItemType.PAYMENT_CARD, title, content, isPasswordProtected);
        this.subType = subType;
        this.color = color;
    }

    //region Parcelable
    public PaymentCardVaultItem(Parcel in) {

        super(in);
        this.subType = (PaymentCard.Type) in.readValue(PaymentCard.Type.class.getClassLoader());
        // This is the second value after the base fields, so it must match the second writeValue
        // in writeToParcel.
        this.color = (PaymentCard.Color) in.readValue(PaymentCard.Color.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentCardVaultItem> CREATOR = new Parcelable.Creator<PaymentCardVaultItem>() {
        @Override
        public PaymentCardVaultItem createFromParcel(Parcel in) {

            return new PaymentCardVaultItem(in);
        }

        @Override
        public PaymentCardVaultItem[] newArray(int size) {

            return new PaymentCardVaultItem[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeValue(this.subType);
        dest.writeValue(this.color);
    }
    //endregion

    //region Public Properties
    public PaymentCard.Color getColor() {

        return this.color;
    }

    public PaymentCard.Type getSubType() {

        return this.subType;
    }
    //endregion

    //region hashCode, Equals
    @Override
    public int hashCode() {

        // Includes both extra fields, so any two items that are equal under equals produce the
        // same hash.
        return Objects.hash(super.hashCode(), subType, color);
    }

    @Override
    public boolean equals(Object obj) {

        // Sub-type and colour are compared with Objects.equals only after the base check has
        // matched every base field and the concrete class, so two null colours count as equal.
        if (!super.equals(obj)) return false;

        if (this == obj) return true;
        if (obj == null) return false;
        if (PaymentCardVaultItem.class != obj.getClass()) return false;

        PaymentCardVaultItem other = (PaymentCardVaultItem) obj;

        return Objects.equals(this.subType, other.subType)
                && Objects.equals(this.color, other.color);
    }
    //endregion
}
