/*
 * Adds purchase data, kept as a single string, to the customer, email, version and language code
 * of a basic customer request.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;

public class PurchaseRequestData extends CustomerBasicRequestData {
    public final String purchaseData;

    public PurchaseRequestData(String version, String languageCode, AuthenticatedCustomer customer,
                               String email, String purchaseData) {
        super(version, languageCode, customer, email);
        this.purchaseData = purchaseData;
    }
}
