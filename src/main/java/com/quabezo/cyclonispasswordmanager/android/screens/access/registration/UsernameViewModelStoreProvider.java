/*
 * Returns the view model store of a lazily resolved back stack entry, so its view models persist
 * while that entry stays on the back stack; modes 0 and 1 match, and others throw
 * NullPointerException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UsernameViewModelStoreProvider
extends Lambda<ViewModelStore>
implements Function0<ViewModelStore> {
  public final Object marker;
  /**
   * Must be a Lazy of NavBackStackEntry, otherwise the cast fails on invoke.
   */
  public final Object backStackEntry;
  public final int mode;

  public UsernameViewModelStoreProvider(int mode, Object backStackEntry, Object marker) {
    super(0);
    this.mode = mode;
    this.backStackEntry = backStackEntry;
    this.marker = marker;
  }

  @Override
  public final ViewModelStore invoke() {
    NavBackStackEntry navBackStackEntry;
    switch (this.mode) {
      default: {
        throw null;
      }
      case 1: {
        Lazy lazy = (Lazy)this.backStackEntry;
        // getValue performs the lookup on first use and returns the cached entry afterwards.
        navBackStackEntry = (NavBackStackEntry)lazy.getValue();
        return navBackStackEntry.getViewModelStore();
      }
      case 0:
    }
    Lazy lazy = (Lazy)this.backStackEntry;
    navBackStackEntry = (NavBackStackEntry)lazy.getValue();
    return navBackStackEntry.getViewModelStore();
  }
}
