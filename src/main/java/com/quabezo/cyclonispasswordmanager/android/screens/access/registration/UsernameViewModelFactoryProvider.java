/*
 * Supplies a view model factory. It first asks the given producer. When the producer is null or
 * returns null, it falls back to the default factory of the lazily resolved back stack entry.
 * Modes 0 and 1 run identical steps, and any other mode throws NullPointerException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UsernameViewModelFactoryProvider
extends Lambda<ViewModelProvider.Factory>
implements Function0<ViewModelProvider.Factory> {
  public final Object marker;
  /**
   * Expected to be a Function0 returning a factory, or null.
   */
  public final Object factoryProducer;
  /**
   * Expected to be a Lazy of NavBackStackEntry, the same one handed to the matching store
   * provider.
   */
  public final Object backStackEntry;
  public final int mode;

  public UsernameViewModelFactoryProvider(int mode, Object factoryProducer, Object backStackEntry, Object marker) {
    super(0);
    this.mode = mode;
    this.factoryProducer = factoryProducer;
    this.backStackEntry = backStackEntry;
    this.marker = marker;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelProvider.Factory factory;
    switch (this.mode) {
      default: {
        throw null;
      }
      case 1: {
        Function0 function0 = (Function0)this.factoryProducer;
        // The entry is resolved only when no producer factory comes back; in UsernameFragment the
        // producer is UsernameArgumentsProvider, so the fallback runs only if its factory is null.
        if (function0 != null && (factory = (ViewModelProvider.Factory)function0.invoke()) != null) return factory;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry)((Lazy)this.backStackEntry).getValue();
        factory = navBackStackEntry.getDefaultViewModelProviderFactory();
        return factory;
      }
      case 0:
    }
    Function0 function0 = (Function0)this.factoryProducer;
    if (function0 != null && (factory = (ViewModelProvider.Factory)function0.invoke()) != null) return factory;
    NavBackStackEntry navBackStackEntry = (NavBackStackEntry)((Lazy)this.backStackEntry).getValue();
    factory = navBackStackEntry.getDefaultViewModelProviderFactory();
    return factory;
  }
}
