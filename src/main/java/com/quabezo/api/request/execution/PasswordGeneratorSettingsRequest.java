/*
 * Fetches the password generator's settings using only generic metadata. It builds a
 * PasswordGeneratorSettings from four flags and three lengths in data.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.PasswordGeneratorSettings;
import com.quabezo.api.request.execution.data.BaseRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordGeneratorSettingsRequest extends NativeRequestExecutor<BaseRequestData, PasswordGeneratorSettings> {

    public PasswordGeneratorSettingsRequest(ApiInterface api) {
        super(api, "get_password_generator_settings");
    }

    @Override
    public PasswordGeneratorSettings processResponse(JSONObject response) {
        try {
            JSONObject  data = response.getJSONObject("data");
            // Arguments are passed in this order: the pronounceable, letters, symbols and digits
            // flags, then the password, minimum and maximum lengths. Reordering keys of the same
            // type would silently swap their values.
            return new PasswordGeneratorSettings(
                    data.getBoolean("make_pronounceable"),
                    data.getBoolean("include_letters"),
                    data.getBoolean("include_symbols"),
                    data.getBoolean("include_digits"),
                    data.getInt("password_length"),
                    data.getInt("min_length"),
                    data.getInt("max_length")
            );
        } catch (JSONException ex) {
            // Any missing or mistyped key yields null rather than settings with defaults.
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<BaseRequestData, PasswordGeneratorSettings> setRequestData(BaseRequestData data) {
        GenericRequestDataFiller.fillGenericMetaData(mRequestBuilder, data);
        return this;
    }
}
