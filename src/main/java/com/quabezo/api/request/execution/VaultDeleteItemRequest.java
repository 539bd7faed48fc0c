/*
 * Deletes one vault item, identified by its type and id, via "delete_vault_item", and maps the
 * reply to a Boolean through the inherited checkForSuccess. The vault fields with hash are added
 * first by the generic filler.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.VaultRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

/**
 * Delete an item from the vault.
 */
public class VaultDeleteItemRequest extends NativeRequestExecutor<VaultRequestData, Boolean> {

    public VaultDeleteItemRequest(ApiInterface apiInterface) {
        super( apiInterface, "delete_vault_item" );
    }

    @Override
    public Boolean processResponse(JSONObject jsonResponse) {
        return checkForSuccess( jsonResponse );
    }

    @Override
    public NativeRequestExecutor<VaultRequestData, Boolean> setRequestData(VaultRequestData requestData) {
        GenericRequestDataFiller.fillVaultDataWithHash( mRequestBuilder, requestData );
        mRequestBuilder.addData( "item_type", requestData.itemType );
        // The item id is sent whatever its value, with no positive check as in the read request.
        mRequestBuilder.addData( "item_id", requestData.itemId );
        return this;
    }

}
