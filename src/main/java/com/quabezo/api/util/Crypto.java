/*
 * Computes the lowercase hex MD5 digest of a string, returning an empty string when the input is
 * empty or MD5 is unavailable.
 */
package com.quabezo.api.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Crypto {

    public static String calculateMD5Hash(String input) {
        if (input.isEmpty()) {
            return "";
        }

        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException exception) {
            return "";
        }

        // The bytes come from the platform default charset.
        byte[] bytes = input.getBytes();
        messageDigest.update(bytes, 0, bytes.length);
        String hash = Util.bytesToHexString(messageDigest.digest());
        return hash;
    }

}
