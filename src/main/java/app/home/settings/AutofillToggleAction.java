/*
 * Backs an autofill switch in settings. On each invoke it first sets the switch from the view
 * model's canUseAutofill value, then opens either the autofill tutorial screen or the system
 * autofill settings. The toggle the user made is replaced by the model's value, so the switch only
 * changes once canUseAutofill itself changes.
 */
package app.home.settings;

import android.content.Context;

import androidx.preference.SwitchPreference;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillToggleAction extends kotlin.jvm.internal.Lambda implements Function0 {
	public final SettingsFragment fragment;
	public final SwitchPreference preference;

	public AutofillToggleAction(SettingsFragment settingsFragment, SwitchPreference switchPreference) {
		super(0);
		this.fragment = settingsFragment;
		this.preference = switchPreference;
	}

	@Override
	public Object invoke() {
		// Only Boolean.TRUE compares equal here, so a null or false canUseAutofill leaves the
		// switch unchecked.
		this.preference.setChecked(Intrinsics.areEqual(this.fragment.getSettingsViewModel().canUseAutofill.getValue(), Boolean.TRUE));
		// The value is read again instead of reused; both reads treat null the same as false.
		Boolean isActive = (Boolean) this.fragment.getSettingsViewModel().canUseAutofill.getValue();
		// Inactive goes to the native autofill tutorial destination; active passes the context to
		// AppUtils.openAutofillSettings.
		if (!Intrinsics.areEqual(isActive, Boolean.TRUE)) {
			androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_native_autofill_tutorial, null, null, null);
		}
		else {
			Context requireContext = this.fragment.requireContext();
			Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
			AppUtils.openAutofillSettings(requireContext);
		}
		return kotlin.Unit.INSTANCE;
	}
}
