/*
 * Callback that IntentBroadcaster invokes directly with its context and the intent it built.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void onReceive(Context context, Intent intent);
}
