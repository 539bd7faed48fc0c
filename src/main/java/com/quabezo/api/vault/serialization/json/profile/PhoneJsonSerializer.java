/*
 * Converts a Phone to and from JSON with id, country_code, phone_number and an integer type code,
 * and deserialize reads back exactly the keys that serialize writes.
 */
package com.quabezo.api.vault.serialization.json.profile;

import com.quabezo.api.models.Phone;
import com.quabezo.api.vault.serialization.json.ItemJsonSerializer;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class PhoneJsonSerializer implements ItemJsonSerializer<Phone> {
    @Override
    @SneakyThrows
    public Phone deserialize(final JSONObject data) {
        // The country code and number are kept as separate strings, and the type is rebuilt from
        // the int that serialize writes from getType().getValue().
        Phone phone = new Phone(
                Phone.Type.valueOf(data.getInt("type")),
                data.getString("country_code"),
                data.getString("phone_number"));

        phone.setId(data.getInt("id"));

        return phone;
    }

    @Override
    @SneakyThrows
    public JSONObject serialize(final Phone item) {
        JSONObject data = new JSONObject();

        data.put("id", item.getId());
        data.put("country_code", item.getCode());
        data.put("phone_number", item.getNumber());
        data.put("type", item.getType().getValue());

        return data;
    }
}
