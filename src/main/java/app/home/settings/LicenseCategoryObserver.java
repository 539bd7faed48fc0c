/*
 * Observer that shows or hides a preference category each time it receives a License value.
 */
package app.home.settings;

import androidx.preference.PreferenceCategory;

import com.quabezo.api.models.License;

public final class LicenseCategoryObserver<T> implements androidx.lifecycle.Observer<T> {
	public final PreferenceCategory category;

	public LicenseCategoryObserver(PreferenceCategory preferenceCategory) {
		this.category = preferenceCategory;
	}

	@Override
	public final void onChanged(T it) {
		License license = (License) it;
		// A null license hides the category. An unexpired TRIAL license shows it, and an unexpired
		// non-trial license hides it.
		boolean visible = license != null && license.isExpired() || (license != null ? license.getType() : null) == License.Type.TRIAL;
		this.category.setVisible(visible);
	}
}
