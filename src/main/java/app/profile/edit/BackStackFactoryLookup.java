package app.profile.edit;

import o.p.o0;
import r.Lazy;
import r.q.a.Function0;
import r.q.b.Lambda;

/**
 * Picks the view-model factory: the getter's result when it is non-null, otherwise the back-stack
 * entry's default factory.
 */
public final class BackStackFactoryLookup extends Lambda implements Function0 {
    @Override
    public Object b() {
        o0.b factory;
        if (factoryGetter != null) {
            factory = (o0.b) factoryGetter.b();
            if (factory != null) {
                return factory;
            }
        }
        // The back-stack entry is resolved only on this fallback path.
        factory = c.b.b.a.a.w((o.r.e) backStackEntryLazy.getValue(), "backStackEntry", "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    public final Function0 factoryGetter;
    public final Lazy backStackEntryLazy;

    public BackStackFactoryLookup(Function0 factoryGetter, Lazy backStackEntryLazy, r.t.e property) {
        super(0);
        this.factoryGetter = factoryGetter;
        this.backStackEntryLazy = backStackEntryLazy;
    }
}
