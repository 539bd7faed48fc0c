/*
 * Lists the devices registered to a customer. setRequestData adds customer metadata.
 * processResponse walks data.devices and turns each entry into a DeviceModel built from its
 * hardware id, OS name, device name, parsed last-login time and operating system type.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.DeviceModel;
import com.quabezo.api.request.execution.data.CustomerBasicRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;
import com.quabezo.api.util.Formatting;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDevicesRequest extends NativeRequestExecutor<CustomerBasicRequestData, List<DeviceModel>> {

    public GetDevicesRequest(ApiInterface api) {
        super(api, "get_device_list");
    }

    @Override
    public List<DeviceModel> processResponse(JSONObject response) {
        // Entries are appended as they are parsed. A JSON or date parse failure part-way through
        // therefore returns the devices read before it, rather than an empty list.
        List<DeviceModel> retDevices = new ArrayList<DeviceModel>();

        try {
            JSONObject data = response.getJSONObject("data");
            JSONArray devices = data.getJSONArray("devices");
            for (int i = 0; i < devices.length(); i++) {
                JSONObject oDev = devices.getJSONObject(i);
                String dtTime = oDev.getString("last_login_server_time");

                // An empty last_login_server_time leaves the date null instead of being handed to
                // the parser.
                Date lastLogin = null;
                if (!dtTime.equals("")) {
                    lastLogin = Formatting.TIME_FORMAT.parse(dtTime);
                }

                int osType = oDev.getInt("operating_system_type");
                DeviceModel.OperatingSystemType osTypeModel = null;
                // The server value is one-based. For example, 1 maps to the first enum constant
                // and 2 maps to the second (values()[1]), while 0 or a negative value leaves the
                // type null.
                if (osType >= 1) //TODO: automatically mapping from value
                    osTypeModel = DeviceModel.OperatingSystemType.values()[osType - 1];

                DeviceModel dev = new DeviceModel(oDev.getString("hardware_id"), oDev.getString("os_name"),
                        oDev.getString("device_name"), lastLogin, osTypeModel);
                retDevices.add(dev);
            }
        } catch (JSONException ex) {
            // if we can't parse the json or server errors then return empty list
        } catch (ParseException pex) {
            // same here
        }

        return retDevices;
    }

    @Override
    public NativeRequestExecutor<CustomerBasicRequestData, List<DeviceModel>> setRequestData(CustomerBasicRequestData data) {
        GenericRequestDataFiller.fillCustomerMetaData(mRequestBuilder, data);

        return this;
    }
}
