package app.profile.edit;

import java.util.Collection;
import java.util.List;

import o.p.a0;
import o.p.d0;

public final class ListNonEmptyVisibility<T> implements d0 {
    public final a0 $target;

    @Override // o.p.d0
    public void c(Object value) {
        Collection collection = (List) value;
        // A null list is treated like an empty one, so both set the target to false.
        this.$target.k(!(collection == null || collection.isEmpty()));
    }

    public ListNonEmptyVisibility(a0 target) {
        this.$target = target;
    }
}
