/*
 * Request executor for "fetch_available_vaults". It sends a file directory and turns each element
 * of the response's "data" array into a VaultModel built from its email and file_path.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.VaultModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AvailableVaultRetrievalRequest extends NativeRequestExecutor<String, List<VaultModel>> {
    public AvailableVaultRetrievalRequest(final ApiInterface apiInterface) {
        super(apiInterface, "fetch_available_vaults");
    }

    @Override
    public List<VaultModel> processResponse(final JSONObject jsonResponse) {
        // The list is created before parsing, so a response without a usable "data" array yields
        // an empty list, never null.
        List<VaultModel> vaultModels = new ArrayList<>();
        try {
            final JSONArray jsonArray = jsonResponse.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject vaultObject = jsonArray.getJSONObject(i);
                vaultModels.add(new VaultModel(vaultObject.getString("email"),
                                               vaultObject.getString("file_path")));
            }
        } catch (final JSONException e) {
        }
        return vaultModels;
    }

    @Override
    public NativeRequestExecutor<String, List<VaultModel>> setRequestData(final String fileDir) {
        mRequestBuilder.addData("file_dir", fileDir);
        return this;
    }
}
