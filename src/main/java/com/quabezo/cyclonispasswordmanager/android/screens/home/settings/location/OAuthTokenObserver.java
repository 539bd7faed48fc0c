/*
 * Starts the location OAuth job in the LocationViewModel each time the observed token LiveData
 * emits.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import androidx.lifecycle.Observer;

import app.location.flow.LocationOAuthJobKt;
import app.location.flow.LocationViewModel;

public final class OAuthTokenObserver<T> implements Observer<T> {
    public final LocationViewModel viewModel;

    @Override
    public final void onChanged(T value) {
        String token = (String) value;
        LocationViewModel model = viewModel;
        // launchWhen gets isLoggedIn, changeState and a lambda that runs LocationOAuthJob with
        // this token. The lambda captures the token, so each emission launches with its own value.
        model.launchWhen(model.isLoggedIn, model.changeState, (scope, continuation) -> LocationOAuthJobKt.LocationOAuthJob(model, token, continuation));
    }

    public OAuthTokenObserver(LocationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
