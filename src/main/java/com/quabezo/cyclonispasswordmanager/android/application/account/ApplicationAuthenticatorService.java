/*
 * Android bound service exposing an AccountAuthenticator through its binder.
 */
package com.quabezo.cyclonispasswordmanager.android.application.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import account.AccountAuthenticator;

public final class ApplicationAuthenticatorService extends Service {
    public AccountAuthenticator applicationAuthenticator;

    @Override
    public IBinder onBind(final Intent intent) {
        return applicationAuthenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        // Android calls onCreate before onBind, so onBind never sees a null authenticator.
        applicationAuthenticator = new AccountAuthenticator(this);
    }
}
