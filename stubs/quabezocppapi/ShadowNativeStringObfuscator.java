package quabezocppapi;

import com.quabezo.api.util.NativeStringObfuscator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the native obfuscation of the library QuabezoCppApi: a Robolectric shadow of
 * NativeStringObfuscator. The text's UTF-8 bytes are XORed with a keystream of
 * SHA-256(key, block counter) and written as lowercase hex, so the result is deterministic, holds
 * no '_' and turns back with the same key. Garbled input gives "" instead of an error.
 */
@Implements(NativeStringObfuscator.class)
public class ShadowNativeStringObfuscator {

    @Implementation
    public String obfuscate(String clearText, String obfuscationKey) {
        byte[] bytes = xor(clearText.getBytes(StandardCharsets.UTF_8), obfuscationKey);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    @Implementation
    public String deobfuscate(String encodedText, String obfuscationKey) {
        if (encodedText == null || encodedText.length() % 2 != 0) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < encodedText.length(); i += 2) {
            int high = Character.digit(encodedText.charAt(i), 16);
            int low = Character.digit(encodedText.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                return "";
            }
            bytes.write(high * 16 + low);
        }
        return new String(xor(bytes.toByteArray(), obfuscationKey), StandardCharsets.UTF_8);
    }

    private static byte[] xor(byte[] input, String key) {
        byte[] keyBytes = (key == null ? "" : key).getBytes(StandardCharsets.UTF_8);
        byte[] output = new byte[input.length];
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] block = new byte[0];
            for (int i = 0; i < input.length; i++) {
                if (i % 32 == 0) {
                    sha.update(keyBytes);
                    sha.update(Integer.toString(i / 32).getBytes(StandardCharsets.UTF_8));
                    block = sha.digest();
                }
                output[i] = (byte) (input[i] ^ block[i % 32]);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return output;
    }
}
