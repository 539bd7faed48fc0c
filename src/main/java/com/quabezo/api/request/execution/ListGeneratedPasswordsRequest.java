/*
 * Lists the passwords generated so far for a vault. setRequestData sends vault data with its hash
 * plus the requested list_size. processResponse passes each entry of data.passwords to
 * PasswordParser and collects the results in server order.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.Password;
import com.quabezo.api.request.execution.data.ListGeneratedPasswordsRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;
import com.quabezo.api.request.execution.helpers.PasswordParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListGeneratedPasswordsRequest extends NativeRequestExecutor<ListGeneratedPasswordsRequestData, List<Password>> {

    public ListGeneratedPasswordsRequest(ApiInterface api) {
        super(api, "list_generated_passwords");
    }

    @Override
    public List<Password> processResponse(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            JSONArray passwords = data.getJSONArray("passwords");

            // The list exists only inside the try. A JSONException on any entry discards what was
            // gathered, and the method returns null rather than a partial list.
            List<Password> retList = new ArrayList<Password>();
            for (int i = 0; i < passwords.length(); i++) {
                retList.add(PasswordParser.parsePasswordFromJson(passwords.getJSONObject(i)));
            }

            return retList;
        } catch (JSONException ex) {
            // if json parsing fails null will be returned.
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<ListGeneratedPasswordsRequestData, List<Password>> setRequestData(ListGeneratedPasswordsRequestData data) {
        GenericRequestDataFiller.fillVaultDataWithHash(mRequestBuilder, data);
        // list_size is taken from the request data as given; no range check happens here.
        mRequestBuilder.addData("list_size", data.listSize);

        return this;
    }
}
