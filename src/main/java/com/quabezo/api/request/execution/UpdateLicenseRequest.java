/*
 * Asks the backend to update the license via "update_license", sending only the extended vault
 * access fields with hash that the generic filler builds from the request data. No field of the
 * response is read and the result is always null.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.ExtendedVaultAccessRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

/**
 * Update license request - asks the backend to update the license.
 */
public class UpdateLicenseRequest extends NativeRequestExecutor<ExtendedVaultAccessRequestData, Void> {

    public UpdateLicenseRequest(ApiInterface apiInterface) {
        super(apiInterface, "update_license");
    }

    @Override
    public Void processResponse(JSONObject jsonResponse) {
        return null;
    }

    @Override
    public NativeRequestExecutor<ExtendedVaultAccessRequestData, Void> setRequestData(ExtendedVaultAccessRequestData requestData) {
        GenericRequestDataFiller.fillExtendedVaultAccessDataWithHash( mRequestBuilder, requestData );
        return this;
    }

}
