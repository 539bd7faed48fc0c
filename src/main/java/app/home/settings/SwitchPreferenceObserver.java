/*
 * LiveData observer that copies each Boolean value onto a switch preference's checked state.
 */
package app.home.settings;

import androidx.lifecycle.Observer;
import androidx.preference.SwitchPreference;

public final class SwitchPreferenceObserver<T> implements Observer<T> {
    public final SwitchPreference preference;

    public SwitchPreferenceObserver(SwitchPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onChanged(T value) {
        // Unboxing a null value throws NullPointerException, so the source must emit only non-null
        // Booleans.
        boolean isChecked = (Boolean) value;
        this.preference.setChecked(isChecked);
    }
}
