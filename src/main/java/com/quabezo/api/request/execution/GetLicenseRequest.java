/*
 * Retrieves the license by sending extended vault access data with its hash, then builds a License
 * from the reply's data object.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.License;
import com.quabezo.api.request.execution.data.ExtendedVaultAccessRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLicenseRequest extends NativeRequestExecutor<ExtendedVaultAccessRequestData, License> {
    public GetLicenseRequest(ApiInterface api) {
        super(api, "get_license");
    }

    @Override
    public License processResponse(JSONObject response) {
        try {
            // License.fromJson receives only the nested data object, not the whole reply.
            return License.fromJson(response.getJSONObject("data"));
        } catch (JSONException ex) {
            // if json parsing fails null will be returned.
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<ExtendedVaultAccessRequestData, License> setRequestData(ExtendedVaultAccessRequestData data) {
        // Uses the extended vault access filler with a hash, the same payload that
        // SendVaultStatsRequest sends.
        GenericRequestDataFiller.fillExtendedVaultAccessDataWithHash(mRequestBuilder, data);

        return this;
    }
}
