/*
 * Sends a batch of activity log entries to the backend under the request name "store_logs" and
 * ignores whatever comes back. The payload holds the shared metadata from the generic filler plus
 * the entries under "activity_logs".
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.StoreActivityLogsRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

/**
 * Store activity log request - sends activity log entries to backend.
 */
public class StoreActivityLogsRequest extends NativeRequestExecutor<StoreActivityLogsRequestData, Void> {

    public StoreActivityLogsRequest(ApiInterface apiInterface) {
        super( apiInterface, "store_logs" );
    }

    @Override
    public Void processResponse(JSONObject jsonResponse) {
        // The response body is not read, so the Void result is always null.
        return null;
    }

    @Override
    public NativeRequestExecutor<StoreActivityLogsRequestData, Void> setRequestData(StoreActivityLogsRequestData requestData) {
        GenericRequestDataFiller.fillGenericMetaData( mRequestBuilder, requestData );
        mRequestBuilder.addData( "activity_logs", requestData.activityLogs );
        return this;
    }

}
