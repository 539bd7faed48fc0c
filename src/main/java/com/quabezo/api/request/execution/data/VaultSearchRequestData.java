/*
 * Adds a search query string to the file directory, email and vault hash of a vault request.
 */
package com.quabezo.api.request.execution.data;

public class VaultSearchRequestData extends VaultAccessRequestData {
    public final String query;

    public VaultSearchRequestData(String fileDir, String email, String vaultHash, String query) {
        super(fileDir, email, vaultHash);
        this.query = query;
    }
}
