/*
 * Sync error that adds the required auth_url to the cloud data parsed by its parent.
 */
package com.quabezo.api.exceptions;

import org.json.JSONException;
import org.json.JSONObject;

public class VaultSyncAuthRequiredException extends CpmExceptionWithCloudData {

    public VaultSyncAuthRequiredException() {}

    public VaultSyncAuthRequiredException(String json) throws JSONException {
        super("Sync auth required", json);
        // The JSON is parsed a second time here. Unlike the optional parent keys, auth_url is
        // required, and its absence throws JSONException.
        JSONObject jsonObject = new JSONObject(json);
        this.authUrl = jsonObject.getString("auth_url");
    }

    public String getAuthUrl() {
        return this.authUrl;
    }

    private String authUrl;
}
