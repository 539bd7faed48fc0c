/*
 * Reads a string field from a JSON object; a missing or unreadable key and an empty value all come
 * back as null, so callers test only for null.
 */
package com.quabezo.api.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static String getStringOrNull(JSONObject jsonObject, String string) {
        String result;
        try {
            result = jsonObject.getString(string);
            result = result.isEmpty() ? null : result;
        } catch (JSONException exception) {
            result = null;
        }
        return result;
    }

}
