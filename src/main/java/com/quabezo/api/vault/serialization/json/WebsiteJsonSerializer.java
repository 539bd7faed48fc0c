/*
 * Converts website login entries between JSON and Website objects. Image data arrives as flat keys
 * with dotted names rather than as nested objects. Serialize writes none of those keys, so images
 * read from JSON do not appear in its output.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.Website;
import com.quabezo.api.models.WebsiteImage;
import com.quabezo.api.util.JsonUtil;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class WebsiteJsonSerializer implements ItemJsonSerializer<Website> {

    @Override
    @SneakyThrows
    public Website deserialize(JSONObject json) {
        // The domain, site_name, login_name, password, login_url, autologin, is_password_protected
        // and id keys are required, and a missing note becomes null. The presence of an image's
        // path key alone decides whether that image is built. Once the path is present, the
        // background color and invert flag for the same size must also be present, or
        // JSONException is thrown. The big and small images are checked independently.
        Website website = new Website(
            json.getString("domain"),
            json.getString("site_name"),
            json.getString("login_name"),
            json.getString("password"),
            json.getString("login_url"),
            JsonUtil.getStringOrNull(json, "note"),
            (json.has("image.big.path"))
                    ? new WebsiteImage(
                        json.getString("image.big.path"),
                        json.getString("image.big.background_color"),
                        json.getBoolean("image.big.invert_text_color")
                    )
                    : null,
            (json.has("image.small.path"))
                    ? new WebsiteImage(
                        json.getString("image.small.path"),
                        json.getString("image.small.background_color"),
                        json.getBoolean("image.small.invert_text_color")
                    )
                    : null,
            json.getBoolean("autologin"),
            json.getBoolean("is_password_protected"));
        website.setId(json.getInt("id"));
        return website;
    }

    @Override
    @SneakyThrows
    public JSONObject serialize(Website website) {
        JSONObject json = new JSONObject();
        json.put("id", website.getId());
        json.put("domain", website.getDomain());
        json.put("site_name", website.getTitle());
        json.put("login_name", website.getUsername());
        json.put("password", website.getPassword());
        json.put("login_url", website.getLoginUrl());
        json.put("note", website.getNote());
        json.put("autologin", website.getAutologin());
        json.put("is_password_protected", website.getPasswordProtected());
        return json;
    }
}
