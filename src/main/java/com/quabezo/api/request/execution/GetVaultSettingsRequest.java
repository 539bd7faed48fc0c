/*
 * Fetches the vault's file name and path. setRequestData adds vault data with its hash.
 * processResponse reads data.vault.file_name and data.vault.file_path into a VaultSettings.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.VaultAccessRequestData;
import com.quabezo.api.request.execution.data.VaultSettings;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVaultSettingsRequest extends NativeRequestExecutor<VaultAccessRequestData, VaultSettings> {

    public GetVaultSettingsRequest(ApiInterface api) {
        super(api, "get_vault_settings");
    }

    @Override
    public VaultSettings processResponse(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            JSONObject vault = data.getJSONObject("vault");
            // Both fields must be present. If either is missing, no partly filled object is built;
            // the catch supplies a no-argument VaultSettings instead, so this method does not
            // return null.
            return new VaultSettings(
                    vault.getString("file_name"),
                    vault.getString("file_path")
            );
        } catch (JSONException ex) {
            // return empty settings.
            return new VaultSettings();
        }
    }

    @Override
    public NativeRequestExecutor<VaultAccessRequestData, VaultSettings> setRequestData(VaultAccessRequestData data) {
        GenericRequestDataFiller.fillVaultDataWithHash(mRequestBuilder, data);

        return this;
    }
}
