/*
 * Adds a payment account sub-type to the base vault item, with the item type fixed to
 * PAYMENT_ACCOUNT while the caller chooses password protection. The Parcel layout is the base
 * fields followed by the sub-type, and the Parcel constructor and writeToParcel must keep that
 * same order. hashCode and equals extend the base versions with the sub-type, so equal items hash
 * alike.
 */
package com.quabezo.api.models.header;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.models.PaymentAccount;

import java.util.Objects;

/** VaultItem subclass thats contains additional information for an Payment Account item. */
public class PaymentAccountVaultItem extends VaultItem implements Parcelable {

    private final PaymentAccount.Type subType;

    public PaymentAccountVaultItem(int id, PaymentAccount.Type subType, String title, String content, boolean isPasswordProtected) {

        super(id, ItemType.PAYMENT_ACCOUNT, title, content, isPasswordProtected);
        this.subType = subType;
    }

    //region Parcelable
    public PaymentAccountVaultItem(Parcel in) {

        super(in);
        // readValue restores the enum that writeValue wrote, including a null sub-type, and uses
        // the enum's class loader to resolve its class.
        this.subType = (PaymentAccount.Type) in.readValue(PaymentAccount.Type.class.getClassLoader());
    }

    /**
     * Android rebuilds parcelables through the static CREATOR of the concrete class, and this
     * field hides the base one, so reading back yields this subclass rather than a plain
     * VaultItem.
     */
    public static final Parcelable.Creator<PaymentAccountVaultItem> CREATOR = new Parcelable.Creator<PaymentAccountVaultItem>() {
        @Override
        public PaymentAccountVaultItem createFromParcel(Parcel in) {

            return new PaymentAccountVaultItem(in);
        }

        @Override
        public PaymentAccountVaultItem[] newArray(int size) {

            return new PaymentAccountVaultItem[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeValue(subType);
    }
    //endregion

    //region Public Properties
    public PaymentAccount.Type getSubType() {

        return subType;
    }
    //endregion

    //region hashCode, Equals
    @Override
    public int hashCode() {

        return Objects.hash(super.hashCode(), subType);
    }

    @Override
    public boolean equals(Object obj) {

        // Equal only when the base fields and the sub-type both match; a base-class item never
        // equals one of this class, because the base check compares getClass().
        if (!super.equals(obj)) return false;

        if (this == obj) return true;
        if (obj == null) return false;
        if (PaymentAccountVaultItem.class != obj.getClass()) return false;

        PaymentAccountVaultItem other = (PaymentAccountVaultItem) obj;

        return Objects.equals(this.subType, other.subType);
    }
    //endregion
}
