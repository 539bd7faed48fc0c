package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import r.q.a.a;
import r.q.b.j;

public final class ActivityDialogAction extends r.q.b.k implements a {
	public final SettingsFragment fragment;

	public ActivityDialogAction(SettingsFragment settingsFragment) {
		super(0);
		this.fragment = settingsFragment;
	}

	/**
	 * Starts the billing manager's purchase flow with the fragment's activity and always returns
	 * r.l.a.
	 */
	@Override
	public Object b() {
		SettingsViewModel viewModel = this.fragment.getSettingsViewModel();
		o.m.b.e requireActivity = this.fragment.w0();
		j.d(requireActivity, "requireActivity()");
		viewModel.billingManager.launchPurchaseFlow(requireActivity);
		return r.l.a;
	}
}
