/*
 * Immutable value for a parsed user message with a version, a topic and one of six command types.
 * equals, hashCode and toString use all three fields, so two messages are equal only when version,
 * topic and type all match.
 */
package app.messaging;

import kotlin.jvm.internal.Intrinsics;

public final class UserMessage {

    /**
     * List of possible command types
     * that can be delivered to this client
     */
    public enum UserMessageType {
        TOKEN_EXPIRATION,
        PASSWORD_CHANGE,
        ACCOUNT_REMOVAL,
        DEVICE_REMOVAL,
        LICENSE_UPDATE,
        SYNC_REQUEST,
    }

    public final int version;
    public final String topic;
    public final UserMessageType type;

    public UserMessage(int version, String topic, UserMessageType type) {
        this.version = version;
        this.topic = topic;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserMessage)) return false;
        UserMessage that = (UserMessage) o;
        // Intrinsics.areEqual is null-safe, so a null topic equals only another null topic.
        return version == that.version &&
                Intrinsics.areEqual(topic, that.topic) &&
                Intrinsics.areEqual(type, that.type);
    }

    @Override
    public int hashCode() {
        // Same scheme as SystemMessage: version 1 with a null topic and type gives 961. Enum
        // hashCodes are identity-based and can differ between runs, so these hashes should not be
        // stored.
        int result = version;
        result = 31 * result + (topic != null ? topic.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserMessage(version=" + version + ", topic=" + topic + ", type=" + type + ")";
    }
}
