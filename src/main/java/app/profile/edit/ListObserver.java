package app.profile.edit;

import java.util.List;

import o.p.d0;

public final class ListObserver<T> implements d0<T> {
    public final ItemListAdapter adapter;

    public ListObserver(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // o.p.d0
    public final void c(T value) {
        List list = (List) value;
        this.adapter.differ.b(list);
    }
}
