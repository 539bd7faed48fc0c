/*
 * Picks the ViewModelProvider.Factory for a view model held by a navigation back stack entry,
 * preferring a caller-supplied factory and falling back to the entry's default one. The entry is
 * read from a shared Lazy only on that fallback path.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackStackFactoryProvider extends Lambda implements Function0 {

    public final Function0 factoryGetter;
    public final Lazy lazy;

    public BackStackFactoryProvider(Function0 factoryGetter, Lazy lazy, kotlin.reflect.KProperty marker) {
        super(0);
        this.factoryGetter = factoryGetter;
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        var getter = factoryGetter;
        // A null getter, or one that returns null, falls through to the entry's default factory.
        if (getter != null) {
            factory = (ViewModelProvider.Factory) getter.invoke();
            if (factory != null) {
                return factory;
            }
        }
        NavBackStackEntry backStackEntry = (NavBackStackEntry) lazy.getValue();
        return backStackEntry.getDefaultViewModelProviderFactory();
    }
}
