/*
 * Dispatches vault JSON to the matching per-type serializer based on an ItemType, for either a
 * single object or an array of objects. Each supported type has one serializer instance, held in a
 * field and reused by both methods. Types without a case yield null for a single object and an
 * empty list for an array. SearchResultParser uses the array form on each section of a search
 * response.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.vault.serialization.json.profile.CompanyJsonSerializer;
import com.quabezo.api.vault.serialization.json.profile.EmailJsonSerializer;
import com.quabezo.api.vault.serialization.json.profile.PhoneJsonSerializer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TypeBasedItemJsonDeserializer {

    private WebsiteJsonSerializer websiteSerializer = new WebsiteJsonSerializer();
    private PrivateNoteJsonSerializer privateNoteSerializer = new PrivateNoteJsonSerializer();
    private PaymentAccountJsonSerializer paymentAccountSerializer = new PaymentAccountJsonSerializer();
    private ProfileJsonSerializer profileSerializer = new ProfileJsonSerializer();
    private EmailJsonSerializer emailSerializer = new EmailJsonSerializer();
    private PhoneJsonSerializer phoneSerializer = new PhoneJsonSerializer();
    private CompanyJsonSerializer companySerializer = new CompanyJsonSerializer();
    private AddressJsonSerializer addressSerializer = new AddressJsonSerializer();
    private PaymentCardJsonSerializer paymentCardSerializer = new PaymentCardJsonSerializer();
    private IdentificationJsonSerializer identificationSerializer = new IdentificationJsonSerializer();

    /**
     * Elements that fail with JSONException are skipped, so the result can be shorter than the
     * array. The failure can come from an entry that is not an object, or from the serializer
     * itself through SneakyThrows. For example, an array of three whose second entry lacks a
     * required key yields two entities. Other exception types still propagate.
     */
    private <Item extends VaultEntity, Serializer extends ItemJsonSerializer<Item>>
    List<VaultEntity> deserializeList(JSONArray jsonArray, Serializer serializer) {
        List<VaultEntity> items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); ++i) {
            try {
                items.add(serializer.deserialize(jsonArray.getJSONObject(i)));
            } catch (JSONException ignored) {}
        }
        return items;
    }

    /**
     * The caller chooses the return type and the cast is unchecked. Asking for the wrong type for
     * the given ItemType therefore surfaces as a ClassCastException where the value is used.
     * Unlike the array form, this method does not catch a JSONException from a serializer.
     */
    public <Item> Item deserialize(JSONObject json, ItemType type) {
        switch (type) {
            case WEBSITE_ACCOUNT:
                return (Item) websiteSerializer.deserialize(json);
            case PRIVATE_NOTE:
                return (Item) privateNoteSerializer.deserialize(json);
            case PROFILE:
                return (Item) profileSerializer.deserialize(json);
            case PAYMENT_CARD:
                return (Item) paymentCardSerializer.deserialize(json);
            case IDENTIFICATION:
                return (Item) identificationSerializer.deserialize(json);
            case ADDRESS:
                return (Item) addressSerializer.deserialize(json);
            case PAYMENT_ACCOUNT:
                return (Item) paymentAccountSerializer.deserialize(json);
            case COMPANY:
                return (Item) companySerializer.deserialize(json);
            case EMAIL:
                return (Item) emailSerializer.deserialize(json);
            case PHONE:
                return (Item) phoneSerializer.deserialize(json);
            default:
                return null;
        }
    }

    /**
     * This switch has the same cases as the single-object form, so a newly handled ItemType has to
     * be added to both switches.
     */
    public List<VaultEntity> deserialize(JSONArray json, ItemType type) {

        switch (type) {
            case WEBSITE_ACCOUNT:
                return deserializeList(json, websiteSerializer);
            case PRIVATE_NOTE:
                return deserializeList(json, privateNoteSerializer);
            case PROFILE:
                return deserializeList(json, profileSerializer);
            case PAYMENT_CARD:
                return deserializeList(json, paymentCardSerializer);
            case IDENTIFICATION:
                return deserializeList(json, identificationSerializer);
            case ADDRESS:
                return deserializeList(json, addressSerializer);
            case PAYMENT_ACCOUNT:
                return deserializeList(json, paymentAccountSerializer);
            case COMPANY:
                return deserializeList(json, companySerializer);
            case EMAIL:
                return deserializeList(json, emailSerializer);
            case PHONE:
                return deserializeList(json, phoneSerializer);
            default:
                return new ArrayList<>();
        }
    }
}
