/*
 * Retrieves the vault's item lists via "get_vault_items" and turns the "data" object of the reply
 * into a VaultItemLists model with VaultItemListJsonSerializer. Only the vault fields with hash
 * are sent.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.VaultItemLists;
import com.quabezo.api.request.execution.data.VaultRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;
import com.quabezo.api.vault.serialization.json.VaultItemListJsonSerializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Retrieve a list of vault items in api response model.
 */
public class VaultItemListRetrievalRequest extends NativeRequestExecutor<VaultRequestData, VaultItemLists> {

    public VaultItemListRetrievalRequest(ApiInterface apiInterface) {
        super( apiInterface, "get_vault_items" );
    }

    @Override
    public VaultItemLists processResponse(JSONObject jsonResponse) {
        try {
            // A fresh serializer is created for each response; a JSONException raised here, such
            // as for a missing "data" key, makes the result null.
            return new VaultItemListJsonSerializer().deserialize( jsonResponse.getJSONObject( "data" ) );
        }
        catch ( JSONException ignored ) {
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<VaultRequestData, VaultItemLists> setRequestData(VaultRequestData requestData) {
        GenericRequestDataFiller.fillVaultDataWithHash( mRequestBuilder, requestData );
        return this;
    }

}
