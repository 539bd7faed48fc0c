/*
 * Holds file directory, authenticated customer and email with version and language code; it
 * matches ExtendedVaultAccessRequestData without the vault hash, with customer before email.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;

public class RequestDataWithEmail extends BaseRequestData {
    public final String fileDir;
    public final AuthenticatedCustomer customer;
    public final String email;

    public RequestDataWithEmail(String version, String languageCode, String fileDir, AuthenticatedCustomer customer,
                                String email) {
        super(version, languageCode);
        this.fileDir = fileDir;
        this.customer = customer;
        this.email = email;
    }
}
