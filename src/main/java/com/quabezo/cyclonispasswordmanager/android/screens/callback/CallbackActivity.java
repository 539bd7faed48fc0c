/*
 * Forwards the incoming intent with only its target class changed, then finishes at once, so this
 * activity never stays on the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.callback;

import android.content.Intent;
import android.os.Bundle;

import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import account.SessionManager;
import app.dialog.BaseActivity;

/**
 * Receives the browser's redirect after a cloud provider's sign-in and hands it on, data and all,
 * to the screens that asked for it: the home while an account is logged in, the access screens
 * (a login in progress) otherwise. Both run as single tasks and take the token in onNewIntent.
 */
public final class CallbackActivity extends BaseActivity {

    public SessionManager session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // session is a public field that must be assigned before onCreate, because it is read here
        // on every launch.
        Class<?> target = session.findCurrentAccount() != null ? HomeActivity.class : AccessActivity.class;
        // Copying getIntent() keeps the redirect's action, data URI and extras, and setClass
        // replaces only the component.
        startActivity(new Intent(getIntent()).setClass(this, target));
        finish();
    }
}
