/*
 * Function object bound to a SettingsFragment that locks the session on invoke. lifecycleViewModel
 * is read at call time, so the action acts on whatever SessionViewModel the fragment holds then,
 * and a value of another type fails the cast.
 */
package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import app.home.flow.SessionViewModel;
import kotlin.jvm.functions.Function0;

public final class EnableLockAction extends kotlin.jvm.internal.Lambda implements Function0 {
	public final SettingsFragment fragment;

	public EnableLockAction(SettingsFragment settingsFragment) {
		super(0);
		this.fragment = settingsFragment;
	}

	/**
	 * Calls lockOut(true) on the SessionViewModel held in lifecycleViewModel and always returns
	 * kotlin.Unit.INSTANCE.
	 */
	@Override
	public Object invoke() {
		((SessionViewModel) this.fragment.lifecycleViewModel.getValue()).lockOut(true);
		return kotlin.Unit.INSTANCE;
	}
}
