/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage of Firebase Cloud Messaging
 * (com.google.firebase:firebase-messaging). The real library is not served by any registry.
 *
 * Behaviour: a message carries its data payload (getData()). It is built with its real Builder,
 * e.g. new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("k", "v").build(), which is
 * how a test makes one to hand to FirebaseMessagingService.onMessageReceived.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    private RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    /** The data payload of the message (empty when there is none). */
    public Map<String, String> getData() {
        return data;
    }

    /** Builds a RemoteMessage addressed to {@code to}. */
    public static class Builder {
        private final Map<String, String> data = new LinkedHashMap<>();

        public Builder(String to) {
            // The address is only checked, not kept, where the library's builder stores it in the
            // message.
            if (to == null || to.isEmpty()) {
                throw new IllegalArgumentException("Invalid to: " + to);
            }
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(data);
        }
    }
}
