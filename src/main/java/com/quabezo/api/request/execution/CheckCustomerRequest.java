/*
 * Request executor for "check_customer". It sends generic meta data and access data, and the
 * Boolean result comes from the inherited checkForSuccess on the response.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.CheckVaultRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class CheckCustomerRequest extends NativeRequestExecutor<CheckVaultRequestData, Boolean> {
    public CheckCustomerRequest(final ApiInterface apiInterface) {
        super(apiInterface, "check_customer");
    }

    @Override
    public Boolean processResponse(final JSONObject jsonResponse) {
        return checkForSuccess(jsonResponse);
    }

    @Override
    public NativeRequestExecutor<CheckVaultRequestData, Boolean> setRequestData(final CheckVaultRequestData requestData) {
        // Meta data is filled before access data, and both go through the shared helper so every
        // request uses the same keys.
        GenericRequestDataFiller.fillGenericMetaData(mRequestBuilder, requestData);
        GenericRequestDataFiller.fillAccessData(mRequestBuilder, requestData);
        return this;
    }
}
