/*
 * Maps private notes to and from JSON, with color and category carried as integer enum values.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.PrivateNote;
import com.quabezo.api.util.JsonUtil;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class PrivateNoteJsonSerializer implements ItemJsonSerializer<PrivateNote> {

    @Override
    @SneakyThrows
    public PrivateNote deserialize(JSONObject json) {
        // The title, color, password_protected, category and id keys are required. A missing
        // content key becomes null.
        PrivateNote note = new PrivateNote(
            json.getString("title"),
            PrivateNote.Color.valueOf(json.getInt("color")),
            json.getBoolean("password_protected"),
            JsonUtil.getStringOrNull(json, "content"),
            PrivateNote.Type.valueOf(json.getInt("category")));
        note.setId(json.getInt("id"));
        return note;
    }
    @Override
    @SneakyThrows
    public JSONObject serialize(PrivateNote note) {
        JSONObject json = new JSONObject();
        json.put("id", note.getId());
        json.put("title", note.getTitle());
        // A null color here, and a null category below, both serialize as 0, so reading them back
        // passes 0 to the enum's valueOf.
        json.put("color", (note.getColor() == null ? 0 : note.getColor().getValue()));
        json.put("password_protected", note.getPasswordProtected());
        json.put("content", note.getContent());
        json.put("category", (note.getType() != null ? note.getType().getValue() : 0));
        return json;
    }
}
