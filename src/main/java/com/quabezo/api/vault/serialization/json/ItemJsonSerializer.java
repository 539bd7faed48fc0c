/*
 * Two-way mapping between one item type and a JSON object.
 */
package com.quabezo.api.vault.serialization.json;

import org.json.JSONObject;

public interface ItemJsonSerializer<E> {

    E deserialize(JSONObject jsonObject);

    JSONObject serialize(E item);
}
