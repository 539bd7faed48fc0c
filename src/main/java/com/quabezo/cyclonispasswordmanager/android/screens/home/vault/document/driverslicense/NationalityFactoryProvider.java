/*
 * Supplies the factory for the nationality dialog's graph-scoped ViewModel. It returns the
 * producer's factory when there is one. If the producer is missing or returns null, it uses the
 * default factory of the back stack entry held in the Lazy shared with NationalityStoreProvider.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NationalityFactoryProvider extends Lambda implements Function0 {
    public final Function0 factoryProducer;
    public final Lazy backStackEntry;

    public NationalityFactoryProvider(Function0 producer, Lazy lazyBackStackEntry, kotlin.reflect.KProperty property) {
        super(0);
        factoryProducer = producer;
        backStackEntry = lazyBackStackEntry;
    }

    @Override
    public Object invoke() {
        final Function0 producer = factoryProducer;
        if (producer != null) {
            ViewModelProvider.Factory invoke = (ViewModelProvider.Factory) producer.invoke();
            if (invoke != null) {
                return invoke;
            }
        }
        // Uses the same Lazy as NationalityStoreProvider, so the NavController is queried only
        // once for both the store and the fallback factory.
        NavBackStackEntry backStackEntry0 = (NavBackStackEntry) backStackEntry.getValue();
        return (backStackEntry0).getDefaultViewModelProviderFactory();
    }
}
