/*
 * Converts an address to and from a flat JSON object, storing the address type as its integer code
 * and wrapping org.json failures so that neither method declares them.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.Address;
import com.quabezo.api.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressJsonSerializer implements ItemJsonSerializer<Address> {

    @Override
    public Address deserialize(JSONObject jsonObject) {
        try {
            // Line one, city and country code are required, and getString throws when any of them
            // is absent; line two, state and zip go through JsonUtil.getStringOrNull.
            Address address = new Address(
                    jsonObject.getString("address"),
                    JsonUtil.getStringOrNull(jsonObject, "address_2"),
                    jsonObject.getString("city"),
                    jsonObject.getString("country_code"),
                    JsonUtil.getStringOrNull(jsonObject, "state_code"),
                    JsonUtil.getStringOrNull(jsonObject, "zip_code"),
                    Address.Type.valueOf(jsonObject.getInt("address_type")));
            address.setId(jsonObject.getInt("id"));

            return address;
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw in front of it only tells the compiler that
            // this branch ends.
            throw sneakyThrow(e);
        }
    }

    @Override
    public JSONObject serialize(Address address) {
        try {
            JSONObject addressObj = new JSONObject();
            addressObj.put("id", address.getId());
            addressObj.put("address", address.getLineOne());
            // org.json drops a key whose value is null, so missing optional parts are left out of
            // the object.
            addressObj.put("address_2", address.getLineTwo());
            addressObj.put("city", address.getCityName());
            addressObj.put("country_code", address.getCountryCode());
            addressObj.put("state_code", address.getStateCode());
            addressObj.put("zip_code", address.getZipCode());
            addressObj.put("address_type", address.getType().getValue());

            return addressObj;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
