/*
 * Sends a license key and its file directory to "validate_license" together with the generic
 * metadata; no outcome of the validation is read from the response, which always yields null.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.ValidateLicenseRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

/**
 * Send a license key and its file directory to the backend and attempt to validate the
 * license.
 */
public class ValidateLicenseRequest extends NativeRequestExecutor<ValidateLicenseRequestData, Void> {

    public ValidateLicenseRequest(ApiInterface apiInterface) {
        super(apiInterface, "validate_license");
    }

    @Override
    public Void processResponse(JSONObject jsonResponse) {
        return null;
    }

    @Override
    public NativeRequestExecutor<ValidateLicenseRequestData, Void> setRequestData(ValidateLicenseRequestData requestData) {
        GenericRequestDataFiller.fillGenericMetaData( mRequestBuilder, requestData );

        // Key and directory are taken straight from the request data and sent under "key" and
        // "file_dir".
        mRequestBuilder.addData( "key", requestData.licenseKey );
        mRequestBuilder.addData( "file_dir", requestData.fileDir );

        return this;
    }

}
