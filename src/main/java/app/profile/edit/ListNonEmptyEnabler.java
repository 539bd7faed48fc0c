package app.profile.edit;

import java.util.Collection;
import java.util.List;

import o.p.a0;
import o.p.d0;

public final class ListNonEmptyEnabler<T> implements d0 {
    public final a0 $target;

    @Override // o.p.d0
    public void c(Object value) {
        Collection collection = (List) value;
        // This is false for a null or empty list and true once the list holds at least one item.
        this.$target.k(!(collection == null || collection.isEmpty()));
    }

    public ListNonEmptyEnabler(a0 target) {
        this.$target = target;
    }
}
