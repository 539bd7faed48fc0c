/*
 * Submits Google Play purchase details under "submit_google_receipt", pairing customer metadata
 * with the purchase data and returning null without reading the response.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.PurchaseRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

/**
 * Submit purchase request - submits google play purchase details to backend.
 * Returns nothing.
 */
public class SubmitPurchaseRequest extends NativeRequestExecutor<PurchaseRequestData, Void> {

    public SubmitPurchaseRequest(ApiInterface apiInterface) {
        super(apiInterface, "submit_google_receipt");
    }

    @Override
    public Void processResponse(JSONObject jsonResponse) {
        return null;
    }

    @Override
    public NativeRequestExecutor<PurchaseRequestData, Void> setRequestData(PurchaseRequestData requestData) {
        GenericRequestDataFiller.fillCustomerMetaData( mRequestBuilder, requestData );
        // The purchase data field is sent under the key "receipt", so the backend sees it as the
        // receipt value.
        mRequestBuilder.addData( "receipt", requestData.purchaseData );
        return this;
    }

}
