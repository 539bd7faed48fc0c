package app.home.settings;

import android.content.Context;

import androidx.preference.SwitchPreference;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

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
	public Object b() {
		// canUseAutofill is compared to TRUE, so null and false both count as inactive, here and
		// in the check below.
		this.preference.R(Intrinsics.areEqual(this.fragment.getSettingsViewModel().canUseAutofill.d(), Boolean.TRUE));
		Boolean isActive = (Boolean) this.fragment.getSettingsViewModel().canUseAutofill.d();
		// Inactive goes to the native autofill tutorial destination; active passes the context to
		// o.s.m_2.d0.
		if (!Intrinsics.areEqual(isActive, Boolean.TRUE)) {
			o.i.b.f.t(this.fragment).h(R.id.action_global_native_autofill_tutorial, null, null, null);
		}
		else {
			Context requireContext = this.fragment.x0();
			Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
			o.s.m_2.d0(requireContext);
		}
		return kotlin.Unit.INSTANCE;
	}
}
