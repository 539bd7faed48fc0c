/*
 * Backend error raised when the old master password is needed; the JSON reply is parsed into a
 * DeferredLoginToken, which getToken returns.
 */
package com.quabezo.api.exceptions;

import com.quabezo.api.token.DeferredLoginToken;

import org.json.JSONException;
import org.json.JSONObject;

public class OldMasterPasswordRequiredException extends BackendException {

    public OldMasterPasswordRequiredException() {}

    public OldMasterPasswordRequiredException(String json) throws JSONException {
        super("Old master password required to open vault on this device");
        // Malformed JSON throws JSONException here; the no-argument form leaves the token null.
        this.token = new DeferredLoginToken(new JSONObject(json));
    }

    public DeferredLoginToken getToken() {
        return this.token;
    }

    private DeferredLoginToken token;
}
