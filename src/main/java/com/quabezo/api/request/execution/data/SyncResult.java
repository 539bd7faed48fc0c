/*
 * Records whether a sync changed local or remote data, plus the vault location and cloud user
 * name, fixed at construction; an API token can be attached afterwards.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

public class SyncResult {

    private final boolean  localChanges;
    private final boolean  remoteChanges;
    private final VaultLocation   vaultLocation;
    private final String cloudUsername;
    private ApiToken apiToken;

    /**
     * Default result: no changes, and a null location and user name.
     */
    public SyncResult() {
        this(false, false, null, null);
    }

    public SyncResult(boolean localChanges, boolean remoteChanges, VaultLocation vaultLocation, String cloudUsername) {
        this.localChanges = localChanges;
        this.remoteChanges = remoteChanges;
        this.vaultLocation = vaultLocation;
        this.cloudUsername = cloudUsername;
        // The token is never a constructor argument; getApiToken returns null until setApiToken is
        // called.
        this.apiToken = null;
    }

    public ApiToken getApiToken() {
        return this.apiToken;
    }

    public String getCloudUsername() {
        return this.cloudUsername;
    }

    public VaultLocation getVaultLocation() {
        return this.vaultLocation;
    }

    public boolean hasLocalChanges() {
        return this.localChanges;
    }

    public boolean hasRemoteChanges() {
        return this.remoteChanges;
    }

    public void setApiToken(ApiToken apiToken) {
        this.apiToken = apiToken;
    }
}
