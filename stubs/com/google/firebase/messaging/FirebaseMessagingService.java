/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService of Firebase Cloud Messaging
 * (com.google.firebase:firebase-messaging). The real library is not served by any registry, so
 * this plain android.app.Service with the members the app uses takes its place.
 *
 * Behaviour: no message ever arrives from a server. The app's service overrides
 * onMessageReceived(RemoteMessage) and onNewToken(String), which do nothing here; a test delivers a
 * message by building a RemoteMessage (RemoteMessage.Builder) and calling onMessageReceived on the
 * service directly. The service cannot be bound (onBind answers null).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called when a message is received. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when a new registration token is made for this app instance. */
    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Always null here, where the library's service returns a binder through which messages
        // reach it.
        return null;
    }
}
