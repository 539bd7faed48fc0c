/*
 * Pushes observed values into a settings Preference, using the fragment for strings and license
 * text. Kind 0 takes a License and sets the preference title from the fragment's license summary.
 * Kind 1 takes a session state and sets the summary to the sync provider's name and the icon to
 * that location's drawable. Any other kind throws on the first change.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import com.quabezo.api.models.License;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;

import account.SessionManager;
import app.util.AppUtils;

public final class SettingsObserver<T> implements Observer<T> {
    public final int kind;
    public final Object fragment;
    public final Object preference;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        switch (this.kind) {
            case 0:
                // Fragment and preference are fixed at construction; only the license varies per
                // emission.
                License license = (License) obj;
                ((Preference) this.preference).setTitle(SettingsFragment.getLicenseSummary((SettingsFragment) this.fragment, license));
                return;
            case 1:
                // Update sync location text and icon.
                SessionManager.State state = (SessionManager.State) obj;
                // The summary stays empty when the state is null, it has no location, or getString
                // yields null.
                String text = "";
                VaultLocation vl = state != null ? state.location : null;
                if (vl != null) {
                    text = ((SettingsFragment) this.fragment).getString(AppUtils.getProviderNameRes(vl));
                    if (text == null) {
                        text = "";
                    }
                }
                ((Preference)this.preference).setSummary(text);
                // The alert icon is kept for a null state or one without a location; otherwise the
                // location decides the icon.
                int iconRes = R.drawable.ic_sync_alert;
                if (state != null && state.location != null) {
                    iconRes = AppUtils.getLocationDrawable(state.location);
                }
                ((Preference)this.preference).setIcon(iconRes);
                return;
            default:
                throw null;
        }
    }

    public SettingsObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.fragment = obj;
        this.preference = obj2;
    }
}
