/*
 * Picks the factory for a view model scoped to a back stack entry: the producer's factory when it
 * yields one, otherwise the entry's default factory.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider
extends Lambda<ViewModelProvider.Factory>
implements Function0<ViewModelProvider.Factory> {
  public final Function0 factoryProducer;
  public final Lazy backStackEntry;

  public ViewModelFactoryProvider(Function0 factoryProducer, Lazy backStackEntry, kotlin.reflect.KProperty metadata) {
    super(0);
    this.factoryProducer = factoryProducer;
    this.backStackEntry = backStackEntry;
  }

  @Override
  public ViewModelProvider.Factory invoke() {
    ViewModelProvider.Factory factory;
    Function0 function0 = this.factoryProducer;
    // A null producer and a null result both fall back; only then is the entry resolved, through
    // the same lazy the store provider uses in TfAuthFragment.
    if (function0 != null && (factory = (ViewModelProvider.Factory)function0.invoke()) != null) return factory;
    NavBackStackEntry navBackStackEntry = (NavBackStackEntry)this.backStackEntry.getValue();
    factory = navBackStackEntry.getDefaultViewModelProviderFactory();
    return factory;
  }
}
