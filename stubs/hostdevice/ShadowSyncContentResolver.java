/*
 * Shared static lists hold the queued syncs and the listeners, each guarded by synchronizing on
 * itself; start runs only from posts to the main looper, and ended runs on the adapter's thread,
 * which then posts the unbind and the next start.
 */
package hostdevice;

import android.accounts.Account;
import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.content.SyncStatusObserver;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Android's sync manager, which Robolectric (the Android host here) lacks. It extends
 * Robolectric's own ContentResolver shadow, which still records each request; everything else
 * stays as Robolectric answers it. A requested sync runs as the system runs it: on the main thread
 * the service that the manifest declares for android.content.SyncAdapter is created and bound, and
 * its ISyncAdapter binder is asked, from the system's uid, to start the sync with the request's
 * account, authority and extras and a sync context; the adapter runs it on a thread of its own and
 * tells the sync context when it ends, and the service is then unbound. One sync runs at a time:
 * isSyncActive is true while it runs, a request made meanwhile is pending (isSyncPending) and runs
 * after it, and the status listeners are told when a sync starts and when it ends. While the active
 * network is not connected a requested sync waits, pending, as the system's waits for a network; it
 * runs once one is connected and the app next requests a sync or asks whether one is pending (the
 * host tells no one of a network that comes back). Registered as a
 * host plugin too (META-INF/services): before the next test's application starts, it lets a
 * running sync end and forgets the requests and listeners, as a process that ends takes them along.
 */
@Implements(ContentResolver.class)
public class ShadowSyncContentResolver extends ShadowContentResolver implements TestEnvironmentLifecyclePlugin {

    private static final List<SyncStatusObserver> statusListeners = new ArrayList<>();
    /** The requested syncs in order; the first one runs once started. */
    private static final List<Sync> syncs = new ArrayList<>();
    /** The sync thread that reported the last end; the adapter takes a new sync once it is gone. */
    private static Thread ending;

    private static final class Sync {
        final Account account;
        final String authority;
        final Bundle extras;
        final CountDownLatch ended = new CountDownLatch(1);
        boolean started;

        Sync(Account account, String authority, Bundle extras) {
            this.account = account;
            this.authority = authority;
            this.extras = extras;
        }

        boolean is(Account account, String authority) {
            return this.account.equals(account) && this.authority.equals(authority);
        }
    }

    @Implementation
    protected static Object addStatusChangeListener(int mask, SyncStatusObserver callback) {
        synchronized (statusListeners) {
            statusListeners.add(callback);
        }
        return callback;
    }

    @Implementation
    protected static void removeStatusChangeListener(Object handle) {
        // A null handle removes nothing here; Android's ContentResolver throws
        // IllegalArgumentException for a null handle.
        synchronized (statusListeners) {
            statusListeners.remove(handle);
        }
    }

    @Implementation
    protected static void requestSync(Account account, String authority, Bundle extras) {
        ShadowContentResolver.requestSync(account, authority, extras);
        synchronized (syncs) {
            syncs.add(new Sync(account, authority, extras));
        }
        new Handler(Looper.getMainLooper()).post(ShadowSyncContentResolver::start);
    }

    @Implementation
    protected static boolean isSyncActive(Account account, String authority) {
        synchronized (syncs) {
            return !syncs.isEmpty() && syncs.get(0).started && syncs.get(0).is(account, authority);
        }
    }

    @Implementation
    protected static boolean isSyncPending(Account account, String authority) {
        synchronized (syncs) {
            if (!syncs.isEmpty() && !syncs.get(0).started && connected()) {
                // A sync that waited for a network starts now.
                new Handler(Looper.getMainLooper()).post(ShadowSyncContentResolver::start);
            }
            for (Sync sync : syncs) {
                if (!sync.started && sync.is(account, authority)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static boolean connected() {
        NetworkInfo network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** On the main thread: starts the first requested sync, unless it runs or no network is connected. */
    private static void start() {
        Sync sync;
        Thread before;
        boolean connected = connected();
        synchronized (syncs) {
            sync = syncs.isEmpty() ? null : syncs.get(0);
            if (sync == null || sync.started || !connected) {
                return;
            }
            sync.started = true;
            before = ending;
        }
        tellListeners();
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("android.content.SyncAdapter").setPackage(app.getPackageName());
        ServiceInfo info = app.getPackageManager().resolveService(bind, 0).serviceInfo;
        try {
            if (before != null && before != Thread.currentThread()) {
                // The adapter takes a new sync once the thread of the one before is gone.
                before.join();
            }
            Service service = (Service) app.getClassLoader().loadClass(info.name).getDeclaredConstructor().newInstance();
            ServiceController<Service> bound = ServiceController.of(service, bind.setClassName(info.packageName, info.name)).create();
            ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(service.onBind(bind));
            ISyncContext context = new ISyncContext.Stub() {
                @Override
                public void sendHeartbeat() {
                }

                @Override
                public void onFinished(SyncResult result) {
                    ended(sync, bound);
                }
            };
            // A binder call from the system's uid, the only caller the adapter serves.
            ShadowBinder.CallingIdentity caller = ShadowBinder.setCallingIdentityForCurrentThread(
                    ShadowBinder.CallingIdentity.newBuilder().setUid(Process.SYSTEM_UID).build());
            try {
                adapter.startSync(context, sync.authority, sync.account, sync.extras);
            } finally {
                ShadowBinder.setCallingIdentityForCurrentThread(caller);
            }
        } catch (ReflectiveOperationException | InterruptedException | RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** On the adapter's sync thread: the sync has ended; the next one starts on the main thread. */
    private static void ended(Sync sync, ServiceController<Service> bound) {
        synchronized (syncs) {
            if (!syncs.remove(sync)) {
                // Forgotten with the test that requested it.
                sync.ended.countDown();
                return;
            }
            ending = Thread.currentThread();
        }
        tellListeners();
        new Handler(Looper.getMainLooper()).post(() -> {
            bound.unbind().destroy();
            start();
        });
    }

    private static void tellListeners() {
        List<SyncStatusObserver> listeners;
        synchronized (statusListeners) {
            listeners = new ArrayList<>(statusListeners);
        }
        for (SyncStatusObserver listener : listeners) {
            // Listeners always get SYNC_OBSERVER_TYPE_ACTIVE here, and a request that only makes a
            // sync pending tells no one; on Android a change to pending syncs is reported as
            // SYNC_OBSERVER_TYPE_PENDING to listeners whose mask includes it.
            listener.onStatusChanged(ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE);
        }
    }

    @Override
    public void onSetupApplicationState() {
        List<Sync> left;
        synchronized (syncs) {
            left = new ArrayList<>(syncs);
            syncs.clear();
        }
        synchronized (statusListeners) {
            statusListeners.clear();
        }
        for (Sync sync : left) {
            try {
                if (sync.started) {
                    sync.ended.await(30, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
