/*
 * Request executor for "change_vault_location". It sends extended vault access fields, the new
 * location and an optional auth token. The result is the cloud username from the response, or null
 * when there is none.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.ChangeVaultLocationRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeVaultLocationRequest extends NativeRequestExecutor<ChangeVaultLocationRequestData, String> {
    public ChangeVaultLocationRequest(final ApiInterface apiInterface) {
        super(apiInterface, "change_vault_location");
    }

    @Override
    public String processResponse(final JSONObject responseData) {
        try {
            final JSONObject data = responseData.getJSONObject("data");
            // Returns null both when "data" lacks cloud_username and, through the catch, when
            // "data" itself is missing.
            return data.has("cloud_username") ? data.getString("cloud_username") : null;
        } catch (final JSONException ex) {
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<ChangeVaultLocationRequestData, String> setRequestData(final ChangeVaultLocationRequestData requestData) {
        GenericRequestDataFiller.fillExtendedVaultAccessDataWithHash(mRequestBuilder, requestData);
        // The location goes out as its getValue() result, not as the object itself.
        mRequestBuilder.addData("new_location", requestData.newLocation.getValue());
        // With a null token the "auth_token" key is left out altogether instead of being sent
        // empty.
        if (requestData.authToken != null) {
            mRequestBuilder.addData("auth_token", requestData.authToken);
        }
        return this;
    }
}
