/*
 * Supplies the ViewModel factory for a ViewModel scoped to a navigation back-stack entry. Invoke
 * first asks the optional factoryGetter; only when that getter is absent or returns null does it
 * fall back to the entry's default factory.
 */
package app.profile.edit;

import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackStackFactoryLookup extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        // A null getter and a getter that returns null both lead to the same fallback.
        if (factoryGetter != null) {
            factory = (ViewModelProvider.Factory) factoryGetter.invoke();
            if (factory != null) {
                return factory;
            }
        }
        // Reading the Lazy resolves the back-stack entry on first access, so the navigation lookup
        // runs only when this fallback is reached.
        factory = ((androidx.navigation.NavBackStackEntry) backStackEntryLazy.getValue()).getDefaultViewModelProviderFactory();
        return factory;
    }

    public final Function0 factoryGetter;
    public final Lazy backStackEntryLazy;

    public BackStackFactoryLookup(Function0 factoryGetter, Lazy backStackEntryLazy, kotlin.reflect.KProperty property) {
        super(0);
        this.factoryGetter = factoryGetter;
        this.backStackEntryLazy = backStackEntryLazy;
    }
}
