/*
 * Checks one email address with the backend via "validate_email" and reports whether it is valid.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validate Email request - validates a single email.
 */
public class ValidateEmailRequest extends NativeRequestExecutor<String, Boolean> {

    public ValidateEmailRequest(ApiInterface apiInterface) {
        super(apiInterface, "validate_email");
    }

    @Override
    public Boolean processResponse(JSONObject jsonResponse) {
        try {
            // Reads data.valid; if "data" or "valid" is missing or of the wrong type, the
            // exception is swallowed and false is returned, so a malformed reply looks the same as
            // an invalid address.
            return jsonResponse.getJSONObject( "data" ).getBoolean( "valid" );
        }
        catch(JSONException ignored) {
            return false;
        }
    }

    @Override
    public NativeRequestExecutor<String, Boolean> setRequestData(String requestData) {
        mRequestBuilder.addData( "email", requestData );
        return this;
    }

}
