/*
 * Converts each VaultLocation emitted by LiveData into a radio option id and passes it to
 * LocationLayout.check, choosing the option by the enum's ordinal.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import androidx.lifecycle.Observer;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.LocationLayout;

/**
 * Adapter that listens to the LiveData from the location view model, and updates the layout
 * with the appropriate location specific radio button selected.
 */
public final class LocationSelectionObserver<T> implements Observer<T> {
    /**
     * Radio layout that receives check on every emission.
     */
    public final LocationLayout layout;

    @Override
    public final void onChanged(T value) {
        VaultLocation location = (VaultLocation) value;
        int optionId;
        // Null, and any ordinal above 5, give option id 0, which is passed to check unchanged.
        if (location != null) {
            // The mapping uses the ordinal, not the constant, so reordering VaultLocation
            // constants changes which option is checked. For example, ordinal 2 checks
            // option_dropbox.
            int ordinal = location.ordinal();
            if (ordinal == 0) {
                optionId = R.id.option_local;
            } else if (ordinal == 1) {
                optionId = R.id.option_google;
            } else if (ordinal == 2) {
                optionId = R.id.option_dropbox;
            } else if (ordinal == 3) {
                optionId = R.id.option_apple;
            } else if (ordinal == 4) {
                optionId = R.id.option_microsoft;
            } else if (ordinal == 5) {
                optionId = R.id.option_quabezo;
            } else {
                optionId = 0;
            }
        } else {
            optionId = 0;
        }
        layout.check(optionId);
    }

    public LocationSelectionObserver(LocationLayout layout) {
        this.layout = layout;
    }
}
