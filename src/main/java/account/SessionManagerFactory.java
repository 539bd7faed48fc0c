/*
 * Dagger factory that builds a new SessionManagerImpl on each get call, taking each of its six
 * dependencies from a provider at that moment. Whether the dependencies are shared between
 * instances depends on what the providers return, not on this class. The factory keeps no instance
 * of its own, so each call yields a separate manager with its own state LiveData.
 */
package account;

import android.accounts.AccountManager;
import android.content.Context;
import android.net.ConnectivityManager;

import app.license.state.LicenseNotifier;
import app.messaging.ChannelController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SessionManagerImpl> {

    public final Provider<LicenseNotifier> notificationsProvider;
    public final Provider<ChannelController> messageChannelProvider;
    /**
     * Supplies the Logger that records the logged-in username; which implementation it is depends
     * on the bindings given to this factory.
     */
    public final Provider<Logger> accountTrackerProvider;
    public final Provider<ConnectivityManager> connectivityProvider;
    public final Provider<AccountManager> accountManagerProvider;
    public final Provider<Context> contextProvider;

    public SessionManagerFactory(
            Provider<LicenseNotifier> notificationsProvider,
            Provider<ChannelController> messageChannelProvider,
            Provider<Logger> accountTrackerProvider,
            Provider<ConnectivityManager> connectivityProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<Context> contextProvider) {

        this.notificationsProvider = notificationsProvider;
        this.messageChannelProvider = messageChannelProvider;
        this.accountTrackerProvider = accountTrackerProvider;
        this.connectivityProvider = connectivityProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override public SessionManagerImpl get() {

        // Each provider is asked once per get call; a null from any of them makes the
        // SessionManagerImpl constructor throw NullPointerException.
        final LicenseNotifier notifications = notificationsProvider.get();
        final ChannelController messageChannel = messageChannelProvider.get();
        final Logger accountTracker = accountTrackerProvider.get();
        final ConnectivityManager connectivity = connectivityProvider.get();
        final AccountManager accountManager = accountManagerProvider.get();
        final Context context = contextProvider.get();

        // The arguments follow the constructor's order: notifications, message channel, user
        // tracker, connectivity, account manager, then context.
        final SessionManagerImpl instance = new SessionManagerImpl(
            notifications,
            messageChannel,
            accountTracker,
            connectivity,
            accountManager,
            context);

        return instance;
    }
}
