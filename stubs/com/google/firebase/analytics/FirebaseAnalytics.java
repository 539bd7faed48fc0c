/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics of Google Analytics for Firebase
 * (com.google.firebase:firebase-analytics). The real library is not served by any registry, so this
 * small replacement with only the members the app calls takes its place.
 *
 * Behaviour: one process-wide instance (as getInstance of the real library) records every call in
 * memory: the events (name and a copy of their parameters), the user id, and the current screens
 * (screen name, and the screen class: the override, or the activity's simple class name when there
 * is none). Nothing is sent anywhere.
 *
 * Test-only hooks (called by nothing in the app): getEventsForTest(), getUserIdForTest(),
 * getScreensForTest() read the records; resetForTest() clears them.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Map.Entry<String, Bundle>> events = new ArrayList<>();
    private final List<Map.Entry<String, String>> screens = new ArrayList<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (this) {
            // Every event is kept in memory with a copy of its parameters, whatever its name. The
            // library checks event names and parameters and uploads valid events to Google
            // Analytics.
            events.add(new AbstractMap.SimpleImmutableEntry<>(
                    name, params == null ? null : new Bundle(params)));
        }
    }

    public void setUserId(String id) {
        synchronized (this) {
            userId = id;
        }
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        // Accepted and recorded on any thread, where the library ignores calls made off the main
        // thread.
        String screenClass = screenClassOverride != null
                ? screenClassOverride : activity.getClass().getSimpleName();
        synchronized (this) {
            screens.add(new AbstractMap.SimpleImmutableEntry<>(screenName, screenClass));
        }
    }

    /** TEST-ONLY. Never called by the app. The logged events in order: name → parameters. */
    public static List<Map.Entry<String, Bundle>> getEventsForTest() {
        FirebaseAnalytics analytics = getInstance(null);
        synchronized (analytics) {
            return Collections.unmodifiableList(new ArrayList<>(analytics.events));
        }
    }

    /** TEST-ONLY. Never called by the app. The last user id set (null when none or cleared). */
    public static String getUserIdForTest() {
        FirebaseAnalytics analytics = getInstance(null);
        synchronized (analytics) {
            return analytics.userId;
        }
    }

    /** TEST-ONLY. Never called by the app. The screens set in order: screen name → screen class. */
    public static List<Map.Entry<String, String>> getScreensForTest() {
        FirebaseAnalytics analytics = getInstance(null);
        synchronized (analytics) {
            return Collections.unmodifiableList(new ArrayList<>(analytics.screens));
        }
    }

    /** TEST-ONLY. Never called by the app. Clears all records. */
    public static void resetForTest() {
        FirebaseAnalytics analytics = getInstance(null);
        synchronized (analytics) {
            analytics.events.clear();
            analytics.screens.clear();
            analytics.userId = null;
        }
    }
}
