/*
 * Runs a search query against the vault via "search_vault" and returns the reply's "data" object
 * untouched, as raw JSON for the caller to interpret. The query string is sent with the vault
 * fields with hash.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.VaultSearchRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Execute search query and receive raw json data result set.
 */
public class VaultSearchRequest extends NativeRequestExecutor<VaultSearchRequestData, JSONObject> {

    public VaultSearchRequest(ApiInterface apiInterface) {
        super(apiInterface, "search_vault");
    }

    @Override
    public JSONObject processResponse(JSONObject jsonResponse) {
        try {
            return jsonResponse.getJSONObject( "data" );
        }
        catch ( JSONException ignored ) {
        }

        // Reached only when "data" is missing or not an object, since the exception is swallowed
        // above.
        return null;
    }

    @Override
    public NativeRequestExecutor<VaultSearchRequestData, JSONObject> setRequestData(VaultSearchRequestData requestData) {
        GenericRequestDataFiller.fillVaultDataWithHash( mRequestBuilder, requestData );
        mRequestBuilder.addData( "query", requestData.query );
        return this;
    }

}
