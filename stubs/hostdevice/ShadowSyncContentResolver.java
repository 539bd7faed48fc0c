package hostdevice;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.SyncStatusObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the parts of Android's sync manager that Robolectric (the Android host here) lacks:
 * sync status listeners and the pending-sync query. It extends Robolectric's own ContentResolver
 * shadow, so everything else stays as Robolectric answers it. The host has no sync manager that
 * queues syncs, so no sync is ever pending; listeners are kept and can be removed.
 */
@Implements(ContentResolver.class)
public class ShadowSyncContentResolver extends ShadowContentResolver {

    private static final List<SyncStatusObserver> statusListeners = new ArrayList<>();

    @Implementation
    protected static Object addStatusChangeListener(int mask, SyncStatusObserver callback) {
        synchronized (statusListeners) {
            statusListeners.add(callback);
        }
        return callback;
    }

    @Implementation
    protected static void removeStatusChangeListener(Object handle) {
        synchronized (statusListeners) {
            statusListeners.remove(handle);
        }
    }

    @Implementation
    protected static boolean isSyncPending(Account account, String authority) {
        return false;
    }
}
