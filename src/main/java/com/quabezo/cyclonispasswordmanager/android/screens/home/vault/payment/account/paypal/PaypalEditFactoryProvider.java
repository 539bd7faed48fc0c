/*
 * Chooses the ViewModelProvider factory for a view model lookup. The supplied factory function
 * wins when it exists and returns non-null; otherwise the default factory of the lazily resolved
 * back stack entry is used.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.account.paypal;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaypalEditFactoryProvider extends Lambda implements Function0 {
    public final Function0 factoryProvider;
    public final Lazy graphEntry;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = null;
        // A null provider and a provider that returns null both fall through to the entry's
        // default factory. Only that fallback branch reads graphEntry, which may trigger the
        // navigation lookup if nothing has resolved it yet.
        if (factoryProvider != null) {
            factory = (ViewModelProvider.Factory) factoryProvider.invoke();
            if (factory != null) { return factory; }
        }

        return ((NavBackStackEntry) graphEntry.getValue()).getDefaultViewModelProviderFactory();
    }

    /**
     * The property argument is ignored; both other arguments are kept as given.
     */
    public PaypalEditFactoryProvider(Function0 factoryProvider, Lazy graphEntry, kotlin.reflect.KProperty property) {
        super(0);
        this.factoryProvider = factoryProvider;
        this.graphEntry = graphEntry;
    }
}
