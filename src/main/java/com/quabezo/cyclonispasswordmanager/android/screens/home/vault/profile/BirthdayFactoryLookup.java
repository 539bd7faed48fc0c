/*
 * Chooses the ViewModelProvider.Factory for a view model scoped to a back stack entry. A non-null
 * factory from the supplier wins, and the entry's default factory is the fallback.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BirthdayFactoryLookup extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final Function0<ViewModelProvider.Factory> supplier;
    public final Lazy backStackEntry;

    public BirthdayFactoryLookup(Function0<ViewModelProvider.Factory> supplier, Lazy backStackEntry,
            kotlin.reflect.KProperty entryProperty) {
        super(0);
        this.supplier = supplier;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // A null supplier, or a supplier that returns null, both fall through to the default
        // factory below.
        ViewModelProvider.Factory factory = supplier != null ? supplier.invoke() : null;
        if (factory != null) {
            return factory;
        }
        // Only this fallback path reads the Lazy entry. When the supplier yields a factory, this
        // method never resolves the back stack entry itself.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        ViewModelProvider.Factory defaultFactory = backStackEntry.getDefaultViewModelProviderFactory();
        return defaultFactory;
    }
}
