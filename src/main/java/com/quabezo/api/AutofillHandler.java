/*
 * Builds and runs autofill requests through a shared ApiInterface. Each public method creates a
 * fresh request object, fills its data from the client properties and, where a vault token is
 * needed, from the email and vault hash unpacked by the token assembler, then executes it.
 * Token-bound calls reject a token the assembler cannot unpack with InvalidTokenException before
 * any request is sent.
 */
package com.quabezo.api;

import androidx.annotation.NonNull;

import com.quabezo.api.exceptions.AutofillDataRetrievalException;
import com.quabezo.api.exceptions.InvalidTokenException;
import com.quabezo.api.models.autofill.AutofillData;
import com.quabezo.api.models.autofill.PageAutofillStructure;
import com.quabezo.api.properties.ClientProperties;
import com.quabezo.api.request.execution.AutofillDataRetrievalRequest;
import com.quabezo.api.request.execution.AutofillablePageDetectionRequest;
import com.quabezo.api.request.execution.DefinitionUpdateRequest;
import com.quabezo.api.request.execution.GetDefinitionVersionRequest;
import com.quabezo.api.request.execution.StorePageDataRequest;
import com.quabezo.api.request.execution.data.AutofillDataRequestData;
import com.quabezo.api.request.execution.data.AutofillablePageRequestData;
import com.quabezo.api.request.execution.data.BaseRequestData;
import com.quabezo.api.request.execution.data.DefinitionUpdateRequestData;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.ApiTokenAssembler;
import com.quabezo.api.token.TokenComponents;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class AutofillHandler {

    private final ApiInterface apiInterface;
    private final ApiTokenAssembler tokenAssembler;
    private final ClientProperties clientProperties;

    public AutofillHandler(ApiInterface apiInterface, ApiTokenAssembler tokenAssembler, ClientProperties clientProperties) {
        this.apiInterface = apiInterface;
        this.tokenAssembler = tokenAssembler;
        this.clientProperties = clientProperties;
    }

    @NonNull
    public String definitionVersion() {
        // Sends only the app version and language code; no token is involved.
        return new GetDefinitionVersionRequest(apiInterface).setRequestData(new BaseRequestData(clientProperties.appProperties.mVersion, clientProperties.osProperties.mLanguageCode)).executeRequest();
    }

    /**
     * SneakyThrows lets InvalidTokenException and AutofillDataRetrievalException leave this method
     * without a throws clause, so the compiler does not force callers to catch them.
     */
    @SneakyThrows
    public AutofillData getDataForAutofill(@NonNull String url, @NonNull JSONObject properties, @NonNull ApiToken vaultToken) {
        final TokenComponents tokenComponents = tokenAssembler.disassemble(vaultToken);
        if (tokenComponents == null)
            throw new InvalidTokenException("Invalid token");

        AutofillData resultData = new AutofillDataRetrievalRequest(apiInterface).setRequestData(new AutofillDataRequestData(
                clientProperties.appProperties.mFileDir,
                tokenComponents.email,
                tokenComponents.vaultHash,
                url,
                properties)).executeRequest();

        // A null result from the request is turned into an exception, so callers never receive
        // null from this method.
        if (resultData == null)
            throw new AutofillDataRetrievalException("Unable to parse returned data");

        return resultData;
    }

    /**
     * Needs no token: only the files directory, the URL and the page properties are sent, and the
     * request result is returned as it comes.
     */
    public PageAutofillStructure getPageAutofillStructure(@NonNull String url, @NonNull JSONObject properties) {
        return new AutofillablePageDetectionRequest(apiInterface).setRequestData(new AutofillablePageRequestData(
                clientProperties.appProperties.mFileDir,
                url,
                properties)).executeRequest();
    }

    /**
     * Sends the same data shape as getDataForAutofill but through StorePageDataRequest and
     * discards the result; here InvalidTokenException is declared rather than sneaked.
     */
    public void storePageData(@NonNull String url, @NonNull JSONObject properties, @NonNull ApiToken vaultToken) throws InvalidTokenException {
        final TokenComponents tokenComponents = tokenAssembler.disassemble(vaultToken);
        if (tokenComponents == null)
            throw new InvalidTokenException("Invalid token");

        new StorePageDataRequest(apiInterface).setRequestData(new AutofillDataRequestData(
                clientProperties.appProperties.mFileDir,
                tokenComponents.email,
                tokenComponents.vaultHash,
                url,
                properties)).executeRequest();
    }

    /**
     * Token-free request carrying the files directory, app version and language code.
     */
    public void updateDefinitions() {
        new DefinitionUpdateRequest(apiInterface).setRequestData(new DefinitionUpdateRequestData(
                clientProperties.appProperties.mFileDir,
                clientProperties.appProperties.mVersion,
                clientProperties.osProperties.mLanguageCode)).executeRequest();
    }

}
