/*
 * Request executor for "generate_password". It sends vault access fields, the password length, an
 * options object and a store-in-vault flag. The response's "data" object is parsed into a
 * Password.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.Password;
import com.quabezo.api.request.execution.data.GeneratePasswordRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;
import com.quabezo.api.request.execution.helpers.PasswordParser;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneratePasswordRequest extends NativeRequestExecutor<GeneratePasswordRequestData, Password> {
    public GeneratePasswordRequest(final ApiInterface apiInterface) {
        super(apiInterface, "generate_password");
    }


    @Override
    public Password processResponse(final JSONObject jsonResponse) {
        try {
            return PasswordParser.parsePasswordFromJson(jsonResponse.getJSONObject("data"));
        } catch (final JSONException ex) {
            // A missing or non-object "data" gives null rather than an exception.
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<GeneratePasswordRequestData, Password> setRequestData(final GeneratePasswordRequestData requestData) {
        GenericRequestDataFiller.fillVaultDataWithHash(mRequestBuilder, requestData);
        // Length is sent as a top-level int in "data", apart from the boolean options.
        mRequestBuilder.addData("length", requestData.options.passwordLength);
        // The four boolean choices are sent together as one nested object under "options".
        final JSONObject jsonOptions = new JSONObject();
        try {
            jsonOptions.put("digits", requestData.options.includeDigits);
            jsonOptions.put("letters", requestData.options.includeLetters);
            jsonOptions.put("symbols", requestData.options.includeSymbols);
            jsonOptions.put("pronounceable", requestData.options.makePronounceable);
        } catch (final JSONException ex) {
        }
        mRequestBuilder.addData("options", jsonOptions);
        // This flag tells the operation whether the result should also be kept in the vault.
        mRequestBuilder.addData("store_in_vault", requestData.storeInVault);

        return this;
    }
}
