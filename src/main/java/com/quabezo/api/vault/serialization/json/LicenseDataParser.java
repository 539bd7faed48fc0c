package com.quabezo.api.vault.serialization.json;

import com.quabezo.api.models.License;
import com.quabezo.api.models.LicenseTimeLeft;
import com.quabezo.api.util.Formatting;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LicenseDataParser {

    /**
     * Parses license data contained in a JSONObject
     *
     * @param meta - JsonObject holding the license data
     * @return {@link LicenseParseData} containing the parsed information, or null if the license type is 0
     * @throws JSONException
     */
    public static LicenseParseData parseLicense(JSONObject meta) throws JSONException {
        LicenseParseData parseData = new LicenseParseData();

        int licenseType = meta.getInt("license_type");
        // license type 0: nothing to parse, bail
        if (licenseType == 0) {
            return null;
        }

        // assign basic data
        parseData.licenseLength = meta.getInt("license_length");
        // Only non-zero codes reach valueOf, since 0 has already returned null.
        parseData.licenseType = License.Type.valueOf(licenseType);

        // parse expiration date
        String expDateString = meta.getString("expiration_date");
        parseData.expirationDate = Formatting.getDate(Formatting.TIME_FORMAT, expDateString);

        // parse time left
        JSONObject jsonTimeLeft = meta.getJSONObject("license_time_left");
        parseData.licenseTimeLeft = new LicenseTimeLeft(LicenseTimeLeft.Unit.valueOf(jsonTimeLeft.getInt("unit")),
                                                        jsonTimeLeft.getInt("time"));

        // parse key if there is one
        String licenseKey = meta.getString("license_key");
        // An empty key leaves licenseKey at its null default.
        if (!licenseKey.isEmpty()) {
            parseData.licenseKey = licenseKey;
        }

        JSONObject jsonFeatures = meta.getJSONObject("features");
        // A feature is added only when its flag is true; both app and sync keys must exist or
        // getBoolean throws.
        if (jsonFeatures.getBoolean("app")) {
            parseData.enabledFeatures.add(License.Feature.APP);
        }

        if (jsonFeatures.getBoolean("sync")) {
            parseData.enabledFeatures.add(License.Feature.SYNC);
        }

        return parseData;
    }

    /**
     * Holds the parsed values; fields the parser leaves unset keep these defaults.
     */
    public static class LicenseParseData {
        public License.Type licenseType = License.Type.TRIAL;
        public int licenseLength = 0;
        public Date expirationDate = null;
        public LicenseTimeLeft licenseTimeLeft = null;
        public String licenseKey = null;
        public Set<License.Feature> enabledFeatures = new HashSet<>();
    }
}
