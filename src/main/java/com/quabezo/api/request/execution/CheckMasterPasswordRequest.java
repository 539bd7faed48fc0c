/*
 * Request executor for "check_master_password". It sends generic meta data with vault data that
 * includes the password, and the inherited checkForSuccess turns the response into a Boolean.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.CheckMasterPasswordRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class CheckMasterPasswordRequest extends NativeRequestExecutor<CheckMasterPasswordRequestData, Boolean> {
    public CheckMasterPasswordRequest(final ApiInterface apiInterface) {
        super(apiInterface, "check_master_password");
    }

    @Override
    public Boolean processResponse(final JSONObject jsonResponse) {
        return checkForSuccess(jsonResponse);
    }

    @Override
    public NativeRequestExecutor<CheckMasterPasswordRequestData, Boolean> setRequestData(final CheckMasterPasswordRequestData requestData) {
        GenericRequestDataFiller.fillGenericMetaData(mRequestBuilder, requestData);
        // This variant of the vault data filler includes the password, where other requests here
        // use the hash variant.
        GenericRequestDataFiller.fillVaultDataWithPassword(mRequestBuilder, requestData);
        return this;
    }
}
