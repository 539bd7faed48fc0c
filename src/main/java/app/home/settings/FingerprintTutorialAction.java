/*
 * Settings action that opens the fingerprint tutorial only when biometric unlock is enabled but
 * the device is not both enrollable and hardware ready. In every other case it does nothing.
 */
package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FingerprintTutorialAction extends Lambda<Unit> implements Function0<Unit> {


    public FingerprintTutorialAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        boolean isBiometricEnabled = this.fragment.getSettingsViewModel().unlockManager.isBiometricEnabled();
        SettingsViewModel viewModel = this.fragment.getSettingsViewModel();
        boolean isEnrollable = viewModel.unlockManager.isEnrollable();
        boolean isHardwareReady = viewModel.unlockManager.isHardwareReady();
        // Example: enabled true, enrollable true, hardware ready false gives false here, so the
        // tutorial opens. With all three true, nothing happens.
        boolean showFingerprintSettings = isEnrollable && isHardwareReady;
        if (!showFingerprintSettings && isBiometricEnabled) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_fingerprint_tutorial, null, null, null);
        }

        return Unit.INSTANCE;
    }

    public final SettingsFragment fragment;
}
