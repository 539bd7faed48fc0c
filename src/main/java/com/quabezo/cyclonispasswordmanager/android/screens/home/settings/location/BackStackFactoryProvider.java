/*
 * Supplies the ViewModelProvider.Factory for a view model scoped to a navigation back-stack entry.
 * The factory from the wrapped producer is used when that producer exists and returns non-null.
 * Otherwise the entry's default factory is used. It is paired with BackStackViewModelStoreProvider
 * over the same Lazy entry, so the store and the fallback factory come from one entry.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BackStackFactoryProvider extends Lambda implements Function0 {
    public final Function0 factoryProvider;
    public final Lazy backStackEntry;

    @Override
    public Object invoke() {
        Function0 provider = factoryProvider;
        ViewModelProvider.Factory factory;
        if (provider != null) {
            factory = (ViewModelProvider.Factory) provider.invoke();
            if (factory != null) {
                return factory;
            }
        }
        // Reading the Lazy here resolves the back-stack entry only if the producer gave nothing;
        // otherwise this fallback never touches the entry.
        factory = ((NavBackStackEntry) backStackEntry.getValue()).getDefaultViewModelProviderFactory();
        return factory;
    }

    public BackStackFactoryProvider(Function0 factoryProvider, Lazy backStackEntry, KProperty property) {
        super(0);
        this.factoryProvider = factoryProvider;
        this.backStackEntry = backStackEntry;
    }
}
