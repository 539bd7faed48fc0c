/*
 * Helpers for hex-encoding bytes, null-safe equality, and formatting the current time in UTC.
 */
package com.quabezo.api.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Util {

    public static String bytesToHexString(byte[] bytes) {
        int factor = bytes.length * 2;
        StringBuilder hexString = new StringBuilder(factor);
        for (byte hashByte : bytes) {
            // For a Byte argument %x prints the unsigned value, so -1 becomes "ff" and {0x0f, -1}
            // yields "0fff".
            hexString.append(String.format("%02x", hashByte));
        }
        return hexString.toString();
    }

    public static <T> boolean equals(T v1, T v2) {
        return v1 == null ? v2 == null : v1.equals(v2);
    }


    public static String utcTime() {
        return utcTime("yyyy-MM-dd HH:mm:ss");
    }


    public static String utcTime(String dateFormat) {
        // A new formatter per call keeps the UTC time zone setting local to this call.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

}
