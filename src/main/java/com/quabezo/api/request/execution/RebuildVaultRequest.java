/*
 * Asks the server to rebuild a vault, sending access data filled by fillAccessData.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.RebuildVaultRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class RebuildVaultRequest extends NativeRequestExecutor<RebuildVaultRequestData, Void> {

    public RebuildVaultRequest(ApiInterface api) {
        super(api, "rebuild_vault");
    }

    @Override
    public Void processResponse(JSONObject response) {
        // The success flag is read, but the caller always receives null, so the outcome does not
        // reach the caller of executeRequest.
        checkForSuccess(response);

        return null;
    }

    @Override
    public NativeRequestExecutor<RebuildVaultRequestData, Void> setRequestData(RebuildVaultRequestData data) {
        GenericRequestDataFiller.fillAccessData(mRequestBuilder, data);

        return this;
    }
}
