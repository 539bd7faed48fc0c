/*
 * Request executor for "check_page". It sends the file directory, the page URL and the page
 * document, with no vault credentials. From the response it builds a PageAutofillStructure out of
 * the page's url, domain and guessed flag plus the list of autofillable fields.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.autofill.NodeFieldMapping;
import com.quabezo.api.models.autofill.PageAutofillStructure;
import com.quabezo.api.request.execution.data.AutofillablePageRequestData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutofillablePageDetectionRequest extends NativeRequestExecutor<AutofillablePageRequestData, PageAutofillStructure> {
    public AutofillablePageDetectionRequest(final ApiInterface apiInterface) {
        super(apiInterface, "check_page");
    }

    @Override
    public PageAutofillStructure processResponse(JSONObject response) {
        try {
            // Expected shape: data holds a "pageData" object with url, domain and is_guessed, plus
            // an "autofillableFields" array.
            final JSONObject jsonData = response.getJSONObject("data");
            final JSONObject pageData = jsonData.getJSONObject("pageData");
            final String url = pageData.getString("url");
            final String domain = pageData.getString("domain");
            final boolean guessed = pageData.getBoolean("is_guessed");
            final JSONArray fieldArray = jsonData.getJSONArray("autofillableFields");
            final ArrayList<NodeFieldMapping> fieldMap = new ArrayList<>();
            // Each entry becomes one NodeFieldMapping in array order, for example
            // {"nodeUUID":"n1","fieldType":"t"} gives NodeFieldMapping("n1","t"); an empty array
            // gives an empty list.
            for (int i = 0; i < fieldArray.length(); ++i) {
                final JSONObject fieldMapping = fieldArray.getJSONObject(i);
                final String nodeId = fieldMapping.getString("nodeUUID");
                final String classification = fieldMapping.getString("fieldType");
                fieldMap.add(new NodeFieldMapping(nodeId, classification));
            }
            return new PageAutofillStructure(url, domain, guessed, fieldMap);
        } catch (final JSONException ex) {
            // A missing or mistyped key anywhere, even in one field entry, discards everything and
            // returns null.
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<AutofillablePageRequestData, PageAutofillStructure> setRequestData(final AutofillablePageRequestData requestData) {
        // Unlike the vault-bound requests, no access or meta data helpers are called here.
        mRequestBuilder.addData("file_dir", requestData.fileDir);
        mRequestBuilder.addData("url", requestData.uri);
        mRequestBuilder.addData("document", requestData.document);
        return this;
    }
}
