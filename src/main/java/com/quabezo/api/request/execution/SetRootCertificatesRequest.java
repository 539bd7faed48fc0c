/*
 * Sends root certificates to the server as a JSON array and returns the success flag from the
 * reply.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetRootCertificatesRequest extends NativeRequestExecutor<List<String>, Boolean> {

    public SetRootCertificatesRequest(ApiInterface api) {
        super(api, "set_root_certificates");
    }

    @Override
    public Boolean processResponse(JSONObject response) {
        return checkForSuccess(response);
    }

    @Override
    public NativeRequestExecutor<List<String>, Boolean> setRequestData(List<String> certs) {
        JSONArray certArray = new JSONArray();
        // Strings are copied in list order into a new array; an empty list sends an empty array.
        for (String s: certs) {
            certArray.put(s);
        }

        mRequestBuilder.addData("certificates", certArray);

        return this;
    }
}
