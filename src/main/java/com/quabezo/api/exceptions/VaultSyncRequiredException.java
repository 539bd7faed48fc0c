/*
 * Sync-required error that keeps its parent's cloud data plus a DeferredLoginToken built from the
 * same JSON text.
 */
package com.quabezo.api.exceptions;

import com.quabezo.api.token.DeferredLoginToken;

import org.json.JSONException;

public class VaultSyncRequiredException extends CpmExceptionWithCloudData {

    public VaultSyncRequiredException() {}

    public VaultSyncRequiredException(String json) throws JSONException {
        super("Vault needs to be synced to pull it from cloud", json);
        // The raw JSON string, already parsed by the parent, is handed unchanged to the
        // DeferredLoginToken constructor.
        this.token = new DeferredLoginToken(json);
    }

    public DeferredLoginToken getToken() {
        return this.token;
    }

    private DeferredLoginToken token;
}
