/*
 * Reads an array of autofill entries into one AutofillData, sorting each entry's item and its node
 * mappings into the list that matches the entry's item type. Each entry needs item_type, item and
 * mappings. The item itself is decoded by a TypeBasedItemJsonDeserializer kept in a field, and the
 * mappings become NodeValueMapping objects.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.autofill.AutofillData;
import com.quabezo.api.models.autofill.AutofillDataMapping;
import com.quabezo.api.models.autofill.NodeValueMapping;
import com.quabezo.api.models.header.ItemType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutofillDataJsonDeserializer {
    private TypeBasedItemJsonDeserializer itemDeserializer;

    public AutofillDataJsonDeserializer() {
        itemDeserializer = new TypeBasedItemJsonDeserializer();
    }

    /**
     * Each mapping needs nodeUUID, fieldType and nodeValue as strings, or getString throws
     * JSONException.
     */
    private List<NodeValueMapping> parseMappings(JSONArray mappings) throws JSONException {
        List<NodeValueMapping> mapping = new ArrayList<>();
        for (int i = 0; i < mappings.length(); i++) {
            JSONObject mappingObj = mappings.getJSONObject(i);
            mapping.add(new NodeValueMapping(mappingObj.getString("nodeUUID"),
                    mappingObj.getString("fieldType"),
                    mappingObj.getString("nodeValue")));
        }

        return mapping;
    }

    private void deserializeEntry(JSONObject entry, AutofillData autofill) throws JSONException {
        ItemType type = ItemType.valueOf(entry.getInt("item_type"));
        // The raw type lets one variable hold lists of different item classes and feed the shared
        // addMapping below.
        List list;
        switch (type) {
            case WEBSITE_ACCOUNT:
                list = autofill.getWebsites();
                break;
            case PROFILE:
                list = autofill.getProfiles();
                break;
            case PAYMENT_CARD:
                list = autofill.getPaymentCards();
                break;
            case ADDRESS:
                list = autofill.getAddresses();
                break;
            case PAYMENT_ACCOUNT:
                list = autofill.getPaymentAccounts();
                break;
            case COMPANY:
                list = autofill.getCompanies();
                break;
            case EMAIL:
                list = autofill.getEmails();
                break;
            case PHONE:
                list = autofill.getPhones();
                break;
            // Identification, private note and any other type are skipped without adding anything.
            case IDENTIFICATION:
            case PRIVATE_NOTE:
            default:
                return;
        }

        addMapping(entry, type, list);
    }

    /**
     * The cast trusts itemDeserializer to return the class that matches type; a mismatch goes
     * unnoticed until the list's contents are read.
     */
    @SuppressWarnings("unchecked")
    private <Item> void addMapping(JSONObject entry, ItemType type, List<AutofillDataMapping<Item>> list) throws JSONException {
        JSONObject item = entry.getJSONObject("item");
        List<NodeValueMapping> mappings = parseMappings(entry.getJSONArray("mappings"));
        list.add(new AutofillDataMapping<>((Item) itemDeserializer.deserialize(item, type), mappings));
    }

    /**
     * Entries are processed in order, and the first malformed one throws, abandoning the whole
     * result; an empty array gives an empty AutofillData.
     */
    public AutofillData deserialize(JSONArray jsonArray) throws JSONException {
        AutofillData autofill = new AutofillData();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject entry = jsonArray.getJSONObject(i);
            deserializeEntry(entry, autofill);
        }

        return autofill;
    }

}
