/*
 * Reads the definition version string from the server's reply, sending only generic metadata with
 * the request.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.BaseRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDefinitionVersionRequest extends NativeRequestExecutor<BaseRequestData, String> {
    public GetDefinitionVersionRequest(ApiInterface api) {
        super(api, "get_definition_version");
    }

    @Override
    public String processResponse(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            // The version sits under data.definition_version. If either key is missing, the method
            // returns an empty string, so a failed parse and an empty version give the same value.
            return data.getString("definition_version");
        } catch (JSONException ex) {
            return "";
        }
    }

    @Override
    public NativeRequestExecutor<BaseRequestData, String> setRequestData(BaseRequestData data) {
        GenericRequestDataFiller.fillGenericMetaData(mRequestBuilder, data);

        return this;
    }
}
