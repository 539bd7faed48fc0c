/*
 * Reports a sync outcome: whether local and remote sides changed, the vault location and cloud
 * user name, and a vault hash.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.VaultLocation;

public class DetailedSyncResult {
    public final boolean localChanges;
    public final boolean remoteChanges;
    public final VaultLocation vaultLocation;
    public final String cloudUserName;
    /**
     * Unlike the other fields, vaultHash is not final and can be reassigned after construction.
     */
    public String vaultHash;

    public DetailedSyncResult(boolean localChanges, boolean remoteChanges, VaultLocation vaultLocation,
                              String cloudUserName, String vaultHash) {
        this.localChanges = localChanges;
        this.remoteChanges = remoteChanges;
        this.vaultLocation = vaultLocation;
        this.cloudUserName = cloudUserName;
        this.vaultHash = vaultHash;
    }
}
