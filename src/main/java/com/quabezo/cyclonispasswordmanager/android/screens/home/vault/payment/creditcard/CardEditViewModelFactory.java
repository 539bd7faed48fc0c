/*
 * Factory producer that createViewModelLazy calls once, when CardViewModel is first built for the
 * edit screen. It first tries the screen's own factory lookup. It then turns to the default
 * factory of the same graph entry whose store holds the model.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Uses the given factory if there is one, else the back stack entry's default factory.
public final class CardEditViewModelFactory extends Lambda implements Function0 {
    
    public CardEditViewModelFactory(Function0 lookup, Lazy entryLazy, kotlin.reflect.KProperty property) {
        super(0);
        this.lookup = lookup;
        this.entryLazy = entryLazy;
    }
    
    @Override
    public Object invoke() {
        Function0 factoryLookup = this.lookup;
        // Both a null lookup and a lookup returning null fall through to the entry's default
        // factory. For example, if the base class yields no factory, the entry default builds the
        // model.
        if (factoryLookup != null) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryLookup.invoke();
            if (factory != null) {
                return factory;
            }
        }

        // This Lazy is the one the store owner holds, so reading it here reuses the entry already
        // found and does not search the back stack again.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.entryLazy.getValue();
        ViewModelProvider.Factory defaultFactory = backStackEntry.getDefaultViewModelProviderFactory();
        return defaultFactory;
    }
    
    public final Function0 lookup;
    public final Lazy entryLazy;
}
