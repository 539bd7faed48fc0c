/*
 * Applies one item serializer across a JSON array or a list, keeping element order in both
 * directions.
 */
package com.quabezo.api.vault.serialization.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListJsonSerializer<Item> {
    private final ItemJsonSerializer<Item> itemSerializer;

    public ListJsonSerializer(ItemJsonSerializer<Item> itemSerializer) {
        this.itemSerializer = itemSerializer;
    }

    /**
     * Every element must be a JSON object, or getJSONObject throws; an empty array gives an empty
     * list.
     */
    public List<Item> deserialize(JSONArray jsonArray) throws JSONException {
        List<Item> items = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            items.add(itemSerializer.deserialize(jsonObject));
        }

        return items;
    }

    /**
     * Errors from the item serializer pass through; an empty list gives an empty array.
     */
    public JSONArray serialize(List<Item> items) {
        JSONArray jsonArray = new JSONArray();

        for (Item item : items) {
            JSONObject jsonObject = itemSerializer.serialize(item);
            jsonArray.put(jsonObject);
        }

        return jsonArray;
    }
}
