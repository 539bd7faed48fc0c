/*
 * perform is synchronized, so requests run one at a time. For each request it parses the JSON,
 * builds an Engine from the request's data and meta_data.version, and lets answer dispatch on
 * request_object to helpers that load the account's Vault, open or seal its contents and save it.
 * State shared across requests lives in static fields: CLIENTS and clientFileDir are set by
 * set_global_client_properties, which later requests rely on for their files dir and hardware id,
 * and CODES holds the e-mailed codes. Errors leave through fail, which builds the named API
 * exception through its message constructor and throws it unchecked, so callers see those types
 * without declaring them.
 */
package quabezocppapi;

import com.quabezo.api.exceptions.AuthenticationFailedException;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.BadEmailException;
import com.quabezo.api.exceptions.CustomerAuthRequiredException;
import com.quabezo.api.exceptions.EmailAlreadyInUseException;
import com.quabezo.api.exceptions.IncorrectOldMasterPasswordException;
import com.quabezo.api.exceptions.InvalidTwoFactorCodeException;
import com.quabezo.api.exceptions.LicenseProcessingException;
import com.quabezo.api.exceptions.MasterPasswordChangeActionException;
import com.quabezo.api.exceptions.OldMasterPasswordRequiredException;
import com.quabezo.api.exceptions.TwoFactorCodeRequiredException;
import com.quabezo.api.exceptions.ValueErrorCooldownException;
import com.quabezo.api.exceptions.VaultNotFoundException;
import com.quabezo.api.exceptions.VaultSyncAuthRequiredException;
import com.quabezo.api.exceptions.VaultSyncException;
import com.quabezo.api.exceptions.VaultSyncRequiredException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the native library QuabezoCppApi (the vault engine with its account, cloud and
 * licence servers), which cannot be had here. It answers each JSON request of the API layer from
 * a store under the request's file_dir: accounts and their encrypted vaults (Vault), items
 * (Items), passwords (Passwords), autofill pages (Pages) and licences (LicenseServer, which always
 * refuses). Errors are thrown as the API layer's exceptions, as the library throws them through
 * JNI. The vault locations are LOCAL (1), this machine's BACKEND (6) and the cloud providers (2-5),
 * which ask for their sign-in and then keep the vault's copy in a folder of their own. A master
 * password changed elsewhere (recorded only by a test's own call) makes a login with it ask for the
 * previous one, which reopens the vault here. Each change to the items is recorded with the device
 * (hardware id) it came from; a sync answers whether they changed from this device (local_changes)
 * or another (remote_changes) since this device's last sync or login.
 */
public final class Engine {

    static final int LOCAL = 1, BACKEND = 6;
    static final int MAX_FAILED_ATTEMPTS = 5, COOLDOWN_MINUTES = 5;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, JSONObject> CLIENTS = new HashMap<>();
    /** The code last e-mailed to each address, by files dir and address. */
    private static final Map<String, String> CODES = new HashMap<>();
    private static String clientFileDir = "";

    private final JSONObject data;
    /** The app version the request names (meta_data.version). */
    private final String version;

    private Engine(JSONObject data, String version) {
        this.data = data;
        this.version = version;
    }

    /** One request in, one reply out: {"data": ...}. */
    public static synchronized String perform(String requestText) {
        try {
            JSONObject request = new JSONObject(requestText);
            JSONObject meta = request.getJSONObject("meta_data");
            String action = meta.getString("request_object");
            JSONObject data = request.optJSONObject("data");
            Object reply = new Engine(data == null ? new JSONObject() : data, meta.optString("version")).answer(action);
            return new JSONObject().put("data", reply).toString();
        } catch (JSONException e) {
            throw fail(BackendException.class, "Malformed request: " + e.getMessage());
        }
    }

    private Object answer(String action) throws JSONException {
        switch (action) {
            // the engine's set-up
            case "set_global_client_properties":
                clientFileDir = data.getString("file_dir");
                CLIENTS.put(clientFileDir, data);
                return success(true);
            case "set_root_certificates":
                return success(data.has("certificates"));
            case "set_password_dictionary":
                Passwords.setDictionary(data.optString("words", null));
                return success(true);

            // accounts
            case "check_customer":
                return success(Vault.load(fileDir(), data.getString("email")) != null);
            case "register":
                return register();
            case "login":
                return login();
            case "resend_two_factor_code":
                sendCode(data.getString("email"));
                return success(true);
            case "check_master_password":
                return checkPassword(account(), data.optString("password", null), false);
            case "change_master_password":
                return changeMasterPassword();
            case "rebuild_vault": {
                // The vault here is dropped: the next deferred login starts it again.
                Vault vault = account();
                vault.account.put("rebuild", true);
                vault.save();
                return success(true);
            }

            // vault items
            case "get_vault_items": {
                JSONObject contents = open();
                JSONObject lists = new JSONObject();
                for (int type = Items.WEBSITE; type <= Items.PAYMENT_ACCOUNT; type++) {
                    lists.put(String.valueOf(type), Items.list(contents, type));
                }
                return lists;
            }
            case "read_vault": {
                JSONObject contents = open();
                JSONObject reply = new JSONObject();
                int type = data.getInt("item_type");
                if (data.has("item_id")) {
                    reply.putOpt("item", Items.find(contents, type, data.getInt("item_id")));
                } else {
                    reply.put("items", Items.list(contents, type));
                }
                return reply;
            }
            case "write_vault": {
                Vault vault = account();
                JSONObject contents = vault.open(data.optString("vault_hash", null));
                JSONObject item = Items.write(contents, data.getInt("item_type"), data.getJSONObject("item"));
                recordChange(vault);
                vault.seal(contents, data.getString("vault_hash"));
                return success(true).put("item", item);
            }
            case "delete_vault_item": {
                Vault vault = account();
                JSONObject contents = vault.open(data.optString("vault_hash", null));
                boolean deleted = Items.delete(contents, data.getInt("item_type"), data.getInt("item_id"));
                if (deleted) {
                    recordChange(vault);
                }
                vault.seal(contents, data.getString("vault_hash"));
                return success(deleted);
            }
            case "search_vault":
                return Items.search(open(), data.optString("query"));
            case "vault_item_count":
                return counts(open());
            case "clear_vault": {
                Vault vault = account();
                JSONObject contents = vault.open(data.optString("vault_hash", null));
                for (int type : Items.STORED_TYPES) {
                    contents.getJSONObject("items").put(String.valueOf(type), new JSONArray());
                }
                recordChange(vault);
                vault.seal(contents, data.getString("vault_hash"));
                return success(true);
            }
            case "private_note_template":
                return new JSONObject().put("template", noteTemplate(data.getInt("category")));
            case "get_vault_settings": {
                Vault vault = account();
                vault.open(data.optString("vault_hash", null));
                JSONObject settings = new JSONObject();
                settings.put("file_name", vault.file.getName());
                settings.put("file_path", vault.file.getAbsolutePath());
                return new JSONObject().put("vault", settings);
            }
            case "fetch_available_vaults": {
                JSONArray vaults = new JSONArray();
                File[] files = new File(fileDir(), Vault.FOLDER).listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    JSONObject account = new JSONObject(new String(read(files[i]), StandardCharsets.UTF_8));
                    vaults.put(new JSONObject().put("email", account.getString("email")).put("file_path", files[i].getAbsolutePath()));
                }
                return vaults;
            }

            // vault location and sync
            case "sync_vault":
                return sync();
            case "change_vault_location":
                return changeLocation();
            case "disconnect_cloud_account": {
                Vault vault = customer();
                vault.account.put("cloud_connected", false);
                authorisations(vault).remove(vault.account.optString("vault_location"));
                vault.save();
                return success(true);
            }
            case "process_website_images":
                customer().open(data.optString("vault_hash", null));
                return new JSONObject().put("vault_updated", false);

            // passwords
            case "generate_password":
                return generatePassword();
            case "list_generated_passwords": {
                JSONArray history = open().getJSONArray("generated");
                JSONArray newest = new JSONArray();
                for (int i = 0; i < Math.min(history.length(), data.getInt("list_size")); i++) {
                    newest.put(history.getJSONObject(i));
                }
                return new JSONObject().put("passwords", newest);
            }
            case "analyze_password":
                return Passwords.analyze(data.optString("password"));
            case "get_password_generator_settings":
                return new JSONObject().put("make_pronounceable", false).put("include_letters", true)
                        .put("include_symbols", true).put("include_digits", true)
                        .put("password_length", Passwords.DEFAULT_LENGTH)
                        .put("min_length", Passwords.MIN_LENGTH).put("max_length", Passwords.MAX_LENGTH);

            // licence and purchase: the licence server refuses; get_license answers the engine's
            // copy of the licence record, which update_license refreshes
            case "get_license":
                return LicenseServer.cached(fileDir(), customer());
            case "update_license":
                LicenseServer.refresh(fileDir(), customer());
                return success(false);
            case "submit_google_receipt":
                customer();
                return success(false);
            case "activate_license":
            case "validate_license":
                throw fail(LicenseProcessingException.class, "1");

            // devices
            case "get_device_list":
                return new JSONObject().put("devices", customer().account.optJSONArray("devices"));
            case "remove_device": {
                Vault vault = customer();
                JSONArray devices = vault.account.optJSONArray("devices");
                for (int i = devices.length() - 1; i >= 0; i--) {
                    if (devices.getJSONObject(i).getString("hardware_id").equals(data.getString("hardware_id"))) {
                        devices.remove(i);
                    }
                }
                vault.save();
                return success(true);
            }

            // autofill
            case "check_page":
                return checkPage();
            case "autofill_page":
                return autofillPage();
            case "store_page_data":
                return storePageData();
            case "update_definitions": {
                JSONObject definitions = definitions();
                definitions.put("version", definitions.getInt("version") + 1);
                write(new File(fileDir(), "quabezo_definitions.json"), definitions.toString());
                return success(true);
            }
            case "get_definition_version":
                return new JSONObject().put("definition_version", "1.0." + definitions().getInt("version"));

            // tracking, logs and statistics
            case "store_logs":
                appendLog("activity.log", data.getJSONArray("activity_logs").toString());
                return success(true);
            case "store_app_logs":
                appendLog("application.log", "logs flushed for " + customer().email());
                return success(true);
            case "send_vault_stats": {
                Vault vault = customer();
                appendLog("statistics.log", counts(vault.open(data.optString("vault_hash", null))).put("email", vault.email()).toString());
                return success(true);
            }
            case "submit_customer_survey":
                customer();
                appendLog("surveys.log", data.toString());
                return success(true);

            // settings and checks
            case "get_default_settings":
                return new JSONObject().put("settings", defaultSettings());
            case "get_customer_settings":
                return new JSONObject().put("settings", new JSONObject().put("business_customer_survey", "true"));
            case "validate_email":
                return new JSONObject().put("valid", validEmail(data.optString("email")));
            case "validate_payment_card_number": {
                String number = data.optString("payment_card_number");
                return new JSONObject().put("valid", Items.validCardNumber(number)).put("payment_card_type", Items.cardType(number));
            }
            default:
                throw fail(BackendException.class, "Unsupported request: " + action);
        }
    }

    // ---- accounts ----

    private JSONObject register() throws JSONException {
        String email = data.getString("email");
        if (!validEmail(email)) {
            throw fail(BadEmailException.class, "Not an e-mail address: " + email);
        }
        if (Vault.load(fileDir(), email) != null) {
            throw fail(EmailAlreadyInUseException.class, "An account exists for " + email);
        }
        checkCode(email);
        Vault vault = Vault.create(fileDir(), email, data.getString("password"));
        vault.account.put("vault_location", data.optInt("vault_location", LOCAL));
        vault.account.put("account_type", data.optInt("account_type", 1));
        vault.account.put("receive_promotions", data.optBoolean("receive_promotions"));
        vault.account.put("cloud_connected", true);
        vault.account.put("devices", new JSONArray());
        vault.save();
        rememberDevice(vault);
        return success(true);
    }

    private JSONObject login() throws JSONException {
        Vault vault = Vault.load(fileDir(), data.getString("email"));
        if (vault == null) {
            throw fail(AuthenticationFailedException.class, "Wrong e-mail or password");
        }
        checkVersion(vault);
        String password = data.optString("password", null);
        if (data.has("password_salt")) {
            return deferredLogin(customer(), password);
        }
        checkPassword(vault, password, true);
        if (!knownDevice(vault)) {
            checkCode(vault.email());
        }
        JSONObject changed = vault.account.optJSONObject("changed_password");
        if (changed != null) {
            // The vault here is sealed under the previous master password: a deferred login opens it.
            throw fail(OldMasterPasswordRequiredException.class, deferredToken(vault, password, changed.getString("salt")).toString());
        }
        syncFirst(vault, password);
        rememberDevice(vault);
        LicenseServer.refresh(fileDir(), vault);
        return authData(vault, vault.vaultHash(password));
    }

    /**
     * The e-mailed code that confirms a registration or a login from a new device: without one, a
     * code is sent and asked for; only the code last sent to the address passes.
     */
    private void checkCode(String email) throws JSONException {
        String code = data.optString("two_factor_code");
        if (code.isEmpty()) {
            sendCode(email);
            throw fail(TwoFactorCodeRequiredException.class, "A code was e-mailed to " + email);
        }
        if (!code.equals(CODES.get(codeKey(email)))) {
            throw fail(InvalidTwoFactorCodeException.class, "Wrong code for " + email);
        }
        CODES.remove(codeKey(email));
    }

    /** E-mails a new code of six random digits (a line in the outbox); the earlier one stops working. */
    private void sendCode(String email) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        CODES.put(codeKey(email), code);
        appendLog("outbox.log", email + " " + code);
    }

    private String codeKey(String email) {
        return fileDir() + "\n" + email.trim().toLowerCase(Locale.ROOT);
    }

    private boolean knownDevice(Vault vault) throws JSONException {
        JSONObject client = CLIENTS.get(fileDir());
        JSONArray devices = vault.account.optJSONArray("devices");
        for (int i = 0; client != null && devices != null && i < devices.length(); i++) {
            if (devices.getJSONObject(i).getString("hardware_id").equals(client.optString("hardware_id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A deferred login carries the account's current master password. With the old password, the
     * vault here is opened with it and sealed again under the current one; after rebuild_vault, the
     * vault here starts empty under the current one.
     */
    private JSONObject deferredLogin(Vault vault, String password) throws JSONException {
        String oldPassword = data.optString("old_password", null);
        JSONObject contents;
        if (oldPassword != null) {
            if (!vault.checkPassword(oldPassword)) {
                throw fail(IncorrectOldMasterPasswordException.class, "The old master password does not open this vault");
            }
            contents = vault.open(vault.vaultHash(oldPassword));
        } else if (vault.account.optBoolean("rebuild")) {
            contents = Vault.emptyContents();
        } else {
            checkPassword(vault, password, true);
            contents = null;
        }
        if (contents != null) {
            vault.account.remove("rebuild");
            vault.account.remove("changed_password");
            recordChange(vault);
            vault.seal(contents, vault.setPassword(password));
        }
        rememberDevice(vault);
        return authData(vault, vault.vaultHash(password));
    }

    /**
     * Checks the master password with a cool-down: after MAX_FAILED_ATTEMPTS wrong ones, every
     * try is refused for COOLDOWN_MINUTES. A wrong password fails the login, or answers false.
     */
    private JSONObject checkPassword(Vault vault, String password, boolean login) throws JSONException {
        long now = System.currentTimeMillis();
        JSONObject account = vault.account;
        int failed = account.optInt("failed_attempts");
        if (account.optLong("cooldown_until") > now) {
            throw cooldown(failed, account.getLong("cooldown_until") - now);
        }
        if (vault.isAccountPassword(password)) {
            account.put("failed_attempts", 0);
            account.remove("cooldown_until");
            vault.save();
            return success(true);
        }
        account.put("failed_attempts", ++failed);
        if (failed >= MAX_FAILED_ATTEMPTS) {
            account.put("cooldown_until", now + COOLDOWN_MINUTES * 60_000L);
            vault.save();
            throw cooldown(failed, COOLDOWN_MINUTES * 60_000L);
        }
        vault.save();
        if (login) {
            throw fail(AuthenticationFailedException.class, "Wrong e-mail or password");
        }
        return success(false);
    }

    private static RuntimeException cooldown(int attempts, long millisLeft) {
        long minutes = Math.max(1, (millisLeft + 59_999) / 60_000);
        return fail(ValueErrorCooldownException.class,
                "{\"attempt_count\":" + attempts + ",\"wait_time\":" + minutes + "}");
    }

    private JSONObject changeMasterPassword() throws JSONException {
        Vault vault = customer();
        String vaultHash = data.optString("vault_hash", null);
        JSONObject contents = vault.open(vaultHash);
        String oldPassword = data.optString("old_password", null);
        String newPassword = data.getString("new_password");
        if (!vault.checkPassword(oldPassword)) {
            throw fail(MasterPasswordChangeActionException.class, "{\"exception\":1}");
        }
        if (newPassword.equals(oldPassword)) {
            throw fail(MasterPasswordChangeActionException.class, "{\"exception\":2}");
        }
        String newHash = vault.setPassword(newPassword);
        vault.seal(contents, newHash);
        return authData(vault, newHash);
    }

    private JSONObject authData(Vault vault, String vaultHash) throws JSONException {
        JSONObject auth = new JSONObject();
        auth.put("hash", vaultHash);
        auth.put("customer_id", vault.account.getInt("customer_id"));
        auth.put("token", vault.account.getString("token"));
        int location = vault.account.optInt("vault_location", LOCAL);
        auth.put("vault_location", location);
        if (location != LOCAL) {
            auth.put("cloud_username", vault.email());
        }
        return auth;
    }

    private void rememberDevice(Vault vault) throws JSONException {
        JSONObject client = CLIENTS.get(fileDir());
        if (client == null) {
            return;
        }
        JSONArray devices = vault.account.optJSONArray("devices");
        if (devices == null) {
            devices = new JSONArray();
            vault.account.put("devices", devices);
        }
        for (int i = devices.length() - 1; i >= 0; i--) {
            if (devices.getJSONObject(i).getString("hardware_id").equals(client.optString("hardware_id"))) {
                devices.remove(i);
            }
        }
        JSONObject device = new JSONObject();
        device.put("hardware_id", client.optString("hardware_id"));
        device.put("os_name", client.optString("os_name"));
        device.put("device_name", client.optString("device_name"));
        device.put("last_login_server_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        device.put("operating_system_type", 4);
        devices.put(device);
        record(vault, "synced_revisions").put(client.optString("hardware_id"), vault.account.optInt("revision"));
        vault.save();
    }

    /**
     * Test-only: records the oldest app version that the account backend of this files dir serves,
     * as the backend's operators would when they drop an old one. Nothing in the app or the engine
     * calls it; without it the backend serves every version.
     */
    public static void recordOldestVersion(File filesDir, String oldestVersion) {
        write(new File(filesDir, "quabezo_oldest_version.txt"), oldestVersion);
    }

    /**
     * Test-only: records that the account's master password was changed elsewhere to this one, as
     * the account backend would after a change on another device; the vault here stays sealed under
     * the previous one. Nothing in the app or the engine calls it.
     */
    public static void recordMasterPasswordChange(File filesDir, String email, String newPassword) {
        try {
            Vault.load(filesDir.getPath(), email).recordChangedPassword(newPassword);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account backend refuses a login or sync from an app older than the oldest version it serves. */
    private void checkVersion(Vault vault) throws JSONException {
        File file = new File(fileDir(), "quabezo_oldest_version.txt");
        String[] oldest = file.isFile() ? new String(read(file), StandardCharsets.UTF_8).trim().split("\\.") : new String[0];
        String[] parts = version.split("\\.");
        for (int i = 0; i < oldest.length; i++) {
            int part = i < parts.length ? number(parts[i]) : 0;
            if (part != number(oldest[i])) {
                if (part < number(oldest[i])) {
                    throw fail(VaultSyncException.class, "{\"vault_sync_exception\":6,\"vault_location\":"
                            + vault.account.optInt("vault_location", LOCAL) + "}");
                }
                return;
            }
        }
    }

    private static int number(String part) {
        return part.matches("\\d+") ? Integer.parseInt(part) : 0;
    }

    // ---- location and sync ----

    /** A vault at a provider this device has no authorisation for is synced before the login (a deferred one). */
    private void syncFirst(Vault vault, String password) throws JSONException {
        int location = vault.account.optInt("vault_location", LOCAL);
        if (location != LOCAL && location != BACKEND && !authorisations(vault).has(String.valueOf(location))) {
            throw fail(VaultSyncRequiredException.class, deferredToken(vault, password, vault.account.getString("salt"))
                    .put("vault_location", location).put("cloud_username", vault.email()).toString());
        }
    }

    /** The deferred login that an answer carries: the customer, the e-mail, the password and a salt. */
    private static JSONObject deferredToken(Vault vault, String password, String salt) throws JSONException {
        return new JSONObject()
                .put("customer_id", vault.account.getInt("customer_id")).put("token", vault.account.getString("token"))
                .put("email", vault.email()).put("password", password).put("password_salt", salt);
    }

    private JSONObject sync() throws JSONException {
        Vault vault = customer();
        checkVersion(vault);
        int location = vault.account.optInt("vault_location", LOCAL);
        String vaultHash = data.optString("vault_hash", null);
        if (vaultHash == null) {
            // A deferred login syncs with the password instead of a vault hash.
            checkPassword(vault, data.optString("password", null), true);
            vaultHash = vault.vaultHash(data.getString("password"));
        }
        vault.open(vaultHash);
        if (location == LOCAL) {
            throw fail(VaultSyncException.class, "{\"vault_sync_exception\":4,\"vault_location\":1}");
        }
        if (location != BACKEND) {
            signIn(vault, location);
            keepCopy(vault, location);
        } else if (!vault.account.optBoolean("cloud_connected", true)) {
            throw fail(VaultSyncException.class, "{\"vault_sync_exception\":1,\"vault_location\":" + location + "}");
        }
        // The items' changes since this device's last sync or login: from this device, from others.
        String device = hardwareId();
        JSONObject changes = record(vault, "item_changes");
        int since = record(vault, "synced_revisions").optInt(device);
        boolean local = false, remote = false;
        for (Iterator<String> devices = changes.keys(); devices.hasNext(); ) {
            String changer = devices.next();
            if (changes.getInt(changer) > since) {
                local |= changer.equals(device);
                remote |= !changer.equals(device);
            }
        }
        record(vault, "synced_revisions").put(device, vault.account.optInt("revision"));
        vault.save();
        JSONObject result = new JSONObject();
        result.put("local_changes", local);
        result.put("remote_changes", remote);
        result.put("vault_location", location);
        result.put("cloud_username", vault.email());
        if (!data.has("vault_hash")) {
            result.put("vault_hash", vaultHash);
        }
        return result;
    }

    private JSONObject changeLocation() throws JSONException {
        Vault vault = customer();
        vault.open(data.optString("vault_hash", null));
        int location = data.getInt("new_location");
        signIn(vault, vault.account.optInt("vault_location", LOCAL), location);
        vault.account.put("vault_location", location);
        vault.account.put("cloud_connected", true);
        vault.save();
        JSONObject result = new JSONObject();
        if (location != LOCAL) {
            keepCopy(vault, location);
            result.put("cloud_username", vault.email());
        }
        return result;
    }

    /**
     * The sign-in of the cloud providers (2-5) among these locations: each needs the account's
     * authorisation. The auth_token the app brings back from a provider's sign-in address is taken
     * as the authorisation of the first one without; one still without answers its address.
     */
    private void signIn(Vault vault, int... locations) throws JSONException {
        String authToken = data.optString("auth_token");
        for (int location : locations) {
            String provider = String.valueOf(location);
            if (location == LOCAL || location == BACKEND || authorisations(vault).has(provider)) {
                continue;
            }
            if (authToken.isEmpty()) {
                String[] names = {"", "", "googledrive", "dropbox", "icloud", "onedrive"};
                String address = "https://signin." + names[location] + ".example/authorize?response_type=code&login_hint="
                        + URLEncoder.encode(vault.email(), StandardCharsets.UTF_8)
                        + "&redirect_uri=" + URLEncoder.encode("cpm://vaultapp.example/oauth", StandardCharsets.UTF_8);
                throw fail(VaultSyncAuthRequiredException.class, new JSONObject().put("auth_url", address)
                        .put("vault_location", location).put("cloud_username", vault.email()).toString());
            }
            authorisations(vault).put(provider, authToken);
            authToken = "";
            vault.save();
        }
    }

    /** Records a change to the vault's items (saved by the seal that follows) with the device it came from. */
    private void recordChange(Vault vault) throws JSONException {
        vault.account.put("revision", vault.account.optInt("revision") + 1);
        record(vault, "item_changes").put(hardwareId(), vault.account.getInt("revision"));
    }

    /** The hardware id of the client that set its properties for this files dir ("" before one did). */
    private String hardwareId() {
        JSONObject client = CLIENTS.get(fileDir());
        return client == null ? "" : client.optString("hardware_id");
    }

    /** A record kept with the account under this name, made empty on first use. */
    private static JSONObject record(Vault vault, String name) throws JSONException {
        if (!vault.account.has(name)) {
            vault.account.put(name, new JSONObject());
        }
        return vault.account.getJSONObject(name);
    }

    /** The account's authorisations for the cloud providers, by location. */
    private static JSONObject authorisations(Vault vault) throws JSONException {
        return record(vault, "cloud_authorisations");
    }

    /** A cloud provider keeps the vault's copy (its sealed items) in a folder of its own. */
    private void keepCopy(Vault vault, int location) throws JSONException {
        if (location != BACKEND) {
            File copy = new File(new File(new File(fileDir(), "quabezo_cloud"), String.valueOf(location)), vault.file.getName());
            copy.getParentFile().mkdirs();
            write(copy, vault.account.getString("vault"));
        }
    }

    // ---- passwords ----

    private JSONObject generatePassword() throws JSONException {
        Vault vault = account();
        String vaultHash = data.optString("vault_hash", null);
        JSONObject contents = vault.open(vaultHash);
        JSONObject options = data.optJSONObject("options");
        if (options == null) {
            options = new JSONObject();
        }
        String password = Passwords.generate(data.getInt("length"), options.optBoolean("letters"),
                options.optBoolean("digits"), options.optBoolean("symbols"), options.optBoolean("pronounceable"));
        JSONObject generated = Passwords.analyze(password);
        if (data.optBoolean("store_in_vault")) {
            JSONArray history = new JSONArray().put(generated);
            JSONArray older = contents.getJSONArray("generated");
            for (int i = 0; i < older.length(); i++) {
                history.put(older.get(i));
            }
            contents.put("generated", history);
            vault.seal(contents, vaultHash);
        }
        return generated;
    }

    private static String noteTemplate(int category) {
        // Fields per PrivateNote.Type; the app's home_private_note_template_* arrays name them.
        int[] fields = {0, 0, 5, 3, 4, 3, 6, 4, 0, 4, 3};
        StringBuilder template = new StringBuilder();
        for (int i = 1; category >= 0 && category < fields.length && i <= fields[category]; i++) {
            template.append('{').append(i).append("}: {{placeholder}}\n");
        }
        return template.toString();
    }

    // ---- autofill ----

    private JSONObject checkPage() throws JSONException {
        JSONObject document = data.getJSONObject("document");
        String domain = Pages.webDomain(document);
        JSONObject page = new JSONObject();
        page.put("url", domain != null ? "https://" + domain : data.getString("url"));
        page.put("domain", domain != null ? domain : Pages.host(data.getString("url")));
        page.put("is_guessed", domain != null);
        return new JSONObject().put("pageData", page).put("autofillableFields", Pages.fields(document));
    }

    private JSONArray autofillPage() throws JSONException {
        JSONObject contents = open();
        JSONArray fields = Pages.fields(data.getJSONObject("document"));
        JSONArray websites = Items.list(contents, Items.WEBSITE);
        JSONArray result = new JSONArray();
        for (int i = 0; i < websites.length(); i++) {
            JSONObject website = websites.getJSONObject(i);
            if (!Pages.matches(website, data.getString("url"))) {
                continue;
            }
            JSONArray mappings = new JSONArray();
            for (int j = 0; j < fields.length(); j++) {
                JSONObject field = fields.getJSONObject(j);
                String type = field.getString("fieldType");
                String value = type.equals("login") ? website.optString("login_name")
                        : type.equals("password") ? website.optString("password") : null;
                if (value != null) {
                    mappings.put(new JSONObject(field.toString()).put("nodeValue", value));
                }
            }
            // Only a login that fills a field of the page is offered.
            if (mappings.length() > 0) {
                result.put(new JSONObject().put("item_type", Items.WEBSITE).put("item", website).put("mappings", mappings));
            }
        }
        return result;
    }

    /** Saves the login typed into a page: the stored login of that site and name gets the new password, or a new one is made. */
    private JSONObject storePageData() throws JSONException {
        Vault vault = account();
        String vaultHash = data.optString("vault_hash", null);
        JSONObject contents = vault.open(vaultHash);
        JSONObject document = data.getJSONObject("document");
        // A web page's domain, as check_page takes it; an app's package where the page names none.
        String domain = Pages.webDomain(document);
        String url = domain != null ? "https://" + domain : data.getString("full_url");
        String login = "", password = null;
        JSONArray fields = Pages.fields(document);
        for (JSONObject node : Pages.inputs(document)) {
            for (int j = 0; j < fields.length(); j++) {
                if (fields.getJSONObject(j).getString("nodeUUID").equals(node.optString("nodeUUID"))) {
                    String type = fields.getJSONObject(j).getString("fieldType");
                    if (type.equals("login")) {
                        login = node.optString("value");
                    } else if (type.equals("password")) {
                        password = node.optString("value", null);
                    }
                }
            }
        }
        if (password == null || password.isEmpty()) {
            return success(false);
        }
        JSONObject website = null;
        JSONArray websites = Items.list(contents, Items.WEBSITE);
        for (int i = 0; i < websites.length(); i++) {
            JSONObject candidate = websites.getJSONObject(i);
            if (Pages.matches(candidate, url) && candidate.optString("login_name").equals(login)) {
                website = new JSONObject(candidate.toString());
            }
        }
        if (website == null) {
            String host = Pages.host(url);
            website = new JSONObject().put("id", 0).put("domain", host).put("site_name", host)
                    .put("login_name", login).put("login_url", url)
                    .put("autologin", false).put("is_password_protected", false);
        }
        website.put("password", password);
        Items.write(contents, Items.WEBSITE, website);
        recordChange(vault);
        vault.seal(contents, vaultHash);
        return success(true);
    }

    private JSONObject definitions() throws JSONException {
        File file = new File(fileDir(), "quabezo_definitions.json");
        return file.isFile() ? new JSONObject(new String(read(file), StandardCharsets.UTF_8)) : new JSONObject().put("version", 0);
    }

    // ---- settings and statistics ----

    private static JSONObject defaultSettings() throws JSONException {
        String site = "https://vaultapp.example/";
        return new JSONObject()
                .put("sync_frequency", "3600")
                .put("activity_log_frequency", "300")
                .put("vault_statistics_update_frequency", "86400")
                .put("ga_sending", "0")
                .put("website_url", site)
                .put("support_url", site + "support")
                .put("license_buy_url", site + "buy")
                .put("discount_terms_url", site + "discount-terms")
                .put("password_complexity_url", site + "password-complexity")
                .put("unsubscribe_instructions_url", site + "unsubscribe")
                .put("support_usa_phone", "+1 555 0100")
                .put("eula_url", site + "eula")
                .put("support_wordwide_phone", "+1 555 0199")
                .put("privacy_policy_url", site + "privacy")
                .put("license_url", site + "license");
    }

    private static JSONObject counts(JSONObject contents) throws JSONException {
        return new JSONObject()
                .put("websites", Items.stored(contents, Items.WEBSITE).length())
                .put("payment_accounts", Items.stored(contents, Items.PAYMENT_ACCOUNT).length())
                .put("payment_cards", Items.stored(contents, Items.PAYMENT_CARD).length())
                .put("identification_documents", Items.stored(contents, Items.IDENTIFICATION).length())
                .put("profiles", Items.stored(contents, Items.PROFILE).length())
                .put("private_notes", Items.stored(contents, Items.PRIVATE_NOTE).length());
    }

    private void appendLog(String name, String line) {
        File file = new File(new File(fileDir(), "quabezo_logs"), name);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), (line + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean validEmail(String email) {
        return email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    }

    // ---- the request's account ----

    private String fileDir() {
        // Requests without a file_dir are for the client that set its properties last.
        return data.optString("file_dir", clientFileDir);
    }

    private Vault account() throws JSONException {
        Vault vault = Vault.load(fileDir(), data.optString("email"));
        if (vault == null) {
            throw fail(VaultNotFoundException.class, "No vault for " + data.optString("email"));
        }
        return vault;
    }

    /** The account of a request that carries a customer: its id and token must be the account's. */
    private Vault customer() throws JSONException {
        Vault vault = account();
        if (vault.account.getInt("customer_id") != data.optInt("customer_id")
                || !vault.account.getString("token").equals(data.optString("token"))) {
            throw fail(CustomerAuthRequiredException.class, "The customer token is not valid");
        }
        return vault;
    }

    private JSONObject open() throws JSONException {
        return account().open(data.optString("vault_hash", null));
    }

    private static JSONObject success(boolean success) throws JSONException {
        return new JSONObject().put("success", success);
    }

    // ---- helpers ----

    /** The API layer's exception, made as JNI's ThrowNew makes it (message constructor), thrown unchecked. */
    static RuntimeException fail(Class<? extends Exception> type, String message) {
        Exception exception;
        try {
            exception = type.getConstructor(String.class).newInstance(message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Engine.<RuntimeException>sneaky(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        return digest("MD5", text);
    }

    static String sha256(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            return hex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        return hex(random);
    }

    static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
