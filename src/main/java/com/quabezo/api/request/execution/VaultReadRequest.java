/*
 * Reads vault entries of one item type via "read_vault" and hands back the reply's "data" object
 * as raw JSON, or null if it is absent.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.VaultRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Read vault entries of a given type, or a single entry when an item id is given.
 */
public class VaultReadRequest extends NativeRequestExecutor<VaultRequestData, JSONObject> {

    public VaultReadRequest(ApiInterface apiInterface) {
        super( apiInterface, "read_vault" );
    }

    @Override
    public JSONObject processResponse(JSONObject jsonResponse) {
        try {
            return jsonResponse.getJSONObject( "data" );
        }
        catch ( JSONException ignored ) {
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<VaultRequestData, JSONObject> setRequestData(VaultRequestData requestData) {
        GenericRequestDataFiller.fillVaultDataWithHash( mRequestBuilder, requestData );
        mRequestBuilder.addData( "item_type", requestData.itemType );

        // An item id is sent only when positive, which narrows the read to that entry; for example
        // itemId 7 adds item_id 7, while 0 or a negative id leaves the key out and the whole type
        // is read.
        if (requestData.itemId > 0) {
            mRequestBuilder.addData( "item_id", requestData.itemId );
        }

        return this;
    }

}
