/*
 * Converts a payment account to and from JSON, mapping title to site_name and user name to
 * login_name and storing the type as its integer code. Every field is required on read.
 */
package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.PaymentAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentAccountJsonSerializer implements ItemJsonSerializer<PaymentAccount> {

    @Override
    public PaymentAccount deserialize(JSONObject jsonObject) {
        try {
            // getBoolean throws if autologin or is_password_protected is missing or is not a
            // boolean value.
            PaymentAccount item = new PaymentAccount(
                    jsonObject.getString("site_name"),
                    jsonObject.getString("login_name"),
                    jsonObject.getString("password"),
                    jsonObject.getBoolean("autologin"),
                    jsonObject.getBoolean("is_password_protected"),
                    PaymentAccount.Type.valueOf(jsonObject.getInt("type")));
            // The id is set after construction because the constructor takes no id.
            item.setId(jsonObject.getInt("id"));

            return item;
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw only ends the branch for the compiler.
            throw sneakyThrow(e);
        }
    }

    @Override
    public JSONObject serialize(PaymentAccount item) {
        try {
            JSONObject jsonItem = new JSONObject();
            jsonItem.put("id", item.getId());
            jsonItem.put("site_name", item.getTitle());
            jsonItem.put("login_name", item.getUserName());
            jsonItem.put("password", item.getPassword());
            jsonItem.put("autologin", item.getAutologin());
            jsonItem.put("is_password_protected", item.getPasswordProtected());
            // A null type throws NullPointerException here rather than being written as a default.
            jsonItem.put("type", item.getType().getValue());

            return jsonItem;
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
