/*
 * Bundles a license key with the vault-access fields of an activation request.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;

public class ActivateLicenseRequestData extends ExtendedVaultAccessRequestData {
    public final String licenseKey;

    public ActivateLicenseRequestData(String version, String languageCode, String fileDir,
                                      AuthenticatedCustomer customer, String email, String licenseKey) {
        // Customer precedes email here, unlike the superclass; the vault hash is always empty.
        super(version, languageCode, fileDir, email, customer, "");
        this.licenseKey = licenseKey;
    }
}
