package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import app.home.flow.SessionViewModel;
import r.q.a.a;

public final class EnableLockAction extends r.q.b.k implements a {
	public final SettingsFragment fragment;

	public EnableLockAction(SettingsFragment settingsFragment) {
		super(0);
		this.fragment = settingsFragment;
	}

	/**
	 * Calls lockOut(true) on the SessionViewModel held in lifecycleViewModel and always returns
	 * r.l.a.
	 */
	@Override
	public Object b() {
		((SessionViewModel) this.fragment.lifecycleViewModel.getValue()).lockOut(true);
		return r.l.a;
	}
}
