/*
 * Carries out password operations by building a fresh request executor for each call, filling in
 * its data and executing it against the shared ApiInterface. The generate and history calls first
 * split the given ApiToken into an email and a vault hash with the token assembler. They send
 * those together with the device id fixed at construction. Analysis and settings lookups send no
 * token data. No request object is reused between calls, so the only state these methods share is
 * the three final fields.
 */
package com.quabezo.api.passwords;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.GeneratedPasswordOptions;
import com.quabezo.api.models.Password;
import com.quabezo.api.models.PasswordGeneratorSettings;
import com.quabezo.api.request.execution.AnalyzePasswordRequest;
import com.quabezo.api.request.execution.GeneratePasswordRequest;
import com.quabezo.api.request.execution.ListGeneratedPasswordsRequest;
import com.quabezo.api.request.execution.PasswordGeneratorSettingsRequest;
import com.quabezo.api.request.execution.data.BaseRequestData;
import com.quabezo.api.request.execution.data.GeneratePasswordRequestData;
import com.quabezo.api.request.execution.data.ListGeneratedPasswordsRequestData;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.ApiTokenAssembler;
import com.quabezo.api.token.TokenComponents;

import java.util.List;

public class NativePasswordProcessor implements PasswordProcessor {
    /**
     * Transport handed to every request executor this class creates.
     */
    private final ApiInterface apiInterface;
    /**
     * Turns an ApiToken into the email and vault hash that vault-bound requests need.
     */
    private final ApiTokenAssembler tokenAssembler;
    private final String deviceId;

    public NativePasswordProcessor(final ApiInterface apiInterface, final ApiTokenAssembler tokenAssembler,
                                   final String deviceId) {
        this.apiInterface = apiInterface;
        this.tokenAssembler = tokenAssembler;
        this.deviceId = deviceId;
    }

    @Override
    public Password analyze(final String document) {
        return new AnalyzePasswordRequest(apiInterface)
                .setRequestData(document)
                .executeRequest();
    }

    @Override
    public Password generate(final ApiToken vaultToken,
                             final GeneratedPasswordOptions options,
                             boolean storeInVault) {
        // The token is split here, so the request carries the email and vault hash, not the token
        // object.
        final TokenComponents vaultTokenData = tokenAssembler.disassemble(vaultToken);
        return new GeneratePasswordRequest(apiInterface)
                .setRequestData(new GeneratePasswordRequestData(deviceId, vaultTokenData.email, vaultTokenData.vaultHash,
                                                                options, storeInVault))
                .executeRequest();
    }

    @Override
    public List<Password> generatedPasswordHistory(final ApiToken apiToken) {
        // Fixed default, so this overload behaves like asking for 5 entries.
        return generatedPasswordHistory(apiToken, 5);
    }

    @Override
    public List<Password> generatedPasswordHistory(final ApiToken apiToken, int numPasswords) {
        // Same token split as generate, so both calls address the same vault for the same token.
        final TokenComponents vaultTokenData = tokenAssembler.disassemble(apiToken);
        return new ListGeneratedPasswordsRequest(apiInterface)
                .setRequestData(new ListGeneratedPasswordsRequestData(deviceId, vaultTokenData.email,
                                vaultTokenData.vaultHash, numPasswords))
                .executeRequest();
    }

    @Override
    public PasswordGeneratorSettings passwordGeneratorSettings() {
        // Sends a BaseRequestData built from two empty strings rather than data taken from a
        // token.
        return new PasswordGeneratorSettingsRequest(apiInterface)
                .setRequestData(new BaseRequestData("", ""))
                .executeRequest();
    }
}
