/*
 * Supplies the ViewModelProvider.Factory for a view model that lives in a navigation back stack
 * entry. It asks the given producer first. Only when the producer is absent or returns null does
 * it resolve the lazy back stack entry and use that entry's default factory. CoolDownDialog passes
 * it to createViewModelLazy together with BackStackStoreProvider, and both share one Lazy entry,
 * so the store and the fallback factory come from the same destination.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class BackStackFactoryProvider extends Lambda implements Function0 {
    public final Function0 factoryProducer;
    /**
     * This method reads the Lazy only on the fallback path, so a non-null producer result leaves
     * the entry unresolved here.
     */
    public final Lazy navEntry;

    @Override
    public Object invoke() {
        Function0 producer = factoryProducer;
        ViewModelProvider.Factory factory;
        if (producer != null) {
            factory = (ViewModelProvider.Factory) producer.invoke();
            if (factory != null) {
                return factory;
            }
        }
        // Falls back to the back stack entry's own factory.
        NavBackStackEntry entry = (NavBackStackEntry) navEntry.getValue();
        // Each not-null check throws IllegalStateException naming the expression if the navigation
        // library hands back null.
        Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
        factory = entry.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    public BackStackFactoryProvider(Function0 factoryProducer, Lazy navEntry, KProperty property) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.navEntry = navEntry;
    }
}
