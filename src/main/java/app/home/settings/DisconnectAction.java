package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import kotlin.jvm.functions.Function0;

public final class DisconnectAction extends kotlin.jvm.internal.Lambda implements Function0 {
	public final SettingsFragment fragment;

	public DisconnectAction(SettingsFragment settingsFragment) {
		super(0);
		this.fragment = settingsFragment;
	}

	/**
	 * Takes no arguments and always returns kotlin.Unit.INSTANCE; its only effect is the call with
	 * R.id.action_disconnect.
	 */
	@Override
	public Object invoke() {
		androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_disconnect, null, null, null);
		return kotlin.Unit.INSTANCE;
	}
}
