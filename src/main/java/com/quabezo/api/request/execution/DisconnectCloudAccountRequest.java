/*
 * Request executor for "disconnect_cloud_account". It sends only extended vault access fields with
 * the hash, and returns no value.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.ExtendedVaultAccessRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class DisconnectCloudAccountRequest extends NativeRequestExecutor<ExtendedVaultAccessRequestData, Void> {
    public DisconnectCloudAccountRequest(final ApiInterface apiInterface) {
        super(apiInterface, "disconnect_cloud_account");
    }

    @Override
    public Void processResponse(JSONObject response) {
        // No response field is read, and null is always returned.
        return null;
    }

    @Override
    public NativeRequestExecutor<ExtendedVaultAccessRequestData, Void> setRequestData(final ExtendedVaultAccessRequestData requestData) {
        GenericRequestDataFiller.fillExtendedVaultAccessDataWithHash(mRequestBuilder, requestData);
        return this;
    }
}
