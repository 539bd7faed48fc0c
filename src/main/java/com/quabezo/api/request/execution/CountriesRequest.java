/*
 * Request executor for "get_country_info_list". It sends only generic meta data. It reads
 * "data.country_info", an array of country objects, into a map from country code to CountryInfo
 * holding the phone code and any state codes.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.CountryInfo;
import com.quabezo.api.request.execution.data.BaseRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountriesRequest extends NativeRequestExecutor<BaseRequestData, Map<String, CountryInfo>> {
    public CountriesRequest(ApiInterface apiInterface) {
        super(apiInterface, "get_country_info_list");
    }

    @Override
    public Map<String, CountryInfo> processResponse(JSONObject response) {
        try {
            // Both levels must be present: "data" as an object and "country_info" inside it as an
            // array.
            final JSONArray jsonCountryArray = response.getJSONObject("data").getJSONArray("country_info");
            final Map<String, CountryInfo> countryMap = new HashMap<>();
            for (int i = 0; i < jsonCountryArray.length(); ++i) {
                final JSONObject countryData = jsonCountryArray.getJSONObject(i);
                final String countryCode = countryData.getString("country_code");
                final CountryInfo info = new CountryInfo();
                info.phoneCode = countryData.getString("phone_code");
                // State codes are optional; a country without them gets no state codes added but
                // is still put in the map.
                if (countryData.has("state_codes")) {
                    final JSONArray jsonStateCodes = countryData.getJSONArray("state_codes");
                    for (int j = 0; j < jsonStateCodes.length(); ++j) {
                        // State codes are appended in array order, and duplicates are kept as
                        // given.
                        info.stateCodes.add(jsonStateCodes.getString(j));
                    }
                }
                // If a country code repeats, the later entry replaces the earlier one, so [{code
                // X, phone 1},{code X, phone 2}] maps X to phone 2.
                countryMap.put(countryCode, info);
            }
            return countryMap;
        } catch (final JSONException ex) {
            // Any parse error, even in the last element, discards the partly built map and returns
            // null.
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<BaseRequestData, Map<String, CountryInfo>> setRequestData(final BaseRequestData requestData) {
        GenericRequestDataFiller.fillGenericMetaData(mRequestBuilder, requestData);
        return this;
    }
}
