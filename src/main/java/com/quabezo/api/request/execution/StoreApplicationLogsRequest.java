/*
 * Sends an application log request named "store_app_logs" that carries no log content of its own,
 * only the generic, customer and access fields taken from an email-bearing request data object;
 * the response is discarded.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.RequestDataWithEmail;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

/**
 * Store application log request.
 */
public class StoreApplicationLogsRequest extends NativeRequestExecutor<RequestDataWithEmail, Void> {

    public StoreApplicationLogsRequest(ApiInterface apiInterface) {
        super( apiInterface, "store_app_logs" );
    }

    @Override
    public Void processResponse(JSONObject jsonResponse) {
        return null;
    }

    @Override
    public NativeRequestExecutor<RequestDataWithEmail, Void> setRequestData(RequestDataWithEmail requestData) {
        // Three fillers add generic, customer and access fields in turn, all read from the same
        // request data object.
        GenericRequestDataFiller.fillGenericMetaData( mRequestBuilder, requestData );
        GenericRequestDataFiller.fillCustomerMetaData( mRequestBuilder, requestData );
        GenericRequestDataFiller.fillAccessData( mRequestBuilder, requestData );
        return this;
    }

}
