/*
 * Receives Firebase push messages and turns each into a typed MessageEvent. System events may
 * refresh autofill definitions. User events either remove the current account with a
 * login-required error or force an immediate sync of the app's account. Unparseable raw messages
 * are only logged. The two helpers are public, so they can be called directly as well.
 */
package com.quabezo.cyclonispasswordmanager.android.application.messaging;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;

import androidx.core.os.BundleKt;

import account.Session;
import account.SessionManager;
import app.messaging.MessageEvent;
import app.dialog.BaseMessagingService;
import app.sync2.VaultSync.SyncErrorType;

import com.google.firebase.messaging.RemoteMessage;
import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.R;

import javax.inject.Inject;

import kotlin.Pair;

public final class ApplicationMessagingService extends BaseMessagingService {
    @Inject
    public AccountManager accountManager;

    @Inject
    public SessionManager sessionManager;

    @Inject
    public Session tokenStore;

    @Inject
    public CpmApi api;

    /**
     * Called when message is received.
     *
     * @param message FCM message
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // localMessage decides the subtype: system, user or raw when parsing fails.
        final MessageEvent event = MessageEvent.Companion.localMessage(message);

        if (event instanceof MessageEvent.SystemMessageEvent) {
            switch (((MessageEvent.SystemMessageEvent)event).message.type) {
                case DEFINITION_UPDATE: {
                    try {
                        // Any failure during the update is swallowed, so a failed definition
                        // refresh never crashes message handling.
                        api.autofill().updateDefinitions();
                    } catch (Throwable ignore) {}
                }
                default: {}
            }
        }
        else if (event instanceof MessageEvent.UserMessageEvent) {
            switch (((MessageEvent.UserMessageEvent)event).message.type) {
                case ACCOUNT_REMOVAL:
                case PASSWORD_CHANGE:
                case TOKEN_EXPIRATION:
                case DEVICE_REMOVAL: {
                    // All four events invalidate the local session, so each one leads to the same
                    // forced re-login path.
                    handleLoginRequired();
                    break;
                }
                case LICENSE_UPDATE:
                case SYNC_REQUEST: {
                    // Both license changes and explicit sync requests are handled by re-running a
                    // full account sync.
                    requestAccountSync();
                }
                default: {}
            }
        }
        else if (event instanceof MessageEvent.RawMessageEvent) {
            com.orhanobut.logger.Logger.d("Unable to parse message: " + ((MessageEvent.RawMessageEvent)event).message);
        }
    }

    @Override
    public void onNewToken(final String token) {
    }

    public final void handleLoginRequired() {
        final Account account = sessionManager.findCurrentAccount();
        if (account != null) {
            // The login-required flag is stored and updateState runs before deletion, while the
            // account still exists to hold its data. With no current account, nothing happens.
            sessionManager.setUserData(account, "account_key_sync_error", SyncErrorType.LOGIN_REQUIRED.name());
            sessionManager.updateState(account);
            sessionManager.deleteAccount(account);
        }
    }

    public final void requestAccountSync() {
        // The sync authority must match the one the sync adapter is registered for, or requestSync
        // targets nothing.
        final String c = getApplicationContext().getString(R.string.app_content_authority);
        final Account[] accounts = accountManager.getAccountsByType(getString(R.string.app_account_type));
        // Only the first account of the app's type is synced; with several accounts the rest are
        // ignored.
        final Account account = accounts.length > 0 ? accounts[0] : null;

        if (account == null) {
            // With no account the exception propagates out of onMessageReceived for SYNC_REQUEST
            // and LICENSE_UPDATE.
            throw new IllegalStateException("ERROR#00003 - Account doesn't exist");
        }

        // Cancel a running or pending sync before requesting a new one.
        if (ContentResolver.isSyncActive(account, c) || ContentResolver.isSyncPending(account, c)) {
            ContentResolver.cancelSync(account, c);
        }

        // Expedited and force make the sync run at once and ignore the user's auto-sync settings
        // and backoff.
        ContentResolver.requestSync(
                account,
                c,
                BundleKt.bundleOf(
                        new Pair<>("expedited", true),
                        new Pair<>("force", true)));
    }
}
