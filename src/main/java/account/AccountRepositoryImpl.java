/*
 * Keeps a signed-in user in three stores: the license cache, the settings (last username) and the
 * session manager's device account. setUser writes to all three, and getUser reads them back to
 * rebuild a Session.User. getUser fails when the stored location or the cached license is missing.
 * clear removes only the device account.
 */
package account;

import android.accounts.Account;

import com.quabezo.api.models.License;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;
import app.license.cache.LicenseCache;
import app.settings.Settings2;

import kotlin.jvm.internal.Intrinsics;
import lombok.SneakyThrows;

public final class AccountRepositoryImpl implements Session {

    public final Settings2 settingsManager;
    public final SessionManager sessionManager;
    public final LicenseCache licenseCache;

    public AccountRepositoryImpl(
            Settings2 settingsManager,
            SessionManager sessionManager,
            LicenseCache licenseCache
    ) {
        // A null dependency fails here, at construction, instead of at the first call that uses
        // it.
        Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(licenseCache, "licenseCache");

        this.settingsManager = settingsManager;
        this.sessionManager = sessionManager;
        this.licenseCache = licenseCache;
    }

    @Override
    public void setUser(Session.User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // The license and username are written before the account exists, so they stay in place
        // even if createAccount fails.
        licenseCache.setLicense(user.license);
        settingsManager.setLastUsername(user.username);
        SessionManager.Parameters parameters = new SessionManager.Parameters(
            user.apiToken,
            user.cloudUsername,
            user.location,
            user.username
        );
        sessionManager.createAccount(parameters);
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from the lookups below pass out without a
     * throws clause.
     */
    @SneakyThrows
    @Override
    public Session.User getUser() {
        Account account = sessionManager.findCurrentAccount();

        // When there is no current account, getUser returns null and nothing else is read.
        if(account == null)
            return null;

        String cloudUsername = sessionManager.getUserData(account, "account_key_cloud_username");
        ApiToken token = ApiToken.fromString(sessionManager.getUserData(account, "account_key_regular_token"));
        String syncLocation = sessionManager.getUserData(account, "account_key_sync_location");
        // If the sync-location key is absent, location stays null, and the check on the next line
        // then throws NullPointerException.
        VaultLocation location = syncLocation != null ? VaultLocation.valueOf(syncLocation) : null;

        Intrinsics.checkNotNull(location);
        License license = licenseCache.getLicense().getValue();
        // The cache is the only source of the license, so an account whose license is not cached
        // is treated as an error.
        if (license == null) {
            throw new IllegalStateException("ERROR#00002 - Account can't exists without a license");
        }

        // The username comes from the device account's name, and the second field is always an
        // empty string.
        return new Session.User(
                account.name,
                "",
                token,
                location,
                license,
                cloudUsername
        );
    }

    @Override
    public String getUsername() {
        // This reads settings, not the device account, so the value survives clear().
        return settingsManager.getLastUsername();
    }

    @Override
    public void clear() {
        Account account = sessionManager.findCurrentAccount();
        if (account == null)
            return;
        // Only the account is deleted; the cached license and last username are left as they were.
        sessionManager.deleteAccount(account);
    }
}
