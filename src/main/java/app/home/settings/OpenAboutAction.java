/*
 * Settings action that navigates from the fragment to the about destination.
 */
package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAboutAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;

    public OpenAboutAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // No arguments, options or extras are passed. findNavController throws if the fragment has
        // no navigation host.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_about, null, null, null);
        return Unit.INSTANCE;
    }
}
