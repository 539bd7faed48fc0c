/*
 * Serves as a lazy initializer that finds the held fragment's navigation controller and hands back
 * the registration graph's entry, which TfAuthFragment uses to scope its view model.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Resolves the back stack entry of the registration navigation graph.
public final class NavigationGraphProvider
extends Lambda<NavBackStackEntry>
implements Function0<NavBackStackEntry> {
  public final Fragment fragment;

  public NavigationGraphProvider(Fragment fragment, int navigationId) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public NavBackStackEntry invoke() {
    // getBackStackEntry throws if that graph is not on the controller's back stack, so this call
    // fails until the fragment sits inside the graph.
    return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.navigation_register);
  }
}
