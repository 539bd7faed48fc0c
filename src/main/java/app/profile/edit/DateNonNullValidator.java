/*
 * Observer that sets its target MediatorLiveData to true when the observed Date is non-null and to
 * false when it is null; a non-Date value throws ClassCastException.
 */
package app.profile.edit;

import java.util.Date;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class DateNonNullValidator<T> implements Observer {
    public final MediatorLiveData $target;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        this.$target.setValue(((Date) value) != null);
    }

    public DateNonNullValidator(MediatorLiveData target) {
        this.$target = target;
    }
}
