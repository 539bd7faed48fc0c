/*
 * Asks the backend, through one request, to process images for the vault's website list. It first
 * splits the stored API token into its components, and a null result aborts with
 * InvalidTokenException before any request is built. The request data joins the app version, the
 * OS language code and the app file directory with the token's email, customer and vault hash. The
 * request's result is returned cast to Boolean.
 */
package com.quabezo.api;

import com.quabezo.api.exceptions.InvalidTokenException;
import com.quabezo.api.properties.ClientProperties;
import com.quabezo.api.request.execution.WebsiteListImageProcessingRequest;
import com.quabezo.api.request.execution.data.ExtendedVaultAccessRequestData;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.ApiTokenAssembler;
import com.quabezo.api.token.TokenComponents;

import lombok.SneakyThrows;

public class WebsiteImageHandler {

    private final ApiInterface api;
    private final ApiTokenAssembler tokenAssembler;
    private final ApiToken token;
    private final ClientProperties clientProperties;

    public WebsiteImageHandler(ApiInterface api, ApiTokenAssembler tokenAssembler, ApiToken token, ClientProperties clientProperties) {
        this.api = api;
        this.tokenAssembler = tokenAssembler;
        this.token = token;
        this.clientProperties = clientProperties;
    }

    @SneakyThrows
    public boolean processAll() {
        TokenComponents tokenComponents = tokenAssembler.disassemble(token);
        if (tokenComponents == null) {
            throw new InvalidTokenException("Invalid token");
        }
        WebsiteListImageProcessingRequest request = new WebsiteListImageProcessingRequest(this.api);
        ExtendedVaultAccessRequestData apiRequestData = new ExtendedVaultAccessRequestData(
                this.clientProperties.appProperties.mVersion,
                this.clientProperties.osProperties.mLanguageCode,
                this.clientProperties.appProperties.mFileDir,
                tokenComponents.email,
                tokenComponents.customer,
                tokenComponents.vaultHash);
        // The cast means executeRequest must yield a Boolean; a null result would throw
        // NullPointerException when it is unboxed to boolean.
        return (Boolean) request.setRequestData(apiRequestData).executeRequest();
    }
}
