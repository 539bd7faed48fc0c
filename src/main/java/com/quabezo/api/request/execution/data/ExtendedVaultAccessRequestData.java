/*
 * Joins file directory, email and vault hash with an authenticated customer, version and language
 * code; license, password, location and sync requests extend it.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;

public class ExtendedVaultAccessRequestData extends BaseRequestData {
    public final String fileDir;
    public final String email;
    public final AuthenticatedCustomer customer;
    public final String vaultHash;

    /**
     * Email comes before customer; subclass super calls must keep this order.
     */
    public ExtendedVaultAccessRequestData(String version, String languageCode, String fileDir,  String email,
                                          AuthenticatedCustomer customer, String vaultHash) {
        super(version, languageCode);
        this.fileDir = fileDir;
        this.email = email;
        this.customer = customer;
        this.vaultHash = vaultHash;
    }
}
