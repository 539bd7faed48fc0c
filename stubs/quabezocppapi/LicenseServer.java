/*
 * Each record is one JSON file under quabezo_licenses, named by Engine.md5 of the trimmed,
 * lowercased e-mail, so a change of case or spacing in the address finds the same file. The time
 * left is given in days unless it is under a day and still positive; then it is in hours, rounded
 * up, so 90 minutes gives 2 with unit 2. With no record, expiry is now, which gives type 0 and 0
 * days.
 */
package quabezocppapi;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Part of the stand-in for the native library QuabezoCppApi: its licence server. It always
 * refuses: no account gets a licence from it, keys are never made or accepted, and purchases stay
 * unpaid. Only a test's own call to {@link #recordLicense} puts a licence on an account. As the
 * real engine keeps what the server last told it, get_license answers the engine's copy of that
 * record (kept with the account), with the time left worked out from its expiry date; update_license
 * and login refresh the copy from the record, and a first read takes one.
 */
public final class LicenseServer {

    static final String FOLDER = "quabezo_licenses";
    public static final int TRIAL = 1, PAID = 2;
    private static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    private LicenseServer() {
    }

    /**
     * Test-only: records a licence for the account of this e-mail under the app's files dir, as a
     * licence server would after a sale or at the start of a trial. Nothing in the app or the
     * engine calls it.
     */
    public static void recordLicense(File filesDir, String email, int licenseType, int lengthDays,
                                     Date expirationDate, boolean appFeature, boolean syncFeature) {
        try {
            JSONObject record = new JSONObject();
            record.put("license_type", licenseType);
            record.put("license_length", lengthDays);
            record.put("expiration_date", expirationDate.getTime());
            record.put("app", appFeature);
            record.put("sync", syncFeature);
            File file = fileFor(filesDir.getPath(), email);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), record.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static File fileFor(String fileDir, String email) {
        return new File(new File(fileDir, FOLDER), Engine.md5(email.trim().toLowerCase()) + ".json");
    }

    /** update_license: the server grants nothing; the engine's copy becomes the record as it is now. */
    static void refresh(String fileDir, Vault vault) throws JSONException {
        File file = fileFor(fileDir, vault.email());
        try {
            vault.account.put("license", file.isFile()
                    ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    : null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        vault.save();
    }

    /** get_license: the engine's copy (taken now if it holds none) as a licence object, license_type 0 for none. */
    static JSONObject cached(String fileDir, Vault vault) throws JSONException {
        if (!vault.account.has("license")) {
            refresh(fileDir, vault);
        }
        JSONObject license = new JSONObject();
        JSONObject features = new JSONObject();
        JSONObject timeLeft = new JSONObject();
        JSONObject record = vault.account.optJSONObject("license");
        long expires = record == null ? System.currentTimeMillis() : record.getLong("expiration_date");
        long left = expires - System.currentTimeMillis();
        boolean days = left >= DAY || left <= 0;
        timeLeft.put("unit", days ? 1 : 2);
        timeLeft.put("time", days ? (int) (left / DAY) : (int) ((left + HOUR - 1) / HOUR));
        features.put("app", record != null && record.getBoolean("app"));
        features.put("sync", record != null && record.getBoolean("sync"));
        license.put("license_type", record == null ? 0 : record.getInt("license_type"));
        license.put("license_length", record == null ? 0 : record.getInt("license_length"));
        license.put("expiration_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(expires)));
        license.put("license_time_left", timeLeft);
        license.put("license_key", "");
        license.put("features", features);
        return license;
    }
}
