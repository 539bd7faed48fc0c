/*
 * Chooses the ViewModelProvider.Factory for createViewModelLazy. The back stack entry is read only
 * when the fallback is needed, so with a working provider the entry's default factory is never
 * requested.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.username;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    // Uses the given factory, falling back to the back stack entry's default factory.
    @Override
    public Object invoke() {
        // A null provider and a provider that returns null both lead to the fallback below.
        ViewModelProvider.Factory factory = this.provider != null ? (ViewModelProvider.Factory) this.provider.invoke() : null;

        if (factory == null) {
            factory = ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory();
        }

        return factory;
    }


    public final Function0 provider;
    public final Lazy backStackEntry;

    /**
     * The property argument is accepted but not stored.
     */
    public ViewModelFactoryProvider(Function0 provider, Lazy backStackEntry, kotlin.reflect.KProperty property) { super(0); this.provider = provider; this.backStackEntry = backStackEntry; }
}
