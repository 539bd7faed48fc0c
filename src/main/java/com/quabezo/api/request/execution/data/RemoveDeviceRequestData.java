/*
 * Adds the hardware ID of the device to remove to the customer, email, version and language code
 * of a basic customer request.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;

public class RemoveDeviceRequestData extends CustomerBasicRequestData {
    public final String hardwareId;

    public RemoveDeviceRequestData(String version, String languageCode, AuthenticatedCustomer customer,
                                   String email, String hardwareId) {
        super(version, languageCode, customer, email);
        this.hardwareId = hardwareId;
    }
}
