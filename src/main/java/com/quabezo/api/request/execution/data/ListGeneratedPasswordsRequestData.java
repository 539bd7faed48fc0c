/*
 * Adds a list size to the vault-access fields; it is stored unchecked, so zero or negative values
 * pass through.
 */
package com.quabezo.api.request.execution.data;

public class ListGeneratedPasswordsRequestData extends VaultAccessRequestData {
    public final int listSize;

    public ListGeneratedPasswordsRequestData(String fileDir, String email, String vaultHash, int listSize) {
        super(fileDir, email, vaultHash);
        this.listSize = listSize;
    }
}
