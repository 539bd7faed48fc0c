package app.messaging;

import com.quabezo.api.token.ApiToken;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * {@link ChannelController} implementation using {@link FirebaseMessaging}.
 */
public final class FirebaseChannelController implements ChannelController {

    public FirebaseChannelController() {
        /*
         * Refresh the subscription to the system topic right away.
         */
        final FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        // Both calls pass "system", unsubscribe first and then subscribe. Keep this order.
        firebaseMessaging.unsubscribeFromTopic("system");
        firebaseMessaging.subscribeToTopic("system");
    }

    @Override
    public void startChannel(ApiToken apiToken) {
        com.orhanobut.logger.Logger.d("Starting message channel: " + apiToken.backendToken);
        // Uses the same subscribe call as the constructor's second call, with backendToken as the
        // argument.
        FirebaseMessaging.getInstance()
                .subscribeToTopic(apiToken.backendToken);
    }

    @Override
    public void stopChannel(ApiToken apiToken) {
        com.orhanobut.logger.Logger.d("Stopping message channel: " + apiToken.backendToken);
        // Mirror of startChannel: unsubscribe instead of subscribe, on the same token.
        FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(apiToken.backendToken);
    }
}
