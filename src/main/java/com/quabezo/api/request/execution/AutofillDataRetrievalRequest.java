/*
 * Request executor for "autofill_page". It sends vault access fields with the hash, the page URL
 * and the page document. The response's "data" array is turned into AutofillData.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.autofill.AutofillData;
import com.quabezo.api.request.execution.data.AutofillDataRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;
import com.quabezo.api.vault.serialization.json.AutofillDataJsonDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public class AutofillDataRetrievalRequest extends NativeRequestExecutor<AutofillDataRequestData, AutofillData> {
    public AutofillDataRetrievalRequest(final ApiInterface apiInterface) {
        super(apiInterface, "autofill_page");
    }

    @Override
    public AutofillData processResponse(JSONObject response) {
        try {
            // Here "data" must be an array; an object or a missing key ends in a null result.
            return (new AutofillDataJsonDeserializer()).deserialize(response.getJSONArray("data"));
        } catch (final JSONException ex) {
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<AutofillDataRequestData, AutofillData> setRequestData(final AutofillDataRequestData requestData) {
        GenericRequestDataFiller.fillVaultDataWithHash(mRequestBuilder, requestData);
        // The field is named uri in the request data but is sent under the key "url".
        mRequestBuilder.addData("url", requestData.uri);
        mRequestBuilder.addData("document", requestData.document);
        return this;
    }
}
