/*
 * Observer that casts each emitted value to Boolean and unboxes it, discarding the result.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.lifecycle.Observer;

public final class BooleanObserver<T> implements Observer<T> {
    @Override
    public final void onChanged(T value) {
        ((Boolean) value).booleanValue();
    }
}
