/*
 * Observer that writes true into its target MediatorLiveData when the String is non-null with
 * length above zero, so whitespace-only text passes, and writes false otherwise.
 */
package app.profile.edit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class StringNotBlankValidator<T> implements Observer {
    public final MediatorLiveData $target;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        String str = (String) value;
        this.$target.setValue(!(str == null || str.length() == 0));
    }

    public StringNotBlankValidator(MediatorLiveData target) {
        this.$target = target;
    }
}
