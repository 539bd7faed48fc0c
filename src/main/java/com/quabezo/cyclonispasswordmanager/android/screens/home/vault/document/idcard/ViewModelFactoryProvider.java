/*
 * Selects the ViewModelProvider.Factory for the ID card editor. A non-null factory from
 * factoryProducer is returned as is. The default factory of the graph's back stack entry is the
 * fallback when the producer is missing or yields null.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 factoryProducer;
    public final Lazy backStackEntry;

    public ViewModelFactoryProvider(Function0 factoryProducer,
                                    Lazy backStackEntry,
                                    kotlin.reflect.KProperty marker) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        if(this.factoryProducer != null) {
            factory = (ViewModelProvider.Factory) this.factoryProducer.invoke();
            if(factory != null) {
                return factory;
            }
        }

        // Reuses the lazy that the store producer also reads, so the entry is looked up at most
        // once.
        NavBackStackEntry entry = (NavBackStackEntry) this.backStackEntry.getValue();
        return entry.getDefaultViewModelProviderFactory();
   }
}
