/*
 * Adds a target vault location and an auth token to the vault-access fields of a request that
 * changes a vault's location.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;
import com.quabezo.api.models.VaultLocation;

public class ChangeVaultLocationRequestData extends ExtendedVaultAccessRequestData {
    public final VaultLocation newLocation;
    public final String authToken;

    public ChangeVaultLocationRequestData(String version, String languageCode, String fileDir, String email,
            AuthenticatedCustomer customer, String vaultHash, VaultLocation newLocation, String authToken) {
        // Both new fields are stored as given, with no check against the superclass values.
        super(version, languageCode, fileDir, email, customer, vaultHash);
        this.newLocation = newLocation;
        this.authToken = authToken;
    }
}
