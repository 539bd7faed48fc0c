/*
 * Observer of SessionManager.State that puts the cloud username into a preference summary. The
 * preference is shown only when the location is neither BACKEND nor LOCAL and a cloud username
 * exists.
 */
package app.home.settings;

import androidx.preference.Preference;

import account.SessionManager;
import com.quabezo.api.models.VaultLocation;

public final class VaultLocationObserver<T> implements androidx.lifecycle.Observer<T> {
	public final Preference preference;

	public VaultLocationObserver(Preference findPreference) {
		this.preference = findPreference;
	}

	@Override
	public final void onChanged(T t) {
		SessionManager.State it = (SessionManager.State) t;
		preference.setSummary(it != null ? it.cloudUsername : null);
		// A null state hides the preference, because its null username fails the last test. A
		// BACKEND state with a username also stays hidden.
		preference.setVisible((it != null ? it.location : null) != VaultLocation.BACKEND &&
				(it != null ? it.location : null) != VaultLocation.LOCAL &&
				(it != null ? it.cloudUsername : null) != null);
	}
}
