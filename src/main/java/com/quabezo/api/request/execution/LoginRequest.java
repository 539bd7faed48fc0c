/*
 * Logs in by sending generic metadata and vault credentials with a password, plus optional fields,
 * and turns the whole reply into AuthResponseData.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.AuthResponseData;
import com.quabezo.api.request.execution.data.LoginRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class LoginRequest extends NativeRequestExecutor<LoginRequestData, AuthResponseData> {

    public LoginRequest(ApiInterface api) {
        super(api, "login");
    }

    @Override
    public AuthResponseData processResponse(JSONObject response) {
        // Unlike most requests here, the parser receives the full reply rather than its data
        // object.
        return AuthResponseData.fromJson(response);
    }

    @Override
    public NativeRequestExecutor<LoginRequestData, AuthResponseData> setRequestData(LoginRequestData data) {
        GenericRequestDataFiller.fillGenericMetaData(mRequestBuilder, data);
        GenericRequestDataFiller.fillVaultDataWithPassword(mRequestBuilder, data);

        // Each optional field is added only when set, so a null value is left out of the request
        // instead of being sent.
        if (data.twoFactorCode != null)
            mRequestBuilder.addData("two_factor_code", data.twoFactorCode);

        if (data.oldPassword != null)
            mRequestBuilder.addData("old_password", data.oldPassword);

        if (data.passwordSalt != null)
            mRequestBuilder.addData("password_salt", data.passwordSalt);

        if (data.customer != null) {
            // Customer metadata is added only for requests that carry a customer.
            GenericRequestDataFiller.fillCustomerMetaData(mRequestBuilder, data);
        }

        return this;
    }

}
