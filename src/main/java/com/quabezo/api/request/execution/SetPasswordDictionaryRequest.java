/*
 * Hands a word list to the server as a single string under words and returns whether data.success
 * came back true. A missing flag or an empty reply gives false.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;

import org.json.JSONObject;

public class SetPasswordDictionaryRequest extends NativeRequestExecutor<String, Boolean> {

    public SetPasswordDictionaryRequest(ApiInterface api) {
        super(api, "set_password_dictionary");
    }

    @Override
    public Boolean processResponse(JSONObject response) {
        return checkForSuccess(response);
    }

    @Override
    public NativeRequestExecutor<String, Boolean> setRequestData(String words) {
        mRequestBuilder.addData("words", words);

        return this;
    }
}
