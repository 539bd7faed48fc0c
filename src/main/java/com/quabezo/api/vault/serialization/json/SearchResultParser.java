/*
 * Turns a search response into a map from ItemType to header items. The response is an object
 * whose keys are numeric item-type values, each holding an array of items. Each array is first
 * deserialized into full entities and then converted to headers for that type.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.VaultItem;
import com.quabezo.api.vault.serialization.header.TypeBasedItemHeaderConverter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultParser {

    public Map<ItemType, List<VaultItem>> parseJsonResults(JSONObject json) throws JSONException {
        Map<ItemType, List<VaultItem>> results = new HashMap<>();

        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A key that is not an integer throws NumberFormatException, which is not covered by
            // the declared JSONException.
            ItemType type = ItemType.valueOf(Integer.parseInt(key));
            JSONArray entitiesJson = json.getJSONArray(key);
            List<VaultEntity> items
                    = new TypeBasedItemJsonDeserializer().deserialize(entitiesJson, type);
            List<VaultItem> headerResults = new TypeBasedItemHeaderConverter().deserialize(items, type);
            results.put(type, headerResults);
        }
        return results;
    }
}
