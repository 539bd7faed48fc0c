/*
 * Pairs an authenticated customer and email with version and language code, with no file
 * directory; purchase, device removal and survey requests extend it.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;

public class CustomerBasicRequestData extends BaseRequestData {
    public final AuthenticatedCustomer customer;
    public final String email;

    public CustomerBasicRequestData(String version, String languageCode, AuthenticatedCustomer customer,
                                    String email) {
        super(version, languageCode);
        this.customer = customer;
        this.email = email;
    }
}
