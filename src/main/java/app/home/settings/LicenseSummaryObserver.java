/*
 * Observer that rewrites a preference's title whenever the observed License changes, taking the
 * text from SettingsFragment.getLicenseSummary.
 */
package app.home.settings;

import androidx.preference.Preference;

import com.quabezo.api.models.License;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

public final class LicenseSummaryObserver<T> implements androidx.lifecycle.Observer<T> {
	public final SettingsFragment fragment;
	public final Preference preference;

	public LicenseSummaryObserver(SettingsFragment settingsFragment, Preference preference) {
		this.fragment = settingsFragment;
		this.preference = preference;
	}

	@Override
	public final void onChanged(T it) {
		License license = (License) it;
		// The license, possibly null, is passed on unchecked, and it is the title, not the
		// summary, that receives the text.
		this.preference.setTitle(SettingsFragment.getLicenseSummary(this.fragment, license));
	}
}
