/*
 * IntentService base whose constructor passes the worker name to the platform, and whose onCreate
 * injects dependencies before calling super.
 */
package app.dialog;

import android.app.IntentService;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseIntentService extends IntentService {

    public BaseIntentService(String name) {
        super(name);
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public void onCreate() {
        dagger.android.AndroidInjection.inject(this);
        super.onCreate();
    }
}
