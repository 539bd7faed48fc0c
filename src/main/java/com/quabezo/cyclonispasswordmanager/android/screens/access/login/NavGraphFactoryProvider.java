/*
 * Supplies, as a zero-argument Kotlin function, the ViewModelProvider.Factory for a view model
 * stored in a navigation graph's back stack entry. invoke tries the optional producer first and
 * falls back to the entry's own default factory.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

/**
 * Factory producer of a navigation-graph-scoped view model: the given producer's factory, or else
 * the default factory of the graph's back stack entry.
 */
public final class NavGraphFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Function0 factoryProducer;
    public final Lazy backStackEntry;

    @Override
    public ViewModelProvider.Factory invoke() {
        Function0 function0 = this.factoryProducer;
        // A missing producer and a producer that returns null both lead to the fallback below.
        ViewModelProvider.Factory factory = function0 != null ? (ViewModelProvider.Factory) function0.invoke() : null;
        if (factory != null) {
            return factory;
        }
        // The lazy back stack entry is resolved only here, so the graph's entry is looked up only
        // when no producer factory is available. The cast assumes that the Lazy holds a
        // NavBackStackEntry.
        ViewModelProvider.Factory defaultViewModelProviderFactory = ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public NavGraphFactoryProvider(Function0 function0, Lazy backStackEntry, kotlin.reflect.KProperty metadata) {
        // Arity 0 matches Function0. The metadata argument is accepted but never stored.
        super(0);
        this.factoryProducer = function0;
        this.backStackEntry = backStackEntry;
    }
}
