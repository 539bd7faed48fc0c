package app.profile.edit;

import r.Lazy;
import r.q.a.Function0;
import r.q.b.Lambda;

/**
 * Yields the view-model store of the back-stack entry, so every fragment using that entry gets the
 * same view models.
 */
public final class BackStackStoreLookup extends Lambda implements Function0 {
    @Override
    public Object b() {
        return c.b.b.a.a.y((o.r.e) backStackEntryLazy.getValue(), "backStackEntry", "backStackEntry.viewModelStore");
    }

    public final Lazy backStackEntryLazy;

    public BackStackStoreLookup(Lazy backStackEntryLazy, r.t.e property) {
        super(0);
        this.backStackEntryLazy = backStackEntryLazy;
    }
}
