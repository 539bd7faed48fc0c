/*
 * Produces a ViewModelProvider.Factory for PasswordFragment's two view models, selected by id. Ids
 * 0 and 1 run the same steps. Each asks the producer, and if that is null or yields null, takes
 * the default factory of the lazily resolved back stack entry. Fields typed Object are cast where
 * they are used: factoryProducer to Function0 and navEntry to Lazy. Any other id ends in throw
 * null, which raises NullPointerException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    /**
     * In PasswordFragment, id 0 is paired with the navigation_access entry and the username
     * factory, and id 1 with the navigation_login entry and the login factory.
     */
    public final int id;
    public final Object factoryProducer;
    public final Object navEntry;
    public final Object property;

    @Override
    public final Object invoke() {
        int which = id;
        if (which != 0) {
            if (which != 1) {
                throw null;
            }
            Function0 producer = (Function0) factoryProducer;
            ViewModelProvider.Factory factory;
            if (producer != null) {
                factory = (ViewModelProvider.Factory) producer.invoke();
                if (factory != null) {
                    return factory;
                }
            }
            // Fallback path: the entry is resolved only here, so a successful producer leaves the
            // Lazy untouched by this call.
            NavBackStackEntry entry = (NavBackStackEntry) ((Lazy) navEntry).getValue();
            Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
            factory = entry.getDefaultViewModelProviderFactory();
            Intrinsics.checkExpressionValueIsNotNull(factory, "backStackEntry.defaultViewModelProviderFactory");
            return factory;
        }
        Function0 producer = (Function0) factoryProducer;
        ViewModelProvider.Factory factory;
        if (producer != null) {
            factory = (ViewModelProvider.Factory) producer.invoke();
            if (factory != null) {
                return factory;
            }
        }
        // Same fallback as the id 1 branch, reached for id 0.
        NavBackStackEntry entry = (NavBackStackEntry) ((Lazy) navEntry).getValue();
        Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
        factory = entry.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    public FactoryProvider(int id, Object factoryProducer, Object navEntry, Object property) {
        super(0);
        this.id = id;
        this.factoryProducer = factoryProducer;
        this.navEntry = navEntry;
        this.property = property;
    }
}
