/*
 * Adds an auth token and an optional password and salt to the vault-access fields of a sync
 * request.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;

public class VaultSyncRequestData extends ExtendedVaultAccessRequestData {
    public final String authToken;
    public final String password;
    public final String passwordSalt;

    public VaultSyncRequestData(String version, String languageCode, String fileDir, AuthenticatedCustomer customer,
                                String email, String vaultHash, String authToken) {
        // Example: the seven-argument form stores authToken as given and null for both password
        // and passwordSalt, so callers that need them must use the longer constructor.
        this(version, languageCode, fileDir, customer, email, vaultHash, authToken, null, null);
    }

    public VaultSyncRequestData(String version, String languageCode, String fileDir, AuthenticatedCustomer customer,
            String email, String vaultHash, String authToken, String password, String passwordSalt) {
        // Customer precedes email here, the reverse of the superclass order.
        super(version, languageCode, fileDir, email, customer, vaultHash);
        this.authToken = authToken;
        this.password = password;
        this.passwordSalt = passwordSalt;
    }
}
