/*
 * Forwards each value this androidx Observer receives onto one SwitchPreference, with the kind
 * fixed at construction deciding whether it drives visibility or the checked state.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings;

import androidx.lifecycle.Observer;
import androidx.preference.SwitchPreference;

/**
 * Passes an observed Boolean to the switch preference; kind 0 or 1 picks which setter receives it.
 */
public final class PreferenceSwitchObserver<T> implements Observer<T> {
    public final int kind;
    public final Object preference;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        switch (this.kind) {
            case 0:
                ((SwitchPreference) this.preference).setVisible(((Boolean) obj).booleanValue());
                return;
            case 1:
                ((SwitchPreference) this.preference).setChecked(((Boolean) obj).booleanValue());
                return;
            default:
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }

    public PreferenceSwitchObserver(int i, Object obj) {
        this.kind = i;
        this.preference = obj;
    }
}
