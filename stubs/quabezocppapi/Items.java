/*
 * Keeps every item in the shared contents object under items, keyed by the type number as a
 * string, and hands stored objects back as they are, except payment cards, which list, find and
 * write return as reshaped copies. Every new id, for an item or for a profile's emails, addresses,
 * phones and companies, comes from the one next_id counter in contents, so write changes contents
 * even when it replaces an item. Type 6 is never stored; listing it gathers the addresses from all
 * profiles. Search walks nested strings and skips the password and security_code keys.
 */
package quabezocppapi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Part of the stand-in for the native library QuabezoCppApi: the vault items in the JSON formats
 * that the API layer's serializers write and read. Items are kept as written; a payment card is
 * answered in the read format, with its card type worked out from the number and its billing
 * address looked up among the profiles' addresses.
 */
final class Items {

    static final int WEBSITE = 1, PRIVATE_NOTE = 2, PROFILE = 3, PAYMENT_CARD = 4,
            IDENTIFICATION = 5, ADDRESS = 6, PAYMENT_ACCOUNT = 7;
    static final int[] STORED_TYPES = {WEBSITE, PRIVATE_NOTE, PROFILE, PAYMENT_CARD, IDENTIFICATION, PAYMENT_ACCOUNT};
    private static final String[] PROFILE_PARTS = {"emails", "addresses", "phones", "companies"};
    private static final String[] SECRET_KEYS = {"password", "security_code"};

    private Items() {
    }

    static JSONArray stored(JSONObject contents, int type) throws JSONException {
        return contents.getJSONObject("items").getJSONArray(String.valueOf(type));
    }

    static int idOf(int type, JSONObject item) throws JSONException {
        return type == PROFILE ? item.getJSONObject("identity").getInt("id") : item.getInt("id");
    }

    /** Every address of every profile. */
    static JSONArray addresses(JSONObject contents) throws JSONException {
        JSONArray addresses = new JSONArray();
        JSONArray profiles = stored(contents, PROFILE);
        for (int i = 0; i < profiles.length(); i++) {
            JSONArray own = profiles.getJSONObject(i).getJSONArray("addresses");
            for (int j = 0; j < own.length(); j++) {
                addresses.put(own.getJSONObject(j));
            }
        }
        return addresses;
    }

    /** All items of a type in the read format. */
    static JSONArray list(JSONObject contents, int type) throws JSONException {
        if (type == ADDRESS) {
            return addresses(contents);
        }
        JSONArray result = new JSONArray();
        JSONArray items = stored(contents, type);
        for (int i = 0; i < items.length(); i++) {
            result.put(output(contents, type, items.getJSONObject(i)));
        }
        return result;
    }

    /** One item in the read format, or null. */
    static JSONObject find(JSONObject contents, int type, int id) throws JSONException {
        JSONArray items = list(contents, type);
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (idOf(type, item) == id) {
                return item;
            }
        }
        return null;
    }

    /** Inserts (id 0) or replaces the item, giving ids to it and its parts; returns it as read. */
    static JSONObject write(JSONObject contents, int type, JSONObject item) throws JSONException {
        JSONObject own = type == PROFILE ? item.getJSONObject("identity") : item;
        if (own.optInt("id") <= 0) {
            own.put("id", nextId(contents));
        }
        if (type == PROFILE) {
            for (String part : PROFILE_PARTS) {
                JSONArray entries = item.getJSONArray(part);
                for (int i = 0; i < entries.length(); i++) {
                    if (entries.getJSONObject(i).optInt("id") <= 0) {
                        entries.getJSONObject(i).put("id", nextId(contents));
                    }
                }
            }
        }
        JSONArray items = stored(contents, type);
        int id = own.getInt("id");
        boolean replaced = false;
        for (int i = 0; i < items.length(); i++) {
            if (idOf(type, items.getJSONObject(i)) == id) {
                items.put(i, item);
                replaced = true;
            }
        }
        if (!replaced) {
            items.put(item);
        }
        return output(contents, type, item);
    }

    static boolean delete(JSONObject contents, int type, int id) throws JSONException {
        JSONArray items = stored(contents, type);
        for (int i = 0; i < items.length(); i++) {
            if (idOf(type, items.getJSONObject(i)) == id) {
                items.remove(i);
                return true;
            }
        }
        return false;
    }

    /** The items of each stored type whose non-secret text holds the query, ignoring case. */
    static JSONObject search(JSONObject contents, String query) throws JSONException {
        JSONObject found = new JSONObject();
        String needle = query == null ? "" : query.toLowerCase();
        for (int type : STORED_TYPES) {
            JSONArray matches = new JSONArray();
            JSONArray items = list(contents, type);
            for (int i = 0; i < items.length(); i++) {
                if (contains(items.getJSONObject(i), needle)) {
                    matches.put(items.getJSONObject(i));
                }
            }
            if (matches.length() > 0) {
                found.put(String.valueOf(type), matches);
            }
        }
        return found;
    }

    private static boolean contains(Object value, String needle) throws JSONException {
        if (value instanceof String) {
            return ((String) value).toLowerCase().contains(needle);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                if (contains(array.get(i), needle)) {
                    return true;
                }
            }
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                boolean secret = false;
                for (String secretKey : SECRET_KEYS) {
                    secret |= secretKey.equals(key);
                }
                if (!secret && contains(object.get(key), needle)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Card issuer from the number: 1 VISA, 2 MASTERCARD, 3 AMEX, 4 DISCOVER, 0 unknown. */
    static int cardType(String number) {
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        if (digits.startsWith("4")) {
            return 1;
        }
        int two = digits.length() >= 2 ? Integer.parseInt(digits.substring(0, 2)) : -1;
        int three = digits.length() >= 3 ? Integer.parseInt(digits.substring(0, 3)) : -1;
        int four = digits.length() >= 4 ? Integer.parseInt(digits.substring(0, 4)) : -1;
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return 2;
        }
        if (two == 34 || two == 37) {
            return 3;
        }
        if (four == 6011 || two == 65 || (three >= 644 && three <= 649)) {
            return 4;
        }
        return 0;
    }

    /** Luhn check of a 12 to 19 digit number. */
    static boolean validCardNumber(String number) {
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static JSONObject output(JSONObject contents, int type, JSONObject item) throws JSONException {
        if (type != PAYMENT_CARD) {
            return item;
        }
        JSONObject card = new JSONObject(item.toString());
        card.remove("type");
        int billingAddressId = card.optInt("billing_address_id");
        card.remove("billing_address_id");
        card.put("card_type", cardType(card.optString("card_number")));
        JSONArray addresses = addresses(contents);
        for (int i = 0; i < addresses.length(); i++) {
            if (addresses.getJSONObject(i).getInt("id") == billingAddressId) {
                card.put("billing_address", addresses.getJSONObject(i));
            }
        }
        return card;
    }

    private static int nextId(JSONObject contents) throws JSONException {
        int id = contents.getInt("next_id");
        contents.put("next_id", id + 1);
        return id;
    }
}
