/*
 * Sends vault statistics to the server using the extended vault access data with its hash, and
 * nothing else. processResponse always returns null, so the content of the reply is not used.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.ExtendedVaultAccessRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class SendVaultStatsRequest extends NativeRequestExecutor<ExtendedVaultAccessRequestData, Void> {

    public SendVaultStatsRequest(ApiInterface api) {
        super(api, "send_vault_stats");
    }

    @Override
    public Void processResponse(JSONObject response) {
        return null;
    }

    @Override
    public NativeRequestExecutor<ExtendedVaultAccessRequestData, Void> setRequestData(ExtendedVaultAccessRequestData data) {
        GenericRequestDataFiller.fillExtendedVaultAccessDataWithHash(mRequestBuilder, data);

        return this;
    }
}
