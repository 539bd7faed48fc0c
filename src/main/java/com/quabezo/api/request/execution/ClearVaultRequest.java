/*
 * Request executor for "clear_vault". It sends vault access fields with the hash and returns no
 * value.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.VaultRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class ClearVaultRequest extends NativeRequestExecutor<VaultRequestData, Void> {

    public ClearVaultRequest(final ApiInterface apiInterface) {
        super(apiInterface, "clear_vault");
    }

    @Override
    public Void processResponse(JSONObject jsonResponse) {
        // The response is never read here, so callers always get null from this step.
        return null;
    }

    @Override
    public NativeRequestExecutor<VaultRequestData, Void> setRequestData(VaultRequestData requestData) {
        GenericRequestDataFiller.fillVaultDataWithHash(mRequestBuilder, requestData);
        return this;
    }
}
