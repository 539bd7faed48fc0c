/*
 * Builds a JSON request with two nested sections, "meta_data" and "data", and names the operation
 * under meta_data's "request_object". Typed addData overloads write into "data", and addMetaData
 * writes into "meta_data". Any JSONException is printed and swallowed, so a failed put leaves that
 * key missing instead of stopping the caller. toString yields the serialized request.
 */
package com.quabezo.api.request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeRequestBuilder {
    private JSONObject jsonRequest = null;


    public NativeRequestBuilder(final String requestObject) {
        jsonRequest = new JSONObject();
        try {
            jsonRequest.put("meta_data", new JSONObject());
            jsonRequest.put("data", new JSONObject());
            // Must come after both sections are created, because putValue looks the section up by
            // name.
            addMetaData("request_object", requestObject);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    private <ValueType> void putValue(final String section, final String key, final ValueType value) {
        try {
            // Writing the same key twice replaces the earlier value, which is how JSONObject.put
            // behaves.
            jsonRequest.getJSONObject(section).put(key, value);
        } catch (final JSONException ex) {
            ex.printStackTrace();
        }
    }

    public void addData(final String key, final int value) {
        putValue("data", key, value);
    }

    public void addData(final String key, final String value) {
        putValue("data", key, value);
    }

    public void addData(final String key, final JSONArray value) {
        putValue("data", key, value);
    }

    public void addData(final String key, final JSONObject value) {
        putValue("data", key, value);
    }

    public void addData(final String key, final boolean value) {
        putValue("data", key, value);
    }

    public void addMetaData(final String key, final String value) {
        putValue("meta_data", key, value);
    }

    @Override
    public String toString() {
        return jsonRequest.toString();
    }
}
