/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model. It uses the factory from
 * the given producer when that producer yields one, and otherwise the default factory of the
 * lazily held back stack entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

public final class LicenseViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 factoryProducer;
    public final Lazy backStackEntry;

    @Override
    public Object invoke() {
        Function0 function0 = this.factoryProducer;
        // A null producer and a null result both fall through to the entry's default factory; this
        // method reads the entry only in that case.
        ViewModelProvider.Factory factory = function0 != null ? (ViewModelProvider.Factory) function0.invoke() : null;
        if (factory != null) {
            return factory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public LicenseViewModelFactoryProvider(Function0 function0, Lazy backStackEntry, kotlin.reflect.KProperty metadata) {
        super(0);
        this.factoryProducer = function0;
        this.backStackEntry = backStackEntry;
    }
}
