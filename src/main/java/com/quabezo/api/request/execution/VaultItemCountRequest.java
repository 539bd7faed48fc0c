/*
 * Fetches per-category item counts for the vault via "vault_item_count" and packs them into a
 * VaultStatistics object. The request carries only the vault fields with hash; the response
 * supplies six integer counts under "data".
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.VaultStatistics;
import com.quabezo.api.request.execution.data.VaultRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns the number of items in the vault by category.
 */
public class VaultItemCountRequest extends NativeRequestExecutor<VaultRequestData, VaultStatistics> {

    public VaultItemCountRequest(ApiInterface apiInterface) {
        super( apiInterface, "vault_item_count" );
    }

    @Override
    public VaultStatistics processResponse(JSONObject jsonResponse) {
        try {
            // If any one of the six keys is missing or not an integer, the first failing getInt
            // throws and the whole result becomes null; no partial statistics with zero counts are
            // built.
            int websiteCount = jsonResponse.getJSONObject( "data" ).getInt( "websites" );
            int paymentAccountCount = jsonResponse.getJSONObject( "data" ).getInt( "payment_accounts" );
            int paymentCardCount = jsonResponse.getJSONObject( "data" ).getInt( "payment_cards" );
            int identificationDocumentCount = jsonResponse.getJSONObject( "data" ).getInt( "identification_documents" );
            int profileCount = jsonResponse.getJSONObject( "data" ).getInt( "profiles" );
            int privateNoteCount = jsonResponse.getJSONObject( "data" ).getInt( "private_notes" );

            // The arguments are positional ints, so their order here must match the
            // VaultStatistics constructor; swapping two would compile but mislabel the counts.
            return new VaultStatistics(
                websiteCount,
                paymentAccountCount,
                paymentCardCount,
                identificationDocumentCount,
                profileCount,
                privateNoteCount
            );
        }
        catch ( JSONException ignored ) {
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<VaultRequestData, VaultStatistics> setRequestData(VaultRequestData requestData) {
        GenericRequestDataFiller.fillVaultDataWithHash( mRequestBuilder, requestData );
        return this;
    }

}
