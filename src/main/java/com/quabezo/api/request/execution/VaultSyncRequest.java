/*
 * Syncs the local vault with the cloud via "sync_vault". The request joins generic and customer
 * metadata, the file directory and up to four optional credentials; the reply is parsed into a
 * DetailedSyncResult reporting local and remote changes, the vault location and, if present, the
 * cloud username and vault hash.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.DetailedSyncResult;
import com.quabezo.api.request.execution.data.VaultSyncRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sync the local vault to the cloud and vice versa.
 */
public class VaultSyncRequest extends NativeRequestExecutor<VaultSyncRequestData, DetailedSyncResult> {

    public VaultSyncRequest(ApiInterface apiInterface) {
        super(apiInterface, "sync_vault");
    }

    @Override
    public DetailedSyncResult processResponse(JSONObject jsonResponse) {
        try {
            JSONObject responseData = jsonResponse.getJSONObject( "data" );
            // The two change flags and "vault_location" are required, so if any is missing the
            // whole result is null; the username and hash are optional and become null when
            // absent.
            return new DetailedSyncResult(
                responseData.getBoolean( "local_changes" ),
                responseData.getBoolean( "remote_changes" ),
                VaultLocation.valueOf( responseData.getInt( "vault_location" ) ),
                responseData.has( "cloud_username" ) ? responseData.getString( "cloud_username" ) : null,
                responseData.has( "vault_hash" ) ? responseData.getString( "vault_hash" ) : null
            );
        }
        catch (JSONException ignored) {
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<VaultSyncRequestData, DetailedSyncResult> setRequestData(VaultSyncRequestData requestData) {
        GenericRequestDataFiller.fillGenericMetaData( mRequestBuilder, requestData );
        GenericRequestDataFiller.fillCustomerMetaData( mRequestBuilder, requestData );
        mRequestBuilder.addData( "file_dir", requestData.fileDir );

        // Each optional field is added only when non-null, so a null value omits its key rather
        // than sending it empty; for example, a sync with just a vault hash sends "vault_hash" but
        // no token, password or salt.
        if ( requestData.vaultHash != null ) {
            mRequestBuilder.addData( "vault_hash", requestData.vaultHash );
        }

        if ( requestData.authToken != null ) {
            mRequestBuilder.addData( "auth_token", requestData.authToken );
        }

        if ( requestData.password != null ) {
            mRequestBuilder.addData( "password", requestData.password );
        }

        if ( requestData.passwordSalt != null ) {
            mRequestBuilder.addData( "password_salt", requestData.passwordSalt );
        }

        return this;
    }

}
