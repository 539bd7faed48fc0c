/*
 * Supplies the factory for the note editor's view model held in a navigation back stack entry. The
 * producer's factory is used when present; otherwise the entry's default factory is read from the
 * Lazy shared with NoteEditBackStackStoreGetter.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteEditBackStackFactoryGetter extends Lambda implements Function0 {
    public final Function0 factoryProducer;
    public final Lazy navGraph;

    public NoteEditBackStackFactoryGetter(Function0 factoryProducer, Lazy navGraph, kotlin.reflect.KProperty defaultConstructorMarker) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.navGraph = navGraph;
    }


    @Override
    public Object invoke() {

        Function0 producer = factoryProducer;
        ViewModelProvider.Factory factory;
        // A null producer or a null factory from it both lead to the entry's default factory.
        if (producer != null) {
            factory = (ViewModelProvider.Factory) producer.invoke();
            if (factory != null) {
                return factory;
            }
        }

        // The Lazy resolves the back stack entry only on its first read.
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) navGraph.getValue();
        ViewModelProvider.Factory result = navBackStackEntry.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(result, "backStackEntry.defaultViewModelProviderFactory");
        return result;
    }
}
