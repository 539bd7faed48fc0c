/*
 * Settings action that navigates from the fragment to the devices destination through its
 * NavController.
 */
package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DevicesAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;

    public DevicesAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // No arguments, options or extras are passed. findNavController throws if the fragment is
        // not inside a navigation host.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_devices, null, null, null);
        return Unit.INSTANCE;
    }
}
