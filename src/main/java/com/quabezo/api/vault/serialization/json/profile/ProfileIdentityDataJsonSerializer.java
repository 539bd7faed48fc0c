/*
 * Maps the identity part of a Profile to and from JSON: names, title, default login, gender code
 * and a nested birth-date object handled by DateJsonSerializer. The four list arguments are not
 * written by serialize, so deserialize always starts them empty. Gender uses 1 to stand for no
 * gender.
 */
package com.quabezo.api.vault.serialization.json.profile;

import com.quabezo.api.models.Profile;
import com.quabezo.api.util.JsonUtil;
import com.quabezo.api.vault.serialization.json.DateJsonSerializer;
import com.quabezo.api.vault.serialization.json.ItemJsonSerializer;

import java.util.ArrayList;
import java.util.Date;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class ProfileIdentityDataJsonSerializer implements ItemJsonSerializer<Profile> {
    /**
     * One instance serves both directions, so birth_date uses the same nested format on write and
     * read.
     */
    private final DateJsonSerializer dateSerializer = new DateJsonSerializer();

    @Override
    @SneakyThrows
    public Profile deserialize(final JSONObject data) {
        final Date birthday = dateSerializer.deserialize(data.getJSONObject("birth_date"));
        final int gender = data.getInt("gender");

        Profile profile = new Profile(
                data.getString("identity_title"),
                data.getString("first_name"),
                JsonUtil.getStringOrNull(data, "middle_name"),
                data.getString("last_name"),
                JsonUtil.getStringOrNull(data, "default_login"),
                gender > 1 ? Profile.Gender.valueOf(data.getInt("gender")) : null,
                birthday,
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>());

        profile.setId(data.getInt("id"));

        return profile;
    }

    @Override
    @SneakyThrows
    public JSONObject serialize(final Profile profile) {
        JSONObject data = new JSONObject();

        data.put("id", profile.getId());
        data.put("first_name", profile.getFirstName());
        // org.json drops a key whose value is null, so an absent middle_name reads back as null
        // through getStringOrNull.
        data.put("middle_name", profile.getMiddleName());
        data.put("last_name", profile.getLastName());
        data.put("gender", profile.getGender() != null ? profile.getGender().getValue() : 1);
        data.put("birth_date", dateSerializer.serialize(profile.getBirthday()));
        data.put("default_login", profile.getDefaultLogin());
        data.put("identity_title", profile.getTitle());

        return data;
    }
}
