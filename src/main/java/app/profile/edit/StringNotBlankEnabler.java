/*
 * Observer that sets its target MediatorLiveData to true for a non-null, non-empty String and to
 * false otherwise; a string of only spaces still counts as non-empty.
 */
package app.profile.edit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class StringNotBlankEnabler<T> implements Observer {
    public final MediatorLiveData $target;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        String str = (String) value;
        this.$target.setValue(!(str == null || str.length() == 0));
    }

    public StringNotBlankEnabler(MediatorLiveData target) {
        this.$target = target;
    }
}
