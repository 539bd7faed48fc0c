package app.messaging;

import com.quabezo.api.token.ApiToken;

/**
 * Interface for controlling the messaging channels that allows the system to listen for events
 * directed to this device.
 */
public interface ChannelController {
    /**
     * In FirebaseChannelController the token's backendToken is the channel name. apiToken must not
     * be null.
     */
    void startChannel(ApiToken apiToken);
    void stopChannel(ApiToken apiToken);
}
