/*
 * Pairs a vault location with a cloud user name as an immutable result read through two getters.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.VaultLocation;

public class VaultLocationChangeResult {
    private final VaultLocation vaultLocation;
    private final String cloudUsername;

    /**
     * Either value may be null; nothing here checks them.
     */
    public VaultLocationChangeResult(VaultLocation vaultLocation, String cloudUsername) {
        this.vaultLocation = vaultLocation;
        this.cloudUsername = cloudUsername;
    }

    public String getCloudUsername() {
        return this.cloudUsername;
    }

    public VaultLocation getVaultLocation() {
        return this.vaultLocation;
    }
}
