/*
 * Opens the authorisation URL of one OldOAuthData snapshot when the button is clicked, using the
 * renderer's fragment for AppUtils.openUrl.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import android.view.View;

import app.location.flow.LocationFlow;
import app.util.AppUtils;

public final class RetryClickListener<T> implements View.OnClickListener {
    public final LocationFlow.OldOAuthData data;
    /**
     * Kept only for its fragment; the click passes renderer.fragment to openUrl.
     */
    public final OauthStateRenderer<T> renderer;

    @Override
    public final void onClick(View view) {
        AppUtils.openUrl(renderer.fragment, data.authUrl);
    }

    public RetryClickListener(LocationFlow.OldOAuthData data, OauthStateRenderer<T> renderer) {
        this.data = data;
        this.renderer = renderer;
    }
}
