/*
 * Asks the server for the template text of a private note category and returns data.template, or
 * null when it is missing.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.PrivateNote;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateNoteTemplateRetrievalRequest extends NativeRequestExecutor<PrivateNote.Type, String> {

    public PrivateNoteTemplateRetrievalRequest(ApiInterface api) {
        super(api, "private_note_template");
    }

    @Override
    public String processResponse(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");

            return data.getString("template");
        } catch (JSONException ex) {
            // if json parsing fails null will be returned.
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<PrivateNote.Type, String> setRequestData(PrivateNote.Type type) {
        // The request carries only the category value of the given type, with no generic metadata,
        // so type must not be null.
        mRequestBuilder.addData("category", type.getValue());

        return this;
    }
}
