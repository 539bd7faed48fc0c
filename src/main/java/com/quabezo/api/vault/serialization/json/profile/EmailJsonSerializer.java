/*
 * Converts an Email to and from JSON holding id, email and type, where the type travels as its
 * integer code rather than its name.
 */
package com.quabezo.api.vault.serialization.json.profile;

import com.quabezo.api.models.Email;
import com.quabezo.api.vault.serialization.json.ItemJsonSerializer;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class EmailJsonSerializer implements ItemJsonSerializer<Email> {
    @Override
    @SneakyThrows
    public Email deserialize(final JSONObject data) {
        // Email.Type.valueOf here takes the int code that serialize writes from
        // getType().getValue(), so both sides must use the same numbering.
        Email email = new Email(Email.Type.valueOf(data.getInt("type")), data.getString("email"));

        email.setId(data.getInt("id"));

        return email;
    }

    @Override
    @SneakyThrows
    public JSONObject serialize(final Email item) {
        JSONObject data = new JSONObject();

        data.put("id", item.getId());
        data.put("email", item.getValue());
        data.put("type", item.getType().getValue());

        return data;
    }
}
