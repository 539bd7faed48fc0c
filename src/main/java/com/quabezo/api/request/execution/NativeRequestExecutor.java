/*
 * Base class for the request types. It holds the API and a NativeRequestBuilder created for one
 * action name; subclasses fill the builder in setRequestData and decode the reply in
 * processResponse. A caller constructs an executor and calls setRequestData, which returns the
 * executor for chaining. It then calls executeRequest, which serializes the builder, passes the
 * string to the API and hands the parsed reply to processResponse.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.NativeRequestBuilder;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NativeRequestExecutor<TRequestData, TResponseData> {

    public ApiInterface mApi = null;
    public NativeRequestBuilder mRequestBuilder = null;

    public NativeRequestExecutor(ApiInterface api, String action) {
        mApi = api;
        mRequestBuilder = new NativeRequestBuilder(action);
    }

    public abstract NativeRequestExecutor<TRequestData, TResponseData> setRequestData(TRequestData requestData);

    public TResponseData executeRequest() {
        try {
            String requestStr = mRequestBuilder.toString();

            // now perform request and return response data wrapper
            String response = mApi.performRequest(requestStr);

            // An empty reply is passed on as an empty object instead of being parsed.
            if (response.isEmpty()) {
                return processResponse(new JSONObject());
            } else {
                // Text that is not valid JSON throws here, and executeRequest then returns null.
                // An empty reply instead reaches processResponse, where each subclass falls back
                // to its own default.
                return processResponse(new JSONObject(response));
            }
        } catch (JSONException jex) {
            jex.printStackTrace();
        } catch (UnsupportedEncodingException uex) {
            uex.printStackTrace();
        }

        return null;
    }

    public abstract TResponseData processResponse(JSONObject jsonObject);

    public boolean checkForSuccess(JSONObject jsonResponse) {
        try {
            // Success is read from data.success; a missing data object or flag counts as false.
            JSONObject retData = jsonResponse.getJSONObject("data");
            return retData.getBoolean("success");
        } catch (JSONException ex) {
            // just return false
        }

        return false;
    }
}
