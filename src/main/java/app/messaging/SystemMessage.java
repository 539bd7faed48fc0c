/*
 * Immutable value for a parsed system message with a version, topic and type; equals, hashCode and
 * toString compare and print all three fields.
 */
package app.messaging;

import kotlin.jvm.internal.Intrinsics;

public final class SystemMessage {

    /**
     * List of possible message types
     * that can be delivered to this client
     */
    public enum SystemMessageType {
        DEFINITION_UPDATE
    }

    public final int version;
    public final String topic;
    public final SystemMessageType type;

    public SystemMessage(int version, String topic, SystemMessageType type) {
        this.version = version;
        this.topic = topic;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SystemMessage)) return false;
        SystemMessage that = (SystemMessage) o;
        // Intrinsics.areEqual treats two nulls as equal, so messages with a null topic or type
        // still compare equal field by field.
        return version == that.version &&
                Intrinsics.areEqual(topic, that.topic) &&
                Intrinsics.areEqual(type, that.type);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; e.g. version 1 with a null topic and type hashes to 31 * (31 * 1
        // + 0) + 0 = 961.
        int result = version;
        result = 31 * result + (topic != null ? topic.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SystemMessage(version=" + version + ", topic=" + topic + ", type=" + type + ")";
    }
}
