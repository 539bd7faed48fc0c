/*
 * Plain container of seven public, mutable lists, one for each kind of vault item plus addresses.
 * It has no behaviour beyond construction, is not parcelable, and callers read and replace the
 * lists directly.
 */
package com.quabezo.api.models;

import com.quabezo.api.models.header.IdentificationVaultItem;
import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.PaymentCardVaultItem;
import com.quabezo.api.models.header.PrivateNoteVaultItem;
import com.quabezo.api.models.header.ProfileVaultItem;
import com.quabezo.api.models.header.WebsiteVaultItem;

import java.util.ArrayList;
import java.util.List;

public class VaultItemLists
{

    public List<WebsiteVaultItem> websites;
    public List<PrivateNoteVaultItem> privateNotes;
    public List<PaymentCardVaultItem> paymentCards;
    public List<PaymentAccountVaultItem> paymentAccounts;
    public List<IdentificationVaultItem> identificationDocuments;
    public List<ProfileVaultItem> profiles;
    public List<Address> addresses;

    /**
     * Every list starts empty, so callers can add to any of them without a null check.
     */
    public VaultItemLists()
    {
        this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Stores the given lists as they are, without copying, so later changes made through either
     * reference are seen by both.
     */
    public VaultItemLists(List<WebsiteVaultItem> websites,
                          List<PrivateNoteVaultItem> privateNotes,
                          List<PaymentCardVaultItem> paymentCards,
                          List<PaymentAccountVaultItem> paymentAccounts,
                          List<IdentificationVaultItem> identificationDocuments,
                          List<ProfileVaultItem> profiles,
                          List<Address> addresses)
    {
        this.websites = websites;
        this.privateNotes = privateNotes;
        this.paymentCards = paymentCards;
        this.paymentAccounts = paymentAccounts;
        this.identificationDocuments = identificationDocuments;
        this.profiles = profiles;
        this.addresses = addresses;
    }

}
