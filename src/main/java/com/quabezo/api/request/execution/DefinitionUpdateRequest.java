/*
 * Request executor for "update_definitions". It sends generic meta data plus a file directory and
 * returns no value.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.DefinitionUpdateRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class DefinitionUpdateRequest extends NativeRequestExecutor<DefinitionUpdateRequestData, Void> {
    public DefinitionUpdateRequest(final ApiInterface apiInterface) {
        super(apiInterface, "update_definitions");
    }

    @Override
    public Void processResponse(JSONObject response) {
        // The response is ignored, so the result is always null.
        return null;
    }

    @Override
    public NativeRequestExecutor<DefinitionUpdateRequestData, Void> setRequestData(final DefinitionUpdateRequestData requestData) {
        GenericRequestDataFiller.fillGenericMetaData(mRequestBuilder, requestData);
        // The directory goes into the "data" section, while the generic fields go into meta data.
        mRequestBuilder.addData("file_dir",requestData.fileDir);
        return this;
    }
}
