/*
 * Groups an API token, a vault location and a cloud user name, fixed at construction and read back
 * through getters.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

public class AuthData {
    private final ApiToken token;
    private final VaultLocation vaultLocation;
    private final String cloudUserName;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public AuthData(ApiToken token, VaultLocation vaultLocation, String cloudUserName) {
        this.token = token;
        this.vaultLocation = vaultLocation;
        this.cloudUserName = cloudUserName;
    }

    public String getCloudUserName() {
        return this.cloudUserName;
    }

    public ApiToken getToken() {
        return this.token;
    }

    public VaultLocation getVaultLocation() {
        return this.vaultLocation;
    }
}
