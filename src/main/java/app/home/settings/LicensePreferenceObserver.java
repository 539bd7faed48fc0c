/*
 * LiveData observer that retitles a preference with the summary text the settings fragment builds
 * from each new license value.
 */
package app.home.settings;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import com.quabezo.api.models.License;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

public final class LicensePreferenceObserver<T> implements Observer<T> {
    public final SettingsFragment fragment;
    public final Preference preference;

    public LicensePreferenceObserver(SettingsFragment fragment, Preference preference) {
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public final void onChanged(T value) {
        // The cast expects License values, and any other type throws ClassCastException. A null
        // value passes the cast unchanged to getLicenseSummary.
        License license = (License) value;
        this.preference.setTitle(SettingsFragment.getLicenseSummary(this.fragment, license));
    }
}
