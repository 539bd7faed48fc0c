/*
 * Function object bound to a SettingsFragment that ends the session through the fragment's
 * lifecycleViewModel when invoked. The cast requires that holder to yield a SessionViewModel; any
 * other value makes invoke throw ClassCastException.
 */
package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import app.home.flow.SessionViewModel;
import kotlin.jvm.functions.Function0;

public final class DisableLockAction extends kotlin.jvm.internal.Lambda implements Function0 {
	public final SettingsFragment fragment;

	public DisableLockAction(SettingsFragment settingsFragment) {
		super(0);
		this.fragment = settingsFragment;
	}

	/**
	 * Calls logOut, not lockOut, on the SessionViewModel from lifecycleViewModel and always
	 * returns kotlin.Unit.INSTANCE.
	 */
	@Override
	public Object invoke() {
		((SessionViewModel) this.fragment.lifecycleViewModel.getValue()).logOut();
		return kotlin.Unit.INSTANCE;
	}
}
