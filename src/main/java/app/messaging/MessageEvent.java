/*
 * Turns an incoming Firebase RemoteMessage into a typed event. Companion.localMessage reads the
 * data map and returns a system, user or raw event, and the three subclasses each wrap one of
 * these results.
 */
package app.messaging;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Result of incoming messages converted to actionable events.
 */
public abstract class MessageEvent {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The data's "version", "topic" and "type": the "system" topic carries system messages,
         * a device's own topic user messages; anything unreadable stays raw.
         */
        public MessageEvent localMessage(RemoteMessage message) {
            Map<String, String> data = message.getData();
            try {
                // parseInt throws NumberFormatException for a missing or non-numeric version, and
                // valueOf throws for a missing or unknown type; the catch turns each of these into
                // a RawMessageEvent.
                int version = Integer.parseInt(data.get("version"));
                String topic = data.get("topic");
                if ("system".equals(topic)) {
                    // Example: version "2", topic "system" and type "DEFINITION_UPDATE" give a
                    // SystemMessageEvent with version 2.
                    return new SystemMessageEvent(new SystemMessage(version, topic, SystemMessage.SystemMessageType.valueOf(data.get("type"))));
                }
                // Any other topic, a missing one included, is read as a user message, so a system
                // type name here fails valueOf and falls back to raw.
                return new UserMessageEvent(new UserMessage(version, topic, UserMessage.UserMessageType.valueOf(data.get("type"))));
            } catch (RuntimeException unreadable) {
                return new RawMessageEvent(message);
            }
        }
    }

    public static final class UserMessageEvent extends MessageEvent {
        public final UserMessage message;
        public UserMessageEvent(UserMessage message) { this.message = message; }
    }

    public static final class SystemMessageEvent extends MessageEvent {
        public final SystemMessage message;
        public SystemMessageEvent(SystemMessage message) { this.message = message; }
    }

    public static final class RawMessageEvent extends MessageEvent {
        public final RemoteMessage message;
        public RawMessageEvent(RemoteMessage message) { this.message = message; }
    }
}
