/*
 * Click action for an accessibility switch on the settings screen. It first sets the switch from
 * the view model's canOverlay value. When that value is not true, it opens the
 * accessibility-and-autofill tutorial destination; when it is true, it opens the system
 * accessibility settings screen.
 */
package app.home.settings;

import android.content.Context;
import android.content.Intent;

import androidx.preference.SwitchPreference;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;
    public final SwitchPreference switchPreference;

    public AccessibilityAction(SettingsFragment fragment, SwitchPreference switchPreference) {
        super(0);
        this.fragment = fragment;
        this.switchPreference = switchPreference;
    }

    @Override
    public Unit invoke() {
        // Only an exact Boolean true checks the switch; a null or false value leaves it unchecked,
        // so no value yet counts as off.
        this.switchPreference.setChecked(Intrinsics.areEqual(this.fragment.getSettingsViewModel().canOverlay.getValue(), true));
        if (!Intrinsics.areEqual(this.fragment.getSettingsViewModel().canOverlay.getValue(), true)) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_accesibility_autofill_tutorial, null, null, null);
            return Unit.INSTANCE;
        } else {
            Context receiver = this.fragment.requireContext();
            // This is a standard Android settings action string; startActivity on the fragment's
            // context launches the system screen.
            Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
            receiver.startActivity(intent);
            return Unit.INSTANCE;
        }
    }
}
