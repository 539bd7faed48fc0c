/*
 * Shows a fixed message on the home activity whenever the observed value changes and ignores the
 * value itself. Kind 0 shows the categories license action toast and kind 1 the unexpected error
 * message; any other kind throws on the first change.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home;

import androidx.lifecycle.Observer;

import com.quabezo.cyclonispasswordmanager.android.R;

public final class HomeActivityObserver<T> implements Observer {
    public final int kind;
    /**
     * Cast to HomeActivity on each change, so it must be that activity.
     */
    public final Object activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((HomeActivity) this.activity).showMessage(R.string.home_categories_license_action_toast);
                return;
            case 1:
                ((HomeActivity) this.activity).showMessage(R.string.common_unexpected_error_action_message);
                return;
            default:
                throw null;
        }
    }

    public HomeActivityObserver(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
