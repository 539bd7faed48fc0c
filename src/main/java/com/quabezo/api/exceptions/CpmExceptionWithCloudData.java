/*
 * Base for exceptions whose server reply carries optional cloud details, parsed from a JSON string
 * into a vault location and a cloud user name.
 */
package com.quabezo.api.exceptions;

import com.quabezo.api.models.VaultLocation;

import org.json.JSONException;
import org.json.JSONObject;

public class CpmExceptionWithCloudData extends CpmException {

    public CpmExceptionWithCloudData() {}

    /**
     * Each key is read only when present, so either getter may return null. Malformed JSON throws
     * JSONException from this constructor, and the integer vault_location is mapped through
     * VaultLocation.valueOf(int).
     */
    public CpmExceptionWithCloudData(String message, String json) throws JSONException {
        super(message);
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("vault_location")) {
            this.vaultLocation = VaultLocation.valueOf(jsonObject.getInt("vault_location"));
        }
        if (jsonObject.has("cloud_username")) {
            this.cloudUserName = jsonObject.getString("cloud_username");
        }
    }

    public String getCloudUserName() {
        return this.cloudUserName;
    }

    public VaultLocation getVaultLocation() {
        return this.vaultLocation;
    }

    private String cloudUserName;
    private VaultLocation vaultLocation;
}
