/*
 * Draws LocationFlow.OldOAuthData into LocationOauthOldFragment's binding. Each emission rewires
 * the button to open that data's authorisation URL and refreshes the two location icons and the
 * provider message.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.location.flow.LocationFlow;
import app.util.AppUtils;

import com.quabezo.cyclonispasswordmanager.android.R;

public final class OauthStateRenderer<T> implements Observer<T> {
    public final LocationOauthOldFragment fragment;

    @Override
    public final void onChanged(T value) {
        LocationFlow.OldOAuthData data = (LocationFlow.OldOAuthData) value;
        // A new RetryClickListener replaces the previous one on every emission, so the button
        // opens the latest authUrl.
        fragment.getBinding().progressButton.getButton().setOnClickListener(new RetryClickListener<>(data, this));
        // iconView shows the old location and drawableView the new one.
        fragment.getBinding().iconView.setImageResource(AppUtils.getLocationDrawable(data.oldLocation));
        fragment.getBinding().drawableView.setImageResource(AppUtils.getLocationDrawable(data.newLocation));
        TextView messageView = fragment.getBinding().messageView;
        Fragment host = fragment;
        // The format arguments are the new provider's name first, then the old provider's, so the
        // string resource's placeholders must follow that order.
        messageView.setText(host.getString(R.string.home_settings_vault_location_old_provider_message,
                host.getString(AppUtils.getProviderNameRes(data.newLocation)),
                fragment.getString(AppUtils.getProviderNameRes(data.oldLocation))));
    }

    public OauthStateRenderer(LocationOauthOldFragment fragment) {
        this.fragment = fragment;
    }
}
