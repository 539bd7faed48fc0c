package app.messaging;

import c.c.b.q.i;
import c.c.b.q.j;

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
        // Both calls pass "system" through c_5.n, j first and then i. Keep this order.
        firebaseMessaging.c_5.n(new j("system"));
        firebaseMessaging.c_5.n(new i("system"));
    }

    @Override
    public void startChannel(ApiToken apiToken) {
        c.d.a.e.a("Starting message channel: " + apiToken.backendToken);
        // Uses the same i wrapper as the constructor's second call, with backendToken as the
        // argument.
        FirebaseMessaging.getInstance()
                .c_5.n(new i(apiToken.backendToken));
    }

    @Override
    public void stopChannel(ApiToken apiToken) {
        c.d.a.e.a("Stopping message channel: " + apiToken.backendToken);
        // Mirror of startChannel: j instead of i, on the same token.
        FirebaseMessaging.getInstance()
                .c_5.n(new j(apiToken.backendToken));
    }
}
