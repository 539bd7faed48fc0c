/*
 * Asks the server for a customer's settings and turns the reply into a string map. The caller adds
 * customer metadata through setRequestData and runs the inherited executeRequest. processResponse
 * then copies the reply's data.settings object into the returned map, one key at a time.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.CustomerBasicRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCustomerSettingsRequest extends NativeRequestExecutor<CustomerBasicRequestData, Map<String, String>> {

    public GetCustomerSettingsRequest(ApiInterface api) {
        super(api, "get_customer_settings");
    }

    @Override
    public Map<String, String> processResponse(JSONObject response) {
        // The map is created before parsing, so any failure still yields a map rather than null.
        // Entries copied before a failing key stay in it.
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
    public NativeRequestExecutor<CustomerBasicRequestData, Map<String, String>> setRequestData(CustomerBasicRequestData data) {
        GenericRequestDataFiller.fillCustomerMetaData(mRequestBuilder, data);

        return this;
    }
}
