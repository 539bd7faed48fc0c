/*
 * Wraps a SettingsFragment in a no-argument Kotlin function object so a purchase can be started
 * from a callback. The fragment is read only when the object is invoked, at which point it
 * supplies both the view model that holds the billing manager and the host activity.
 */
package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDialogAction extends kotlin.jvm.internal.Lambda implements Function0 {
	public final SettingsFragment fragment;

	public ActivityDialogAction(SettingsFragment settingsFragment) {
		super(0);
		this.fragment = settingsFragment;
	}

	/**
	 * Starts the billing manager's purchase flow with the fragment's activity and always returns
	 * kotlin.Unit.INSTANCE.
	 */
	@Override
	public Object invoke() {
		SettingsViewModel viewModel = this.fragment.getSettingsViewModel();
		androidx.fragment.app.FragmentActivity requireActivity = this.fragment.requireActivity();
		// requireActivity throws IllegalStateException when the fragment is not attached, so
		// invoke must run only while the fragment has a host activity.
		Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
		viewModel.billingManager.launchPurchaseFlow(requireActivity);
		return kotlin.Unit.INSTANCE;
	}
}
