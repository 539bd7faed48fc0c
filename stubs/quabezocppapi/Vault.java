package quabezocppapi;

import com.quabezo.api.exceptions.VaultException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in for the native library QuabezoCppApi: one account's vault file under the
 * app's files dir. The account record (e-mail, customer, salted password verifier, location,
 * devices, failed attempts, a master password changed elsewhere, the items' changes and syncs by
 * device) is plain JSON; the items and the generated-password history are encrypted with AES-GCM
 * under the vault key, a PBKDF2 key of the master password. The vault hash handed to the client is
 * that key in hex, so a token opens the vault in a later process too.
 */
final class Vault {

    static final String FOLDER = "quabezo_vaults";
    private static final int ITERATIONS = 10000;
    private static final SecureRandom RANDOM = new SecureRandom();

    final File file;
    final JSONObject account;

    private Vault(File file, JSONObject account) {
        this.file = file;
        this.account = account;
    }

    static File fileFor(String fileDir, String email) {
        return new File(new File(fileDir, FOLDER), Engine.md5(email.trim().toLowerCase()) + ".vault");
    }

    /** The account's vault, or null when the e-mail has none under this files dir. */
    static Vault load(String fileDir, String email) throws JSONException {
        File file = fileFor(fileDir, email);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new Vault(file, new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Vault create(String fileDir, String email, String password) throws JSONException {
        JSONObject account = new JSONObject();
        account.put("email", email.trim());
        account.put("customer_id", RANDOM.nextInt(Integer.MAX_VALUE - 1) + 1);
        account.put("token", Engine.randomHex(16));
        Vault vault = new Vault(fileFor(fileDir, email), account);
        vault.seal(emptyContents(), vault.setPassword(password));
        return vault;
    }

    static JSONObject emptyContents() throws JSONException {
        JSONObject contents = new JSONObject();
        contents.put("next_id", 1);
        JSONObject items = new JSONObject();
        for (int type : Items.STORED_TYPES) {
            items.put(String.valueOf(type), new JSONArray());
        }
        contents.put("items", items);
        contents.put("generated", new JSONArray());
        return contents;
    }

    String email() throws JSONException {
        return account.getString("email");
    }

    void save() {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), account.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean checkPassword(String password) throws JSONException {
        return matches(password, account);
    }

    /**
     * Whether the password is the account's master password: the one last changed elsewhere while
     * the vault here stays sealed under the previous one, else the vault's own.
     */
    boolean isAccountPassword(String password) throws JSONException {
        JSONObject changed = account.optJSONObject("changed_password");
        return matches(password, changed != null ? changed : account);
    }

    /** Whether the password gives the verifier kept with its salt in the record. */
    private static boolean matches(String password, JSONObject record) throws JSONException {
        return password != null && MessageDigest.isEqual(
                derive(password, record.getString("salt"), "verifier"),
                Engine.fromHex(record.getString("verifier")));
    }

    /** Records a master password changed elsewhere: its salt and verifier; the vault here stays sealed. */
    void recordChangedPassword(String password) throws JSONException {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        JSONObject changed = new JSONObject().put("salt", Engine.hex(salt));
        changed.put("verifier", Engine.hex(derive(password, changed.getString("salt"), "verifier")));
        account.put("changed_password", changed);
        save();
    }

    /** The vault hash that the given (checked) master password opens. */
    String vaultHash(String password) throws JSONException {
        return Engine.hex(derive(password, account.getString("salt"), "key"));
    }

    /** A new salt, verifier and key for the password; returns the new vault hash. */
    String setPassword(String password) throws JSONException {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        account.put("salt", Engine.hex(salt));
        account.put("verifier", Engine.hex(derive(password, account.getString("salt"), "verifier")));
        String vaultHash = vaultHash(password);
        account.put("key_check", Engine.sha256(vaultHash));
        return vaultHash;
    }

    /** The decrypted items and history; a hash this vault does not know is refused. */
    JSONObject open(String vaultHash) throws JSONException {
        if (vaultHash == null || !Engine.sha256(vaultHash).equals(account.getString("key_check"))) {
            throw Engine.fail(VaultException.class, "The vault hash does not open this vault");
        }
        try {
            byte[] sealed = Base64.getDecoder().decode(account.getString("vault"));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Engine.fromHex(vaultHash), "AES"),
                    new GCMParameterSpec(128, sealed, 0, 12));
            byte[] clear = cipher.doFinal(sealed, 12, sealed.length - 12);
            return new JSONObject(new String(clear, StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw Engine.fail(VaultException.class, "The vault could not be decrypted");
        }
    }

    /** Encrypts the contents under the key of the vault hash and writes the file. */
    void seal(JSONObject contents, String vaultHash) throws JSONException {
        try {
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Engine.fromHex(vaultHash), "AES"),
                    new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(contents.toString().getBytes(StandardCharsets.UTF_8));
            byte[] sealed = new byte[12 + encrypted.length];
            System.arraycopy(iv, 0, sealed, 0, 12);
            System.arraycopy(encrypted, 0, sealed, 12, encrypted.length);
            account.put("vault", Base64.getEncoder().encodeToString(sealed));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        save();
    }

    private static byte[] derive(String password, String saltHex, String purpose) {
        try {
            byte[] salt = (saltHex + ":" + purpose).getBytes(StandardCharsets.UTF_8);
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
