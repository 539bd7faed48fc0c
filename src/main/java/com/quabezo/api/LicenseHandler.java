/*
 * Runs license requests (activation, retrieval, purchase submission, update and key validation)
 * through a shared ApiInterface, building each request's data from the client properties plus
 * customer identity. Identity comes either from an ApiToken, unpacked by the token assembler and
 * rejected with InvalidTokenException when it cannot be unpacked, or straight from the public
 * fields of a DeferredLoginToken, which skips the assembler. Each call builds a new request object
 * and executes it once.
 */
package com.quabezo.api;

import androidx.annotation.NonNull;

import com.quabezo.api.exceptions.InvalidTokenException;
import com.quabezo.api.models.License;
import com.quabezo.api.properties.ClientProperties;
import com.quabezo.api.request.execution.ActivateLicenseRequest;
import com.quabezo.api.request.execution.GetLicenseRequest;
import com.quabezo.api.request.execution.SubmitPurchaseRequest;
import com.quabezo.api.request.execution.UpdateLicenseRequest;
import com.quabezo.api.request.execution.ValidateLicenseRequest;
import com.quabezo.api.request.execution.data.ActivateLicenseRequestData;
import com.quabezo.api.request.execution.data.ExtendedVaultAccessRequestData;
import com.quabezo.api.request.execution.data.PurchaseRequestData;
import com.quabezo.api.request.execution.data.ValidateLicenseRequestData;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.ApiTokenAssembler;
import com.quabezo.api.token.DeferredLoginToken;
import com.quabezo.api.token.TokenComponents;

import lombok.SneakyThrows;

public class LicenseHandler {

    private final ApiInterface apiInterface;
    private final ApiTokenAssembler tokenAssembler;
    private final ClientProperties clientProperties;

    public LicenseHandler(ApiInterface apiInterface, ApiTokenAssembler tokenAssembler, ClientProperties clientProperties) {
        this.apiInterface = apiInterface;
        this.tokenAssembler = tokenAssembler;
        this.clientProperties = clientProperties;
    }

    /**
     * Checked variant: callers must handle InvalidTokenException. The token's customer and email
     * are sent along with the version, language and files directory.
     */
    public License activate(@NonNull ApiToken vaultToken, @NonNull String key) throws InvalidTokenException {
        final TokenComponents tokenComponents = tokenAssembler.disassemble(vaultToken);
        if (tokenComponents == null)
            throw new InvalidTokenException("Invalid token");

        return new ActivateLicenseRequest(apiInterface).setRequestData(new ActivateLicenseRequestData(
                clientProperties.appProperties.mVersion,
                clientProperties.osProperties.mLanguageCode,
                clientProperties.appProperties.mFileDir,
                tokenComponents.customer,
                tokenComponents.email,
                key)).executeRequest();
    }

    /**
     * Deferred variant: customer and email are read directly from the token, so no token check
     * happens and this method raises no InvalidTokenException itself.
     */
    public License activate(@NonNull DeferredLoginToken deferredVaultToken, @NonNull String key) {
        return new ActivateLicenseRequest(apiInterface).setRequestData(new ActivateLicenseRequestData(
                clientProperties.appProperties.mVersion,
                clientProperties.osProperties.mLanguageCode,
                clientProperties.appProperties.mFileDir,
                deferredVaultToken.customer,
                deferredVaultToken.customerEmail,
                key)).executeRequest();
    }

    /**
     * SneakyThrows lets the InvalidTokenException escape undeclared. The request includes the
     * vault hash, unlike the deferred variant.
     */
    @SneakyThrows
    public License get(@NonNull ApiToken vaultToken) {
        final TokenComponents tokenComponents = tokenAssembler.disassemble(vaultToken);
        if (tokenComponents == null)
            throw new InvalidTokenException("Invalid token");

        return new GetLicenseRequest(apiInterface).setRequestData(new ExtendedVaultAccessRequestData(
                clientProperties.appProperties.mVersion,
                clientProperties.osProperties.mLanguageCode,
                clientProperties.appProperties.mFileDir,
                tokenComponents.email,
                tokenComponents.customer,
                tokenComponents.vaultHash)).executeRequest();
    }

    /**
     * A deferred token carries no vault hash, so null is sent in its place; email and customer
     * come from the token's own fields.
     */
    public License get(@NonNull DeferredLoginToken deferredVatultToken) {
        return new GetLicenseRequest(apiInterface).setRequestData(new ExtendedVaultAccessRequestData(
                clientProperties.appProperties.mVersion,
                clientProperties.osProperties.mLanguageCode,
                clientProperties.appProperties.mFileDir,
                deferredVatultToken.customerEmail,
                deferredVatultToken.customer,
                null)).executeRequest();
    }

    /**
     * Sends the customer, email and purchase hash with the version and language; the files
     * directory is not part of this request, and the result is discarded.
     */
    @SneakyThrows
    public void submitGooglePurchase(@NonNull ApiToken vaultToken, @NonNull String purchaseHash) {
        final TokenComponents tokenComponents = tokenAssembler.disassemble(vaultToken);
        if (tokenComponents == null)
            throw new InvalidTokenException("Invalid token");

        new SubmitPurchaseRequest(apiInterface).setRequestData(new PurchaseRequestData(
                clientProperties.appProperties.mVersion,
                clientProperties.osProperties.mLanguageCode,
                tokenComponents.customer,
                tokenComponents.email,
                purchaseHash)).executeRequest();
    }

    /**
     * Uses the same request data as get(ApiToken), including the vault hash, but goes through
     * UpdateLicenseRequest and discards the result.
     */
    @SneakyThrows
    public void update(@NonNull ApiToken vaultToken) {
        final TokenComponents tokenComponents = tokenAssembler.disassemble(vaultToken);
        if (tokenComponents == null)
            throw new InvalidTokenException("Invalid token");

        new UpdateLicenseRequest(apiInterface).setRequestData(new ExtendedVaultAccessRequestData(
                clientProperties.appProperties.mVersion,
                clientProperties.osProperties.mLanguageCode,
                clientProperties.appProperties.mFileDir,
                tokenComponents.email,
                tokenComponents.customer,
                tokenComponents.vaultHash)).executeRequest();
    }

    /**
     * Key-only request with no token: it passes the version, files directory, language code and
     * key, and ignores the result.
     */
    public void validate(@NonNull String key) {
        new ValidateLicenseRequest(apiInterface).setRequestData(new ValidateLicenseRequestData(
                clientProperties.appProperties.mVersion,
                clientProperties.appProperties.mFileDir,
                clientProperties.osProperties.mLanguageCode,
                key)).executeRequest();
    }

}
