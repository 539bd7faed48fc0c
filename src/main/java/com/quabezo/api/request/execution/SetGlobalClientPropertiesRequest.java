/*
 * Passes device and app properties to the server and reports whether it answered with data.success
 * set to true.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.properties.ClientProperties;

import org.json.JSONObject;

public class SetGlobalClientPropertiesRequest extends NativeRequestExecutor<ClientProperties, Boolean> {

    public SetGlobalClientPropertiesRequest(ApiInterface api) {
        super(api, "set_global_client_properties");
    }

    @Override
    public Boolean processResponse(JSONObject response) {
        return checkForSuccess(response);
    }

    @Override
    public NativeRequestExecutor<ClientProperties, Boolean> setRequestData(ClientProperties clientProperties) {
        // Each OS property is copied under its own key. osProperties and appProperties must both
        // be set, since their fields are read directly.
        mRequestBuilder.addData("device_name", clientProperties.osProperties.mDeviceName);
        mRequestBuilder.addData("hardware_id", clientProperties.osProperties.mHardwareId);
        mRequestBuilder.addData("os_version", clientProperties.osProperties.mVersion);
        mRequestBuilder.addData("os_language", clientProperties.osProperties.mLanguageCode);
        mRequestBuilder.addData("os_name", clientProperties.osProperties.mOSName);
        // The platform name is the fixed value android, not taken from the properties.
        mRequestBuilder.addData("platform_name", "android");
        mRequestBuilder.addData("is_64bit", clientProperties.osProperties.mIs64Bit);
        mRequestBuilder.addData("file_dir", clientProperties.appProperties.mFileDir);

        return this;
    }
}
