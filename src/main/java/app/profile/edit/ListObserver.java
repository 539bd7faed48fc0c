/*
 * Observer that casts each emitted value to a List and submits it to the adapter's
 * AsyncListDiffer, which diffs it against the shown list and updates the rows.
 */
package app.profile.edit;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ListObserver<T> implements Observer<T> {
    public final ItemListAdapter adapter;

    public ListObserver(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        List list = (List) value;
        this.adapter.differ.submitList(list);
    }
}
