/*
 * Turns an authentication response into a vault hash, customer, vault location and cloud user
 * name; fromJson parses and returns null rather than throwing, and isValid then judges the result.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;
import com.quabezo.api.models.VaultLocation;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthResponseData {
    public final String vaultHash;
    public final AuthenticatedCustomer customer;
    public final VaultLocation vaultLocation;
    public final String cloudUserName;

    public AuthResponseData(String vaultHash, AuthenticatedCustomer customer, VaultLocation vaultLocation,
                            String cloudUserName) {
        this.vaultHash = vaultHash;
        this.customer = customer;
        this.vaultLocation = vaultLocation;
        this.cloudUserName = cloudUserName;
    }

    public static AuthResponseData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A missing "data", "hash" or "customer_id", or a value of the wrong type, throws
        // JSONException and ends in the null return.
        try {
            JSONObject data = json.getJSONObject("data");
            String vaultHash = data.getString("hash");
            int customerId = data.getInt("customer_id");
            // An absent token or master password hash becomes an empty string; an absent location
            // or cloud user name becomes null.
            String token = data.has("token") ? data.getString("token") : "";
            String masterPasswordHash = data.has("master_password_hash") ? data.getString("master_password_hash") : "";
            VaultLocation location = data.has("vault_location") ? VaultLocation.valueOf(data.getInt("vault_location")) : null;
            String cloudUserName = data.has("cloud_username") ? data.getString("cloud_username") : null;
            return new AuthResponseData(vaultHash, new AuthenticatedCustomer(customerId, token, masterPasswordHash),
                    location, cloudUserName);
        } catch (JSONException ignored) {
        }
        return null;
    }

    public boolean isValid() {
        // A null or empty hash fails; customer must be non-null, as fromJson ensures.
        return vaultHash != null && !vaultHash.isEmpty() && customer.isValid();
    }
}
