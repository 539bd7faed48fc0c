package autofill.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import c.a.a.a.b.store.AutofillStore;
import app.broadcast.BundleReader;
import app.broadcast.IntentReceiver;

/**
 * Refreshes data model when notified with "data_changed" that new data is available to the
 * application.
 */
public final class DataChangeReceiver implements IntentReceiver {
    public final BundleReader resolver;
    public final AutofillStore autofillDataCache;

    /**
     * @param resolver          Resolves data from a bundle.
     * @param autofillDataCache Autofill data cache to refresh.
     */
    public DataChangeReceiver(BundleReader resolver, AutofillStore autofillDataCache) {
        this.resolver = resolver;
        this.autofillDataCache = autofillDataCache;
    }

    /**
     * Callback method that will get notified via intent.
     *
     * @param context       Application context.
     * @param intent        Intent sent from broadcaster (other parts of the program).
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without extras are ignored.
        Bundle extraBundle = intent.getExtras();
        if (extraBundle == null) {
            return;
        }

        // Any other key is ignored. "data_changed" triggers resolveAll on the whole store, not a
        // single entry.
        if (resolver.hasData(extraBundle, "data_changed")) {
            autofillDataCache.resolveAll();
        }
    }
}
