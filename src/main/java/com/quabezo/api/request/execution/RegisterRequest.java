/*
 * Registers a new account and does not decode the reply. The request carries generic metadata,
 * vault credentials with a password, the vault location and the promotion choice. It also carries
 * an account type, license key and two-factor code when these are set.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.CustomerAccountType;
import com.quabezo.api.request.execution.data.RegisterRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

public class RegisterRequest extends NativeRequestExecutor<RegisterRequestData, Void> {

    public RegisterRequest(ApiInterface api) {
        super(api, "register");
    }

    @Override
    public Void processResponse(JSONObject response) {
        // Returns null whatever the server replies.
        return null;
    }

    @Override
    public NativeRequestExecutor<RegisterRequestData, Void> setRequestData(RegisterRequestData data) {
        GenericRequestDataFiller.fillGenericMetaData(mRequestBuilder, data);
        GenericRequestDataFiller.fillVaultDataWithPassword(mRequestBuilder, data);
        // vaultLocation is dereferenced without a check, so it must be set. receivePromotions is
        // always sent.
        mRequestBuilder.addData("vault_location", data.vaultLocation.getValue());
        mRequestBuilder.addData("receive_promotions", data.receivePromotions);

        CustomerAccountType accountType = data.accountType;
        // The optional fields below are sent only when non-null.
        if (accountType != null)
            mRequestBuilder.addData("account_type", accountType.getValue());

        if (data.licenseKey != null)
            mRequestBuilder.addData("license_key", data.licenseKey);

        if (data.twoFactorCode != null)
            mRequestBuilder.addData("two_factor_code", data.twoFactorCode);

        return this;
    }

}
