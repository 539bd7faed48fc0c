/*
 * Dagger factory whose get builds a new FirebaseChannelController on each call; it needs no
 * providers, so InstanceHolder keeps one shared factory instance.
 */
package app.messaging;

import dagger.internal.Factory;

public final class FirebaseChannelController_Factory implements Factory {

    public FirebaseChannelController get() {
        return new FirebaseChannelController();
    }

    public static final class InstanceHolder {
        public static final FirebaseChannelController_Factory INSTANCE = new FirebaseChannelController_Factory();
    }
}
