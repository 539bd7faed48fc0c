/*
 * Master password change failure, built either from an error code or from a server JSON reply. The
 * JSON reply may also carry a vault hash and an authenticated customer, which the getters expose.
 */
package com.quabezo.api.exceptions;

import com.quabezo.api.models.AuthenticatedCustomer;

import org.json.JSONException;
import org.json.JSONObject;

public class MasterPasswordChangeActionException extends CpmException {

    public MasterPasswordChangeActionException() {
    }

    public MasterPasswordChangeActionException(final MasterPasswordChangeErrorCode errorCode) {
        super("Master password change exception: error code " + String.valueOf(errorCode.getValue()));
        this.errorCode = errorCode;
    }


    /**
     * The exception key is required and goes through MasterPasswordChangeErrorCode.valueOf, so 3
     * gives MASTER_PASSWORD_CHANGE_SYNC_FAILED. Hash, customer and token are read only when all
     * three keys exist; otherwise getCustomer and getVaultHash return null.
     */
    public MasterPasswordChangeActionException(String json) throws JSONException {
        super("Master password change exception");
        JSONObject object = new JSONObject(json);
        this.errorCode = MasterPasswordChangeErrorCode.valueOf(object.getInt("exception"));
        if (object.has("hash") && object.has("customer_id") && object.has("token")) {
            this.vaultHash = object.getString("hash");
            int id = object.getInt("customer_id");
            String token = object.getString("token");
            // The customer is built from the numeric id and the token, with an empty string as its
            // third argument.
            this.customer = new AuthenticatedCustomer(id, token, "");
        }
    }

    public AuthenticatedCustomer getCustomer() {
        return this.customer;
    }

    public MasterPasswordChangeErrorCode getErrorCode() {
        return this.errorCode;
    }

    public String getVaultHash() {
        return this.vaultHash;
    }

    private AuthenticatedCustomer customer;
    private MasterPasswordChangeErrorCode errorCode;
    private String vaultHash;
}
