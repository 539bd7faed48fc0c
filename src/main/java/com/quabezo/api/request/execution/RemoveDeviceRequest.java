/*
 * Removes one device from a customer's account by sending customer metadata plus the device's
 * hardware_id; the reply is ignored.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.RemoveDeviceRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class RemoveDeviceRequest extends NativeRequestExecutor<RemoveDeviceRequestData, Void> {

    public RemoveDeviceRequest(ApiInterface api) {
        super(api, "remove_device");
    }

    @Override
    public Void processResponse(JSONObject response) {
        // The caller always gets null, so failure is not reported.
        return null;
    }

    @Override
    public NativeRequestExecutor<RemoveDeviceRequestData, Void> setRequestData(RemoveDeviceRequestData data) {
        GenericRequestDataFiller.fillCustomerMetaData(mRequestBuilder, data);
        mRequestBuilder.addData("hardware_id", data.hardwareId);

        return this;
    }

}
