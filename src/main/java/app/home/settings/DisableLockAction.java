package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import app.home.flow.SessionViewModel;
import r.q.a.a;

public final class DisableLockAction extends r.q.b.k implements a {
	public final SettingsFragment fragment;

	public DisableLockAction(SettingsFragment settingsFragment) {
		super(0);
		this.fragment = settingsFragment;
	}

	/**
	 * Calls logOut, not lockOut, on the SessionViewModel from lifecycleViewModel and always
	 * returns r.l.a.
	 */
	@Override
	public Object b() {
		((SessionViewModel) this.fragment.lifecycleViewModel.getValue()).logOut();
		return r.l.a;
	}
}
