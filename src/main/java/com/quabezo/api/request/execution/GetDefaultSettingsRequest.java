/*
 * Fetches the default settings from the server and returns them as a string map. setRequestData
 * adds only the generic metadata, executeRequest sends the request, and processResponse copies
 * every key of data.settings into a new map.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.BaseRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDefaultSettingsRequest extends NativeRequestExecutor<BaseRequestData, Map<String, String>> {

    public GetDefaultSettingsRequest(ApiInterface api) {
        super(api, "get_default_settings");
    }

    @Override
    public Map<String, String> processResponse(JSONObject response) {
        // A reply without data or settings leaves this map empty instead of producing null. That
        // includes the empty object that an empty reply becomes.
        Map<String, String> retMap = new HashMap<String, String>();

        try {
            JSONObject data = response.getJSONObject("data");
            JSONObject settings = data.getJSONObject("settings");
            Iterator<String> keys = settings.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = settings.getString(key);
                retMap.put(key, value);
            }
        } catch (JSONException ex) {
            // if we can't parse the json or server errors then return empty map
        }

        return retMap;
    }

    @Override
    public NativeRequestExecutor<BaseRequestData, Map<String, String>> setRequestData(BaseRequestData data) {
        // Unlike the customer settings request, no customer fields are added here.
        GenericRequestDataFiller.fillGenericMetaData(mRequestBuilder, data);

        return this;
    }
}
