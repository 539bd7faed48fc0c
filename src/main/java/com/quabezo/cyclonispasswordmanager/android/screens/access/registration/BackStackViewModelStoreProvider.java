/*
 * Supplies the view model store of a lazily resolved back stack entry, so the view model it backs
 * is scoped to that entry rather than to one fragment.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackStackViewModelStoreProvider
extends Lambda<ViewModelStore>
implements Function0<ViewModelStore> {
  public final Lazy backStackEntry;

  public BackStackViewModelStoreProvider(Lazy backStackEntry, kotlin.reflect.KProperty metadata) {
    super(0);
    this.backStackEntry = backStackEntry;
  }

  @Override
  public ViewModelStore invoke() {
    // The lazy entry is resolved here, when the store is first requested, not when the provider is
    // built.
    NavBackStackEntry navBackStackEntry = (NavBackStackEntry)this.backStackEntry.getValue();
    return navBackStackEntry.getViewModelStore();
  }
}
