/*
 * Registers the app's account type with the Android account framework, but each callback does
 * little beyond checking its arguments for null and returning a fixed result. Adding an account
 * returns an empty bundle, and confirming or updating credentials returns null. Editing properties
 * and fetching tokens throw, a feature query always answers false, and the token label is always
 * the app name from resources. SessionManagerImpl creates accounts with
 * AccountManager.addAccountExplicitly, which does not go through these callbacks.
 */
package account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Android account authenticator of this app.
 */
public final class AccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Used only to reach resources for the token label.
     */
    public final Context context;

    public AccountAuthenticator(Context _context) {
        super(_context);

        Intrinsics.checkNotNullParameter(_context, "_context");

        context = _context;
    }

    @Override public Bundle addAccount(
            AccountAuthenticatorResponse response,
            String accountType,
            String authTokenType,
            String[] requiredFeatures,
            Bundle options) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // The empty bundle holds neither an intent to launch nor the name of an added account.
        return BundleKt.bundleOf();
    }

    @Override public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(options, "options");
        // Returns null without using response or options.
        return null;
    }

    @Override public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // Editing account properties is not supported; every caller gets
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override public Bundle getAuthToken(
            AccountAuthenticatorResponse response,
            Account account,
            String authTokenType,
            Bundle options) {

        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(authTokenType, "authTokenType");
        // The options bundle is checked under the name "loginOptions", and that name appears in
        // the exception message when it is null.
        Intrinsics.checkNotNullParameter(options, "loginOptions");
        // Tokens are not served here; SessionManagerImpl.getToken parses them from account user
        // data.
        throw new UnsupportedOperationException();
    }

    @Override public String getAuthTokenLabel(String authTokenType) {
        Intrinsics.checkNotNullParameter(authTokenType, "authTokenType");
        // The same label comes back for every token type; the check below throws if the lookup
        // produced null.
        final String result = context.getResources().getString(R.string.application_name);
        Intrinsics.checkNotNullExpressionValue(result, "_context.resources.getSt\u2026.string.application_name)");
        return result;
    }

    @Override public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(features, "features");
        // "booleanResult" is the key AccountManager reads for feature answers, so false here means
        // the account matches no requested feature, whatever the list holds.
        return BundleKt.bundleOf(new Pair<>("booleanResult", false));
    }

    @Override public Bundle updateCredentials(
            AccountAuthenticatorResponse response,
            Account account,
            String authTokenType,
            Bundle options) {

        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(authTokenType, "authTokenType");
        Intrinsics.checkNotNullParameter(options, "loginOptions");
        // Like confirmCredentials, returns null without using response, authTokenType or options.
        return null;
    }
}
