/*
 * Sets a mediator LiveData to true when a list source emits a non-empty list while the owner's
 * loading flag is not TRUE.
 */
package app.vault.factory;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class VaultListObserver<T> implements Observer {
    public final SearchViewModel owner;

    public final MediatorLiveData target;

    public VaultListObserver(SearchViewModel owner, MediatorLiveData target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        Collection list = (List) value;
        MutableLiveData mutableLiveData = this.target;
        // A null emission fails this check at once rather than being treated as empty.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // A null loading flag counts as not loading, so two items with a null flag give true.
        mutableLiveData.setValue(!list.isEmpty() && !Intrinsics.areEqual((Boolean) this.owner.getLoadingFlag().getValue(), Boolean.TRUE));
    }
}
