/*
 * Observer that sets its target MediatorLiveData to true when the observed List is non-empty, and
 * to false when the list is null or empty.
 */
package app.profile.edit;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ListNotEmptyFlag<T> implements Observer {
    public final MediatorLiveData $target;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        Collection collection = (List) value;
        this.$target.setValue(!(collection == null || collection.isEmpty()));
    }

    public ListNotEmptyFlag(MediatorLiveData target) {
        this.$target = target;
    }
}
