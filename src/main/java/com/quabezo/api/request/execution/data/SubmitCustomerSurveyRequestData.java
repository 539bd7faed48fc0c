/*
 * Adds a company name, full name and phone number to the customer, email, version and language
 * code of a basic customer request.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;

public class SubmitCustomerSurveyRequestData extends CustomerBasicRequestData {
    public final String companyName;
    public final String fullName;
    public final String phoneNumber;

    public SubmitCustomerSurveyRequestData(String version, String languageCode, AuthenticatedCustomer customer,
                                           String email, String companyName, String fullName, String phoneNumber) {
        // All three survey fields are stored as given, with no format check.
        super(version, languageCode, customer, email);
        this.companyName = companyName;
        this.fullName = fullName;
        this.phoneNumber = phoneNumber;
    }
}
