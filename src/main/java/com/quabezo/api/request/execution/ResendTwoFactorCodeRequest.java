/*
 * Asks the server to resend a two-factor code, sending generic metadata together with the
 * account's email and password. The reply is ignored and null is returned.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.ResendTwoFactorCodeRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class ResendTwoFactorCodeRequest extends NativeRequestExecutor<ResendTwoFactorCodeRequestData, Void> {

    public ResendTwoFactorCodeRequest(ApiInterface api) {
        super(api, "resend_two_factor_code");
    }

    @Override
    public Void processResponse(JSONObject response) {
        return null;
    }

    @Override
    public NativeRequestExecutor<ResendTwoFactorCodeRequestData, Void> setRequestData(ResendTwoFactorCodeRequestData data) {
        GenericRequestDataFiller.fillGenericMetaData(mRequestBuilder, data);
        // Email and password are added as given, without the null checks that LoginRequest uses
        // for its optional fields.
        mRequestBuilder.addData("email", data.email);
        mRequestBuilder.addData("password", data.password);

        return this;
    }

}
