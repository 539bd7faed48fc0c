/*
 * Request executor for "change_master_password". It sends extended vault access fields with the
 * old and new passwords and turns the whole response into AuthResponseData.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.AuthResponseData;
import com.quabezo.api.request.execution.data.ChangeMasterPasswordRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class ChangeMasterPasswordRequest extends NativeRequestExecutor<ChangeMasterPasswordRequestData, AuthResponseData> {
    public ChangeMasterPasswordRequest(final ApiInterface apiInterface) {
        super(apiInterface, "change_master_password");
    }

    @Override
    public AuthResponseData processResponse(JSONObject response) {
        // The full response is given to AuthResponseData.fromJson, which decides what to read from
        // it.
        return AuthResponseData.fromJson(response);
    }

    @Override
    public NativeRequestExecutor<ChangeMasterPasswordRequestData, AuthResponseData> setRequestData(final ChangeMasterPasswordRequestData requestData) {
        // Shared access fields are added first, and then both passwords go into the "data"
        // section.
        GenericRequestDataFiller.fillExtendedVaultAccessDataWithHash(mRequestBuilder, requestData);
        mRequestBuilder.addData("old_password", requestData.oldPassword);
        mRequestBuilder.addData("new_password", requestData.newPassword);
        return this;
    }
}
