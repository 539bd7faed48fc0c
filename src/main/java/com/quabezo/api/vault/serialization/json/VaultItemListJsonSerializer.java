/*
 * Reads the vault's full item listing. The listing is one object whose keys are the string forms
 * of ItemType numeric values, each holding an array for that type. Six sections are deserialized
 * into entities and then reduced to header items through a ListHeaderConverter with the matching
 * type converter. Addresses are returned as full Address entities without conversion. New
 * serializers and converters are built on every call, and the class holds no state.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.Address;
import com.quabezo.api.models.VaultItemLists;
import com.quabezo.api.models.header.IdentificationVaultItem;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.PaymentCardVaultItem;
import com.quabezo.api.models.header.PrivateNoteVaultItem;
import com.quabezo.api.models.header.ProfileVaultItem;
import com.quabezo.api.models.header.WebsiteVaultItem;
import com.quabezo.api.vault.serialization.header.IdentificationItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.ListHeaderConverter;
import com.quabezo.api.vault.serialization.header.PaymentAccountItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.PaymentCardItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.PrivateNoteItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.ProfileItemHeaderConverter;
import com.quabezo.api.vault.serialization.header.WebsiteItemHeaderConverter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VaultItemListJsonSerializer {

    /**
     * getJSONArray throws JSONException when the section key is absent, so this section must be
     * present even if its array is empty.
     */
    private List<Address> deserializeAddresses(JSONObject json) throws JSONException {
        return new ListJsonSerializer<>(new AddressJsonSerializer())
                .deserialize(json.getJSONArray(String.valueOf(ItemType.ADDRESS.getValue())));
    }

    private List<IdentificationVaultItem> deserializeIdentifications(JSONObject json) throws JSONException {
        // The raw List lets the entity list from the JSON step be handed to the header converter
        // without matching generic types. The other header sections use the same pattern.
        List identifications = new ListJsonSerializer<>(new IdentificationJsonSerializer())
                .deserialize(json.getJSONArray(String.valueOf(ItemType.IDENTIFICATION.getValue())));
        return new ListHeaderConverter<>(new IdentificationItemHeaderConverter())
                .convert(identifications);
    }

    private List<PaymentAccountVaultItem> deserializePaymentAccounts(JSONObject json) throws JSONException {
        List paymentAccounts = new ListJsonSerializer<>(new PaymentAccountJsonSerializer())
                .deserialize(json.getJSONArray(String.valueOf(ItemType.PAYMENT_ACCOUNT.getValue())));
        return new ListHeaderConverter<>(new PaymentAccountItemHeaderConverter())
                .convert(paymentAccounts);
    }

    private List<PaymentCardVaultItem> deserializePaymentCards(JSONObject json) throws JSONException {
        List paymentCards = new ListJsonSerializer<>(new PaymentCardJsonSerializer())
                .deserialize(json.getJSONArray(String.valueOf(ItemType.PAYMENT_CARD.getValue())));
        return new ListHeaderConverter<>(new PaymentCardItemHeaderConverter())
                .convert(paymentCards);
    }

    private List<PrivateNoteVaultItem> deserializePrivateNotes(JSONObject json) throws JSONException {
        List privateNotes = new ListJsonSerializer<>(new PrivateNoteJsonSerializer())
                .deserialize(json.getJSONArray(String.valueOf(ItemType.PRIVATE_NOTE.getValue())));
        return new ListHeaderConverter<>(new PrivateNoteItemHeaderConverter())
                .convert(privateNotes);
    }

    /**
     * Profiles go through ProfileJsonSerializer, so each entry must carry the identity object and
     * all four arrays that serializer requires.
     */
    private List<ProfileVaultItem> deserializeProfiles(JSONObject json) throws JSONException {
        List profiles = new ListJsonSerializer<>(new ProfileJsonSerializer())
                .deserialize(json.getJSONArray(String.valueOf(ItemType.PROFILE.getValue())));
        return new ListHeaderConverter<>(new ProfileItemHeaderConverter())
                .convert(profiles);
    }

    private List<WebsiteVaultItem> deserializeWebsites(JSONObject json) throws JSONException {
        List websites = new ListJsonSerializer<>(new WebsiteJsonSerializer())
                .deserialize(json.getJSONArray(String.valueOf(ItemType.WEBSITE_ACCOUNT.getValue())));
        return new ListHeaderConverter<>(new WebsiteItemHeaderConverter())
                .convert(websites);
    }

    /**
     * All seven sections are required. Java evaluates the arguments left to right, websites first,
     * so the first missing section in that order throws JSONException and no VaultItemLists is
     * built.
     */
    public VaultItemLists deserialize(JSONObject json) throws JSONException {
        return new VaultItemLists(
                deserializeWebsites(json),
                deserializePrivateNotes(json),
                deserializePaymentCards(json),
                deserializePaymentAccounts(json),
                deserializeIdentifications(json),
                deserializeProfiles(json),
                deserializeAddresses(json));
    }

}
