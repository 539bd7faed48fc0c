/*
 * Adds a page URI and its JSON document to the file directory, email and vault hash needed to
 * reach a vault.
 */
package com.quabezo.api.request.execution.data;

import org.json.JSONObject;

public class AutofillDataRequestData extends VaultAccessRequestData {
    public final String uri;
    public final JSONObject document;

    public AutofillDataRequestData(String fileDir, String email, String vaultHash, String uri, JSONObject document) {
        super(fileDir, email, vaultHash);
        this.uri = uri;
        this.document = document;
    }
}
