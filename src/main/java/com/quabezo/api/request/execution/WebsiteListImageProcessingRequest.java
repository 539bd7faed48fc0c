/*
 * Asks the server to process website images via "process_website_images" and reports whether the
 * vault was changed as a result. Customer metadata is added before the vault fields with hash.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.ExtendedVaultAccessRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request the server to process website images; returns whether the vault was updated.
 */
public class WebsiteListImageProcessingRequest extends NativeRequestExecutor<ExtendedVaultAccessRequestData, Boolean> {

    public WebsiteListImageProcessingRequest(ApiInterface apiInterface) {
        super( apiInterface, "process_website_images" );
    }

    @Override
    public Boolean processResponse(JSONObject jsonResponse) {
        try {
            // A missing or malformed field returns null rather than false, so the Boolean has
            // three outcomes and a caller that unboxes it must handle null first.
            return jsonResponse.getJSONObject( "data" ).getBoolean( "vault_updated" );
        }
        catch (JSONException ignored) {
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<ExtendedVaultAccessRequestData, Boolean> setRequestData(ExtendedVaultAccessRequestData requestData) {
        GenericRequestDataFiller.fillCustomerMetaData( mRequestBuilder, requestData );
        GenericRequestDataFiller.fillVaultDataWithHash( mRequestBuilder, requestData );
        return this;
    }

}
