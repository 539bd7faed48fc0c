/*
 * Request executor for "analyze_password". It sends the raw password string and parses the
 * response's "data" object into a Password.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.Password;
import com.quabezo.api.request.execution.helpers.PasswordParser;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyzePasswordRequest extends NativeRequestExecutor<String, Password> {
    public AnalyzePasswordRequest(final ApiInterface apiInterface) {
        super(apiInterface, "analyze_password");
    }


    @Override
    public Password processResponse(final JSONObject jsonResponse) {
        try {
            // Only the "data" member is handed to the parser.
            return PasswordParser.parsePasswordFromJson(jsonResponse.getJSONObject("data"));
        } catch (final JSONException ex) {
            // If "data" is missing or is not an object, the caller gets null instead of an
            // exception.
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<String, Password> setRequestData(final String password) {
        mRequestBuilder.addData("password", password);
        return this;
    }
}
