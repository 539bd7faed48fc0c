package app.messaging;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Result of incoming messages converted to actionable events.
 */
public abstract class MessageEvent {
    /**
     * Each subclass wraps exactly one payload, and consumers tell them apart by subclass.
     */
    public static final class UserMessageEvent extends MessageEvent {
        public final UserMessage message;
        public UserMessageEvent(UserMessage message) { this.message = message; }
    }

    public static final class SystemMessageEvent extends MessageEvent {
        public final SystemMessage message;
        public SystemMessageEvent(SystemMessage message) { this.message = message; }
    }

    /**
     * Keeps the RemoteMessage as received, with no parsing into UserMessage or SystemMessage.
     */
    public static final class RawMessageEvent extends MessageEvent {
        public final RemoteMessage message;
        public RawMessageEvent(RemoteMessage message) { this.message = message; }
    }
}
