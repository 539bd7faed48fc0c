/*
 * Contract for working with the app's current Android account and its session data. It covers
 * creating and deleting the account, reading and writing user data keys, fetching the API token,
 * requesting vault syncs and exposing sync status as LiveData. Parameters carries what
 * createAccount needs. State is an immutable snapshot of sync status compared by value, which lets
 * SessionManagerImpl post a new snapshot only when it differs from the last.
 */
package account;

import android.accounts.Account;

import androidx.lifecycle.LiveData;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

import kotlin.jvm.internal.Intrinsics;

/**
 * Work with Android accounts and associated session information
 */
public interface SessionManager {

    /**
     * Input to createAccount: apiToken, location and username are required, and cloudUsername may
     * be null.
     */
    final class Parameters {

        /**
         * Token for API access
         */
        public final ApiToken apiToken;
        /**
         * Username at remote cloud location if value isn't null
         */
        public final String cloudUsername;
        /**
         * Location of vault
         */
        public final VaultLocation location;
        /**
         * Local account name
         */
        public final String username;

        public Parameters(ApiToken apiToken, String cloudUsername, VaultLocation location, String username) {

            Intrinsics.checkNotNullParameter(apiToken, "apiToken");
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(username, "username");

            this.apiToken = apiToken;
            this.cloudUsername = cloudUsername;
            this.location = location;
            this.username = username;
        }

        @Override public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Parameters) {
                    Parameters that = (Parameters)o;
                    // Compares all four fields by value, matching hashCode below.
                    return Intrinsics.areEqual(apiToken, that.apiToken) && Intrinsics.areEqual(cloudUsername, that.cloudUsername) && Intrinsics.areEqual(location, that.location) && Intrinsics.areEqual(username, that.username);
                }
                return false;
            }
            return true;
        }

        @Override public int hashCode() {
            // Follows the 31-multiplier chain over the same fields as equals; a null field adds 0.
            int result = apiToken != null ? apiToken.hashCode() : 0;
            result = 31 * result + (cloudUsername != null ? cloudUsername.hashCode() : 0);
            result = 31 * result + (location != null ? location.hashCode() : 0);
            result = 31 * result + (username != null ? username.hashCode() : 0);
            return result;
        }

        @Override public String toString() {
            return "Parameters(apiToken=" + apiToken + ", cloudUsername=" + cloudUsername + ", location=" + location + ", username=" + username + ")";
        }
    }

    /**
     * Immutable snapshot of one account's sync status; SessionManagerImpl.readState builds it from
     * account user data, the platform sync status and network connectivity.
     */
    final class State {

        /**
         * Flag that tells a sync operation was unsuccessful.
         */
        public final boolean isFailing;

        /**
         * Flag that tells that the token has become invalid and may need a new login to obtain a new one.
         */
        public final boolean isLoginRequired;

        /**
         * Flag that tells that an update is required to continue using this account.
         */
        public final boolean isUpdateRequired;

        /**
         * flag that tells a synchronization operation running.
         */
        public final boolean isRunning;

        /**
         * Location of vault
         */
        public final VaultLocation location;
        /**
         * Cloud username read from account user data; null when none is stored.
         */
        public final String cloudUsername;
        /**
         * OAuth URL read from account user data; null when none is stored.
         */
        public final String oauthUrl;

        /**
         * All flags are false and all references null: no error, no sync running and no known
         * location.
         */
        public State() {

            isFailing = false;
            isLoginRequired = false;
            isUpdateRequired = false;
            isRunning = false;

            location = null;
            cloudUsername = null;
            oauthUrl = null;
        }

        public State(
                boolean isFailing,
                boolean isLoginRequired,
                boolean isUpdateRequired,
                boolean isRunning,
                VaultLocation location,
                String cloudUsername,
                String oauthUrl) {

            this.isFailing = isFailing;
            this.isLoginRequired = isLoginRequired;
            this.isUpdateRequired = isUpdateRequired;
            this.isRunning = isRunning;

            this.location = location;
            this.cloudUsername = cloudUsername;
            this.oauthUrl = oauthUrl;
        }

        @Override public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof State) {
                    State that = (State)o;
                    // Value equality lets updateState skip posting a snapshot identical to the
                    // current one.
                    return isFailing == that.isFailing && isLoginRequired == that.isLoginRequired && isUpdateRequired == that.isUpdateRequired && isRunning == that.isRunning && Intrinsics.areEqual(location, that.location) && Intrinsics.areEqual(cloudUsername, that.cloudUsername) && Intrinsics.areEqual(oauthUrl, that.oauthUrl);
                }
                return false;
            }
            return true;
        }

        @Override public int hashCode() {
            // Each boolean counts as 1 or 0 before entering the 31-multiplier chain.
            int result = isFailing ? 1 : 0;
            result = 31 * result + (isLoginRequired ? 1 : 0);
            result = 31 * result + (isUpdateRequired ? 1 : 0);
            result = 31 * result + (isRunning ? 1 : 0);
            result = 31 * result + (location != null ? location.hashCode() : 0);
            result = 31 * result + (cloudUsername != null ? cloudUsername.hashCode() : 0);
            result = 31 * result + (oauthUrl != null ? oauthUrl.hashCode() : 0);
            return result;
        }

        @Override public String toString() {
            return "State(isFailing=" + isFailing + ", isLoginRequired=" + isLoginRequired + ", isUpdateRequired=" + isUpdateRequired + ", isRunning=" + isRunning + ", location=" + location + ", cloudUsername=" + cloudUsername + ", oauthUrl=" + oauthUrl + ")";
        }
    }

    /**
     * In SessionManagerImpl, registers the account, stores the parameters as user data, flags it
     * current and starts the message channel.
     */
    Account createAccount(Parameters parameters);

    /**
     * In SessionManagerImpl, returns the first account of the app's type flagged current, or null
     * when none is.
     */
    Account findCurrentAccount();

    /**
     * In SessionManagerImpl, loads the value from the current account on first read if it is
     * empty.
     */
    LiveData<State> getState();

    /**
     * In SessionManagerImpl, throws IllegalStateException when the account has no stored token.
     */
    ApiToken getToken(Account account);

    String getUserData(Account account, String key);

    /**
     * In SessionManagerImpl, true unless the account's stored key version is 2 and the current
     * account holds a token that is not obsolete.
     */
    boolean isKeyUpgradeRequired(Account account);

    /**
     * @return Android Account of this app
     * @throws IllegalStateException when there is no account
     */
    Account requireCurrentAccount();

    /**
     * SessionManagerImpl names the boolean reset and the string oauthUrl; either one set forces an
     * immediate sync.
     */
    void requestSync(Account account, boolean includeBackups, String oauthToken);

    void setUserData(Account account, String key, String value);

    /**
     * Re-reads the account's state, tells the license notifier and publishes the state only if it
     * changed.
     */
    void updateState(Account account);

    /**
     * In SessionManagerImpl, stops the message channel and sync, removes the account, cancels
     * notifications and clears the state and the tracked user.
     */
    void deleteAccount(Account account);
}
