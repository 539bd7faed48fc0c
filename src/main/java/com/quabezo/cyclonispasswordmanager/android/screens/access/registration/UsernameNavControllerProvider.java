/*
 * Lazy initializer that finds the held fragment's navigation controller and returns one graph's
 * back stack entry chosen by mode; any mode other than 0 or 1 throws NullPointerException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class UsernameNavControllerProvider
extends Lambda<NavBackStackEntry>
implements Function0<NavBackStackEntry> {
  public final int mode;
  public final int navigationId;
  /**
   * Cast to Fragment on each call; findNavController fails unless that fragment is hosted inside a
   * navigation host.
   */
  public final Object fragment;

  public UsernameNavControllerProvider(int mode, int navigationId, Object fragment) {
    super(0);
    this.mode = mode;
    this.navigationId = navigationId;
    this.fragment = fragment;
  }

  // Mode 0 resolves the access graph entry, mode 1 the registration graph entry.
  @Override
  public final NavBackStackEntry invoke() {
    switch (this.mode) {
      default: {
        throw null;
      }
      case 1: {
        // Throws if the registration graph is not on the back stack, so the wrapping lazy cannot
        // resolve until the fragment sits inside it.
        return NavHostFragment.findNavController((Fragment)this.fragment).getBackStackEntry(R.id.navigation_register);
      }
      case 0:
    }
    return NavHostFragment.findNavController((Fragment)this.fragment).getBackStackEntry(R.id.navigation_access);
  }
}
