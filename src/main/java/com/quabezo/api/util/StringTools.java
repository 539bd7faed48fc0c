/*
 * Converts between strings and UTF-8 bytes, joins values with a separator, and masks strings with
 * asterisks.
 */
package com.quabezo.api.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class StringTools {

    public static String fromUtf8(byte[] bytes) throws UnsupportedEncodingException {
        return new String(bytes, "UTF-8");
    }

    public static String join(String onValue, String ...values) {
        String value = TextUtils.join(onValue, values);
        if ((value == null) || (value == "")) {
            // fall back to a manual join that skips null values
            StringBuilder result = new StringBuilder(128);
            // length marks where the last non-null value ended, so the trailing separator is cut:
            // "a", null, "b" with "," builds "a,b," and keeps "a,b"; all-null input gives "".
            int length = 0;
            for (String val : values) {
                if (val != null) {
                    result.append(val);
                    length = result.length();
                    result.append(onValue);
                }
            }
            value = result.substring(0, length);
        }
        return value;
    }

    public static String mask(String input) {
        return maskPrefix(input, input.length());
    }

    public static String maskPrefix(String input, int maskLength) {
        String mask = "";
        for (int i = 0; i < maskLength; i++) {
            mask += "*";
        }
        // The suffix starts at maskLength clamped to 0..input length: "secret" with 3 gives
        // "***ret", "ab" with 5 gives "*****", and a negative length leaves the input unmasked.
        return mask + input.substring(Math.min(input.length(), Math.max(0, maskLength)));
    }

    public static byte[] toUtf8(String string) throws UnsupportedEncodingException {
        return string.getBytes("UTF-8");
    }

}
