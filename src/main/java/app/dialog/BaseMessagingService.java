/*
 * Firebase messaging service base that injects its dependencies before super.onCreate.
 */
package app.dialog;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class BaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        dagger.android.AndroidInjection.inject(this);
        super.onCreate();
    }
}
