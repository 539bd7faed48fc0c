/*
 * Observer that sets its target MediatorLiveData to true when the observed Profile.Gender is
 * non-null and to false when no gender is selected.
 */
package app.profile.edit;

import com.quabezo.api.models.Profile;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class GenderNonNullValidator<T> implements Observer {
    public final MediatorLiveData $target;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        this.$target.setValue(((Profile.Gender) value) != null);
    }

    public GenderNonNullValidator(MediatorLiveData target) {
        this.$target = target;
    }
}
