/*
 * Observer that writes true into its target MediatorLiveData for a List with one or more elements,
 * and false for a null or empty list.
 */
package app.profile.edit;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ListNonEmptyValidator<T> implements Observer {
    public final MediatorLiveData $target;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        Collection collection = (List) value;
        this.$target.setValue(!(collection == null || collection.isEmpty()));
    }

    public ListNonEmptyValidator(MediatorLiveData target) {
        this.$target = target;
    }
}
