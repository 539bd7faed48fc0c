/*
 * Uploads a page document together with its full URL under the request name "store_page_data",
 * alongside the vault fields with hash added by the generic filler; the server's reply is ignored
 * and the result is always null.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.AutofillDataRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

/**
 * This request sends a page document and its URL to the server for storage.
 */
public class StorePageDataRequest extends NativeRequestExecutor<AutofillDataRequestData, Void> {

    public StorePageDataRequest(ApiInterface apiInterface) {
        super(apiInterface, "store_page_data");
    }

    @Override
    public Void processResponse(JSONObject jsonResponse) {
        return null;
    }

    @Override
    public NativeRequestExecutor<AutofillDataRequestData, Void> setRequestData(AutofillDataRequestData requestData) {
        GenericRequestDataFiller.fillVaultDataWithHash( mRequestBuilder, requestData );
        // The URI field is sent under the key "full_url" and the document under "document".
        mRequestBuilder.addData( "full_url", requestData.uri );
        mRequestBuilder.addData( "document", requestData.document );
        return this;
    }

}
