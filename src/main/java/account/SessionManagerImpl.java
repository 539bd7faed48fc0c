/*
 * Manages the app's Android accounts through AccountManager and stores the session's token, cloud
 * username, vault location, key version and a "current" flag as account user data under fixed
 * string keys. Syncs go through ContentResolver on the app's content authority. readState combines
 * the stored sync error and location, the platform's sync activity and network connectivity into a
 * State, and updateState publishes it through LiveData after telling the license notifier.
 * getState fills that LiveData from the current account on its first read. Creating an account
 * starts the message channel; deleting one stops it, cancels sync and notifications and clears the
 * tracked user.
 */
package account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;
import com.quabezo.cyclonispasswordmanager.android.R;

import app.license.state.LicenseNotifier;
import app.messaging.ChannelController;
import app.sync2.VaultSync;
import app.util.AppUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import lombok.SneakyThrows;

/**
 * Class that works with Android accounts and associated session information
 */
public final class SessionManagerImpl implements SessionManager {

    public final Context context;
    public final LicenseNotifier notifications;
    public final ChannelController messageChannel;
    public final AccountManager accountManager;
    public final Logger accountTracker;
    public final ConnectivityManager connectivity;
    /**
     * Read once from resources; only accounts of this type are searched for the current one.
     */
    public final String accountType;
    /**
     * Authority under which every sync is requested, cancelled and queried.
     */
    public final String contentAuthority;
    /**
     * Holds the last published State; getState loads it when its value is null, and deleteAccount
     * sets it back to null.
     */
    public final androidx.lifecycle.MutableLiveData<State> state;

    public SessionManagerImpl(
            LicenseNotifier _notifications,
            ChannelController _messageChannel,
            Logger _accountTracker,
            ConnectivityManager _connectivity,
            AccountManager _accountManager,
            Context _context) {

        Intrinsics.checkNotNullParameter(_notifications, "notifications");
        Intrinsics.checkNotNullParameter(_messageChannel, "messageChannel");
        Intrinsics.checkNotNullParameter(_accountTracker, "accountTracker");
        Intrinsics.checkNotNullParameter(_connectivity, "connectivity");
        Intrinsics.checkNotNullParameter(_accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(_context, "context");

        notifications = _notifications;
        messageChannel = _messageChannel;
        accountTracker = _accountTracker;
        connectivity = _connectivity;
        accountManager = _accountManager;
        context = _context;

        accountType = context.getString(R.string.app_account_type);
        contentAuthority = context.getString(R.string.app_content_authority);

        state = AppUtils.createMutableLiveDataWithValue(null, null, 2);
    }

    @Override public Account createAccount(Parameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The account name is the local username, and its type is the app's account type.
        final Account account = new Account(parameters.username, accountType);

        // The tracker learns the username before the account is registered.
        accountTracker.log(account.name);

        // Adds the account with no password and no extras. The boolean result is not checked, so
        // if an account with this name already exists, the user data below is written to that
        // account.
        accountManager.addAccountExplicitly(account, null, null);
        // Stored as the token's string form; getToken and isKeyUpgradeRequired parse it back with
        // ApiToken.fromString.
        accountManager.setUserData(account, "account_key_regular_token", parameters.apiToken.toString());
        accountManager.setUserData(account, "account_key_cloud_username",  parameters.cloudUsername);
        accountManager.setUserData(account, "account_key_sync_location", parameters.location.name());
        // isKeyUpgradeRequired compares against 2; any other stored value reports that an upgrade
        // is required.
        accountManager.setUserData(account, "account_keys_version", "2");
        // findCurrentAccount and requireCurrentAccount pick the first account of this type whose
        // flag parses as true.
        accountManager.setUserData(account, "account_key_is_current", Boolean.toString(true));

        // start message channel for the new account
        messageChannel.startChannel(parameters.apiToken);

        return account;
    }

    /**
     * Builds a State from the stored sync error. For example, a stored "LOGIN_REQUIRED" gives
     * isFailing and isLoginRequired true and keeps the key. A stored "UPDATE_REQUIRED" gives
     * isFailing and isUpdateRequired true and then clears the key, so the next read shows no
     * failure.
     */
    public State readState(Account account) {

        final String loc = accountManager.getUserData(account, "account_key_sync_location");
        // valueOf throws IllegalArgumentException for an unknown name; getState catches this, but
        // updateState and requestSync let it propagate.
        final VaultLocation location = loc != null ? VaultLocation.valueOf(loc) : null;

        final VaultSync.SyncErrorType error;
        final String errorString = accountManager.getUserData(account, "account_key_sync_error");
        if (errorString != null) {
            error = VaultSync.SyncErrorType.valueOf(errorString);
        } else {
            error = null;
        }

        // isRunning is reported only when a sync is active or pending and a network is connected;
        // a sync pending while offline gives false.
        final boolean isRunning = ContentResolver.isSyncActive(account, contentAuthority);
        final boolean isPending = ContentResolver.isSyncPending(account, contentAuthority);

        final NetworkInfo info = connectivity.getActiveNetworkInfo();
        final boolean isConnected = info != null && info.isConnected();

        if (error == VaultSync.SyncErrorType.UPDATE_REQUIRED) {
            // The update-required error is reported once: it is cleared here, while the State
            // being returned still carries it.
            accountManager.setUserData(account, "account_key_sync_error", null);
        }

        return new State(
            error != null,
            error == VaultSync.SyncErrorType.LOGIN_REQUIRED,
            error == VaultSync.SyncErrorType.UPDATE_REQUIRED,
            (isRunning || isPending) && isConnected,
            location,
            accountManager.getUserData(account, "account_key_cloud_username"),
            accountManager.getUserData(account, "account_key_sync_oauth_url"));
    }

    @Override public void updateState(Account account) {
        
        Intrinsics.checkNotNullParameter(account, "account");
        
        // The read goes through getState, so on the first call the LiveData may be filled from the
        // current account before the comparison below.
        final State currentState = getState().getValue();
        final State newState = readState(account);

        // With no earlier state, the notifier gets the new state as both the old and the new one.
        notifications.onSyncStateChanged(currentState != null ? currentState : newState, newState);

        if (!Intrinsics.areEqual(currentState, newState)) {
            // postValue delivers on the main thread later, so getState().getValue() can still show
            // the old state right after this returns.
            state.postValue(newState);
        }
    }
    
    @Override public void deleteAccount(Account account) {
        
        Intrinsics.checkNotNullParameter(account, "account");
                        
        { // halt message channel
            // getToken throws IllegalStateException when no token is stored, which ends the
            // deletion before sync is cancelled or the account removed.
            messageChannel.stopChannel(getToken(account));
        }
        
        { // stop sync adapter for account
            ContentResolver.cancelSync(account, contentAuthority);
        }

        { // remove account
            accountManager.removeAccount(account, null, null, null);
            accountManager.removeAccountExplicitly(account);       
        }
        
        {
            // The integer resource identifiers themselves serve as the notification ids.
            notifications.cancelNotification(R.integer.notification_license);
            notifications.cancelNotification(R.integer.notification_sync);
        }

        { // clear state and tracked user
            // Once this null is delivered, the next getState call reloads from whichever account
            // is then flagged current, if any.
            state.postValue(null);
            // Null tells the tracker that no user is logged in.
            accountTracker.log(null);
        }
    }

    @Override public void requestSync(Account account, boolean reset, String oauthUrl) {

        Intrinsics.checkNotNullParameter(account, "account");

        // The location comes from the published state, not from user data; with no state yet, the
        // vault counts as not local.
        final State current = getState().getValue();
        final VaultLocation location = current != null ? current.location : null;
        final boolean isLocal = location == VaultLocation.LOCAL;
        final NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        final boolean isConnected = networkInfo != null && networkInfo.isConnected();
        final boolean pending = ContentResolver.isSyncPending(account, contentAuthority);

        // Written even when null, which clears any earlier value under this key.
        accountManager.setUserData(account, "account_key_oauth_token", oauthUrl);

        // When offline with a vault that is not local, a NETWORK error is recorded before the
        // request, so updateState below reports isFailing true.
        if (!isConnected && !isLocal) {
            accountManager.setUserData(account, "account_key_sync_error", VaultSync.SyncErrorType.NETWORK.name());
        }

        // On the immediate path, any queued or running sync is cancelled before a new one is
        // requested. The other path requests only when nothing is pending, so repeated calls do
        // not queue duplicates. Both paths pass the platform's expedited and manual ("force") sync
        // extras.
        if (oauthUrl != null || reset) {
            // sync now!
            com.orhanobut.logger.Logger.d("SessionManager: Requesting immediate sync");
            ContentResolver.cancelSync(account, contentAuthority);
            final Bundle extras = BundleKt.bundleOf(new Pair<>("expedited", true), new Pair<>("force", true));
            ContentResolver.requestSync(account, contentAuthority, extras);
        } else if (!pending) {
            // sync later
            com.orhanobut.logger.Logger.d("SessionManager: Requesting scheduled sync");
            final Bundle extras = BundleKt.bundleOf(new Pair<>("expedited", true), new Pair<>("force", true));
            ContentResolver.requestSync(account, contentAuthority, extras);
        }

        // Refreshes the state so observers see the request, or the NETWORK error recorded above.
        updateState(account);
    }

    @Override public Account findCurrentAccount() {

        Account found = null;

        // Scans in the order AccountManager returns; the first account whose flag parses as true
        // wins, and null comes back if none does.
        for (Account item : accountManager.getAccountsByType(accountType)) {
            final String flag = accountManager.getUserData(item,"account_key_is_current");
            if (flag != null && Boolean.parseBoolean(flag)) {
                found = item;
                break;
            }
        }

        return found;
    }

    @Override public Account requireCurrentAccount() {
        
        Account found = null;
        
        for (Account item : accountManager.getAccountsByType(accountType)) {
            final String flag = accountManager.getUserData(item,"account_key_is_current");
            if (flag != null && Boolean.parseBoolean(flag)) {
                found = item;
                break;
            }
        }

        // Uses the same search as findCurrentAccount but throws instead of returning null.
        if (found == null) throw new IllegalStateException("ERROR#00003 - Account doesn't exist");
        
        return found;
    }

    /**
     * Lombok rethrows checked exceptions from the body without a throws clause.
     */
    @SneakyThrows
    @Override public boolean isKeyUpgradeRequired(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");

        final String versionString = accountManager.getUserData(account, "account_keys_version");
        // parseInt throws NumberFormatException when the stored text is not a number.
        final Integer version = versionString != null ? Integer.parseInt(versionString) : null;

        // The token tested is the current account's, while the passed account supplies only the
        // key version.
        final Account currentAccount = findCurrentAccount();
        ApiToken token = null;
        if (currentAccount != null) {
            final String s = accountManager.getUserData(currentAccount, "account_key_regular_token");
            final ApiToken ct = s != null ? ApiToken.fromString(s) : null;
            token = ct != null && !ct.isObsolete() ? ct : null;
        }

        // Version "2" with a current token that is not obsolete gives false. A missing version,
        // version "1", no current account or an obsolete token gives true.
        return token == null || version == null || 2 != version;
    }

    @SneakyThrows
    @Override public ApiToken getToken(Account account) {

        Intrinsics.checkNotNullParameter(account, "account");

        final String value = accountManager.getUserData(account, "account_key_regular_token");
        // Parsing goes through ApiToken.fromString; with no stored string the token stays null,
        // which the next line rejects.
        final ApiToken result = value != null ? ApiToken.fromString(value) : null;

        // An account without a stored token is treated as broken and raises IllegalStateException.
        if (result == null) throw new IllegalStateException("ERROR#00001 - Account can't exist without token");
        return result;
    }

    @Override public LiveData<State> getState() {

        // Loads the value only while it is empty. setValue must run on the main thread; any
        // failure, including a bad stored enum name, is caught, and the state stays empty.
        if (state.getValue() == null) {

            // state stays empty when it can't be read
            try {
                final Account account = findCurrentAccount();
                if (account != null) {
                    final State newState = readState(account);
                    state.setValue(newState);
                }
            } catch (Throwable ignored) {
            }
        }
        return state;
    }

    @Override public String getUserData(Account account, String key) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(key, "key");
        // Passes any key straight through, including the keys this class uses itself, so callers
        // can overwrite session data.
        return accountManager.getUserData(account, key);
    }

    @Override public void setUserData(Account account, String key, String value) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value clears the key, as readState does with the sync error.
        accountManager.setUserData(account, key, value);
    }
    
}
