/*
 * Writes a changed or new vault item via "write_vault", sending its type and JSON data with the
 * vault fields with hash, and returns the stored item as the server sent it back.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.VaultWriteRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Write changes or add a new item to the vault.
 */
public class VaultWriteRequest extends NativeRequestExecutor<VaultWriteRequestData, JSONObject> {

    public VaultWriteRequest(ApiInterface apiInterface) {
        super( apiInterface, "write_vault" );
    }

    @Override
    public JSONObject processResponse(JSONObject jsonResponse) {
        // The item is read only when checkForSuccess accepts the reply; otherwise, or when "data"
        // or "item" is missing, the method returns null.
        if ( checkForSuccess( jsonResponse ) ) {
            try {
                return jsonResponse.getJSONObject( "data" ).getJSONObject( "item" );
            } catch ( JSONException ignored ) {
            }
        }

        return null;
    }

    @Override
    public NativeRequestExecutor<VaultWriteRequestData, JSONObject> setRequestData(VaultWriteRequestData requestData) {
        GenericRequestDataFiller.fillVaultDataWithHash( mRequestBuilder, requestData );
        mRequestBuilder.addData( "item_type", requestData.itemType );
        mRequestBuilder.addData( "item", requestData.vaultItemDataJSON );
        return this;
    }

}
