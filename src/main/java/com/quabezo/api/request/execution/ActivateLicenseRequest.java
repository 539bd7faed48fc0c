/*
 * Request executor for the "activate_license" operation. It sends extended vault access fields
 * plus the license key and turns the whole JSON response into a License.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.License;
import com.quabezo.api.request.execution.data.ActivateLicenseRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class ActivateLicenseRequest extends NativeRequestExecutor<ActivateLicenseRequestData, License> {
    public ActivateLicenseRequest(final ApiInterface apiInterface) {
        super(apiInterface, "activate_license");
    }

    @Override
    public License processResponse(JSONObject response) {
        // Passes the full response, not only its "data" member, to License.fromJson.
        return License.fromJson(response);
    }

    @Override
    public NativeRequestExecutor<ActivateLicenseRequestData, License> setRequestData(final ActivateLicenseRequestData requestData) {
        // The shared vault fields go in first, and the license key is added after them under
        // "key".
        GenericRequestDataFiller.fillExtendedVaultAccessDataWithHash(mRequestBuilder, requestData);
        mRequestBuilder.addData("key", requestData.licenseKey);
        // Returning this lets callers chain straight into executeRequest.
        return this;
    }
}
