/*
 * Supplies the ViewModelStore for a ViewModel scoped to a navigation back-stack entry. Invoke
 * resolves the shared Lazy entry and returns that entry's store, so the ViewModel lives as long as
 * the entry does.
 */
package app.profile.edit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackStackStoreLookup extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return ((androidx.navigation.NavBackStackEntry) backStackEntryLazy.getValue()).getViewModelStore();
    }

    public final Lazy backStackEntryLazy;

    public BackStackStoreLookup(Lazy backStackEntryLazy, kotlin.reflect.KProperty property) {
        super(0);
        this.backStackEntryLazy = backStackEntryLazy;
    }
}
