package app.dialog;

import android.app.IntentService;

import r.q.b.j;

public abstract class BaseIntentService extends IntentService {

    public BaseIntentService(String name) {
        super(name);
        j.e(name, "name");
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate(), so subclass code after its own super call already sees the
        // effect.
        c.c.a.c.a.M(this);
        super.onCreate();
    }
}
