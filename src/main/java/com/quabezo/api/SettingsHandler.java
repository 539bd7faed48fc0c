/*
 * Fetches settings from the request layer. Customer settings need a vault token unpacked by the
 * token assembler, default and system settings need none, and vault settings need the token's
 * email and vault hash. Every request carries the app version and language from the client
 * properties except the vault one, which sends the files directory instead.
 */
package com.quabezo.api;

import androidx.annotation.NonNull;

import com.quabezo.api.exceptions.InvalidTokenException;
import com.quabezo.api.models.AuthenticatedCustomer;
import com.quabezo.api.properties.ClientProperties;
import com.quabezo.api.request.execution.GetCustomerSettingsRequest;
import com.quabezo.api.request.execution.GetDefaultSettingsRequest;
import com.quabezo.api.request.execution.GetVaultSettingsRequest;
import com.quabezo.api.request.execution.data.BaseRequestData;
import com.quabezo.api.request.execution.data.CustomerBasicRequestData;
import com.quabezo.api.request.execution.data.VaultAccessRequestData;
import com.quabezo.api.request.execution.data.VaultSettings;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.ApiTokenAssembler;
import com.quabezo.api.token.TokenComponents;

import java.util.Map;

import lombok.SneakyThrows;

public class SettingsHandler {

    private ClientProperties clientProperties;
    private ApiInterface apiInterface;
    private ApiTokenAssembler tokenAssembler;

    public SettingsHandler(
        @NonNull ClientProperties clientProperties,
        @NonNull ApiInterface apiInterface,
        @NonNull ApiTokenAssembler tokenAssembler) {
        this.clientProperties = clientProperties;
        this.apiInterface = apiInterface;
        this.tokenAssembler = tokenAssembler;
    }

    /**
     * The declared InvalidTokenException is thrown before any request when the assembler cannot
     * unpack the token.
     */
    public Map<String, String> customer(@NonNull ApiToken vaultToken) throws InvalidTokenException {
        TokenComponents tokenComponents = tokenAssembler.disassemble(vaultToken);
        if (tokenComponents == null)
            throw new InvalidTokenException("Invalid token");

        return new GetCustomerSettingsRequest(apiInterface).setRequestData(new CustomerBasicRequestData(
                clientProperties.appProperties.mVersion,
                clientProperties.osProperties.mLanguageCode,
                tokenComponents.customer,
                tokenComponents.email)).executeRequest();
    }

    /**
     * Carries only the version and language.
     */
    public Map<String, String> defaults() {
        return new GetDefaultSettingsRequest(apiInterface).setRequestData(new BaseRequestData(
                clientProperties.appProperties.mVersion,
                clientProperties.osProperties.mLanguageCode)).executeRequest();
    }

    /**
     * Reuses the customer settings request with a customer whose id is 0 and whose strings are
     * empty, plus an empty email, so no signed-in customer is involved.
     */
    public Map<String, String> system() {
        return new GetCustomerSettingsRequest(apiInterface).setRequestData(new CustomerBasicRequestData(
                clientProperties.appProperties.mVersion,
                clientProperties.osProperties.mLanguageCode,
                new AuthenticatedCustomer(0, "", ""),
                "")).executeRequest();
    }

    /**
     * Unlike customer, this variant lets InvalidTokenException escape through SneakyThrows without
     * declaring it.
     */
    @SneakyThrows
    public VaultSettings vault(@NonNull ApiToken vaultToken) {
        TokenComponents tokenComponents = tokenAssembler.disassemble(vaultToken);
        if (tokenComponents == null)
            throw new InvalidTokenException("Invalid token");

        // Returns a typed VaultSettings result rather than a string map.
        return new GetVaultSettingsRequest(apiInterface).setRequestData(new VaultAccessRequestData(
                clientProperties.appProperties.mFileDir,
                tokenComponents.email,
                tokenComponents.vaultHash)).executeRequest();
    }
}
