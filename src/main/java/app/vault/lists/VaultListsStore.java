/*
 * Contract for the vault lists repository: refresh empties the category caches, load fills them
 * from a VaultItemLists snapshot, and the getters expose each category's cache so callers can
 * observe its per-key and combined LiveData. The Boolean flag chooses between posting and setting
 * the values.
 */
package app.vault.lists;

import com.quabezo.api.models.Address;
import com.quabezo.api.models.VaultItemLists;
import com.quabezo.api.models.header.IdentificationVaultItem;
import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.PaymentCardVaultItem;
import com.quabezo.api.models.header.PrivateNoteVaultItem;
import com.quabezo.api.models.header.ProfileVaultItem;
import com.quabezo.api.models.header.WebsiteVaultItem;

public interface VaultListsStore {

    void refresh(Boolean _immediate);
    void load(VaultItemLists data, Boolean _immediate);
    VaultItemListCache<ProfileVaultItem> getProfiles();
    VaultItemListCache<WebsiteVaultItem> getWebsites();
    VaultItemListCache<PaymentCardVaultItem> getPaymentCards();
    VaultItemListCache<PaymentAccountVaultItem> getPaymentAccounts();
    VaultItemListCache<IdentificationVaultItem> getIdentifications();
    VaultItemListCache<PrivateNoteVaultItem> getPrivateNotes();
    AddressListCache<Address> getAddresses();

}
