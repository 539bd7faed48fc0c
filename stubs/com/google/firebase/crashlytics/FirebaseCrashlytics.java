/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics of Firebase Crashlytics
 * (com.google.firebase:firebase-crashlytics). The real library is not served by any registry, so
 * this small replacement with only the member the app calls takes its place.
 *
 * Behaviour: one process-wide instance records the user id in memory; nothing is sent anywhere.
 *
 * Test-only hooks (called by nothing in the app): getUserIdForTest() reads the record,
 * resetForTest() clears it.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private String userId;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setUserId(String identifier) {
        synchronized (this) {
            // Kept only for getUserIdForTest. The library attaches the id to the crash reports it
            // sends.
            userId = identifier;
        }
    }

    /** TEST-ONLY. Never called by the app. The last user id set (null when none). */
    public static String getUserIdForTest() {
        FirebaseCrashlytics crashlytics = getInstance();
        synchronized (crashlytics) {
            return crashlytics.userId;
        }
    }

    /** TEST-ONLY. Never called by the app. Clears the record. */
    public static void resetForTest() {
        FirebaseCrashlytics crashlytics = getInstance();
        synchronized (crashlytics) {
            crashlytics.userId = null;
        }
    }
}
