/*
 * Owns one list cache per vault item category, all sharing one data broadcaster, and exposes them
 * through the store interface. load pushes each category list from a VaultItemLists snapshot into
 * its cache under key -1, and refresh resets every cache; both pass the immediate flag through, so
 * it decides whether each update is posted or set directly.
 */
package app.vault.lists;

import app.broadcast.DataBroadcaster;
import com.quabezo.api.models.Address;
import com.quabezo.api.models.VaultItemLists;
import com.quabezo.api.models.header.IdentificationVaultItem;
import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.PaymentCardVaultItem;
import com.quabezo.api.models.header.PrivateNoteVaultItem;
import com.quabezo.api.models.header.ProfileVaultItem;
import com.quabezo.api.models.header.WebsiteVaultItem;

public final class VaultListsRepository implements VaultListsStore
{

    @Override
    public void refresh(Boolean _immediate) {
        websites.reset(null, _immediate);
        profiles.reset(null, _immediate);
        paymentCards.reset(null, _immediate);
        paymentAccounts.reset(null, _immediate);
        identifications.reset(null, _immediate);
        privateNotes.reset(null, _immediate);
        addresses.reset(null, _immediate);
    }

    @Override
    public void load(VaultItemLists data, Boolean _immediate) {
        websites.setItems(-1, data.websites, _immediate);
        profiles.setItems(-1, data.profiles, _immediate);
        paymentCards.setItems(-1, data.paymentCards, _immediate);
        paymentAccounts.setItems(-1, data.paymentAccounts, _immediate);
        identifications.setItems(-1, data.identificationDocuments, _immediate);
        privateNotes.setItems(-1, data.privateNotes, _immediate);
        addresses.setItems(-1, data.addresses, _immediate);
    }

    public final VaultItemListCache<WebsiteVaultItem> websites;
    public final VaultItemListCache<ProfileVaultItem> profiles;
    public final VaultItemListCache<PaymentCardVaultItem> paymentCards;
    public final VaultItemListCache<PaymentAccountVaultItem> paymentAccounts;
    public final VaultItemListCache<IdentificationVaultItem> identifications;
    public final VaultItemListCache<PrivateNoteVaultItem> privateNotes;
    public final AddressListCache<Address> addresses;

    public VaultListsRepository(DataBroadcaster dispatcher) {
        websites = new VaultItemListCache<>(dispatcher);
        profiles = new VaultItemListCache<>(dispatcher);
        paymentCards = new VaultItemListCache<>(dispatcher);
        paymentAccounts = new VaultItemListCache<>(dispatcher);
        identifications = new VaultItemListCache<>(dispatcher);
        privateNotes = new VaultItemListCache<>(dispatcher);
        addresses = new AddressListCache<>(dispatcher);
    }

    @Override
    public VaultItemListCache<ProfileVaultItem> getProfiles() { return profiles; }
    @Override
    public VaultItemListCache<WebsiteVaultItem> getWebsites() { return websites; }
    @Override
    public VaultItemListCache<PaymentCardVaultItem> getPaymentCards() { return paymentCards; }

    @Override
    public VaultItemListCache<PaymentAccountVaultItem> getPaymentAccounts() { return paymentAccounts; }

    @Override
    public VaultItemListCache<IdentificationVaultItem> getIdentifications() { return identifications; }

    @Override
    public VaultItemListCache<PrivateNoteVaultItem> getPrivateNotes() { return privateNotes; }

    @Override
    public AddressListCache<Address> getAddresses() { return addresses; }

}
