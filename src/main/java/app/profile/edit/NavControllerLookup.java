/*
 * Finds the back-stack entry of the profile_details_graph navigation graph through the fragment's
 * NavController, for use as the owner of a shared ViewModel.
 */
package app.profile.edit;

import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerLookup extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        // findNavController throws when the fragment is not hosted by a NavHostFragment, and
        // getBackStackEntry throws when the graph is not on the back stack.
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.profile_details_graph);
    }

    public final Fragment fragment;

    public NavControllerLookup(Fragment fragment, int id) {
        super(0);
        this.fragment = fragment;
    }
}
