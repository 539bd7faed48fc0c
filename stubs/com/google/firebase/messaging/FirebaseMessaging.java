/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging of Firebase Cloud Messaging
 * (com.google.firebase:firebase-messaging). The real library is not served by any registry. The
 * Task type it returns is the real one, from com.google.android.gms:play-services-tasks, which the
 * Maven registry serves.
 *
 * Behaviour: one process-wide instance keeps the subscribed topics in memory; nothing is sent to
 * any server. subscribeToTopic/unsubscribeFromTopic check the topic name as the real client does
 * (a leading "/topics/" is dropped; the name must match [a-zA-Z0-9-_.~%]{1,900}), change the set
 * and return an already completed Task; an invalid name gives a failed Task
 * (IllegalArgumentException) and leaves the set as it is.
 *
 * Test-only hooks (called by nothing in the app): getSubscribedTopicsForTest() reads the set,
 * resetForTest() empties it.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class FirebaseMessaging {
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static final String TOPIC_PREFIX = "/topics/";
    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return change(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return change(topic, false);
    }

    private Task<Void> change(String topic, boolean subscribe) {
        String name = topic;
        if (name != null && name.startsWith(TOPIC_PREFIX)) {
            name = name.substring(TOPIC_PREFIX.length());
        }
        if (name == null || !TOPIC_NAME.matcher(name).matches()) {
            return Tasks.forException(new IllegalArgumentException(
                    "Invalid topic name: " + name + " does not match the allowed format "
                            + TOPIC_NAME.pattern()));
        }
        synchronized (topics) {
            if (subscribe) {
                topics.add(name);
            } else {
                topics.remove(name);
            }
        }
        // The Task is already complete when returned and no server is contacted. The library
        // completes it only once the server has the change, and it can fail then.
        return Tasks.forResult(null);
    }

    /** TEST-ONLY. Never called by the app. The topics now subscribed, in subscription order. */
    public static Set<String> getSubscribedTopicsForTest() {
        FirebaseMessaging messaging = getInstance();
        synchronized (messaging.topics) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(messaging.topics));
        }
    }

    /** TEST-ONLY. Never called by the app. Forgets all subscribed topics. */
    public static void resetForTest() {
        FirebaseMessaging messaging = getInstance();
        synchronized (messaging.topics) {
            messaging.topics.clear();
        }
    }
}
