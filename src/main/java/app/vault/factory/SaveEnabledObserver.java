/*
 * Recomputes a boolean in a mediator LiveData each time a Boolean source changes. The target
 * becomes true only when the source is not TRUE and the owner's current results list is non-null
 * and non-empty.
 */
package app.vault.factory;

import com.quabezo.api.models.header.VaultItem;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SaveEnabledObserver<T> implements Observer {
    public final SearchViewModel owner;

    public final MediatorLiveData target;

    public SaveEnabledObserver(SearchViewModel owner, MediatorLiveData target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        Boolean bool = (Boolean) value;
        MutableLiveData mutableLiveData = this.target;
        boolean z2 = false;
        boolean z3 = Intrinsics.areEqual(bool, Boolean.TRUE);
        // A null source counts as not TRUE, so null with two results gives true, while TRUE gives
        // false without reading the results.
        if (!z3) {
            List<VaultItem> items = (List<VaultItem>) this.owner.getResults().getValue();
            if (items != null ? items.isEmpty() ^ true : false) {
                z2 = true;
            }
        }
        mutableLiveData.setValue(z2);
    }
}
