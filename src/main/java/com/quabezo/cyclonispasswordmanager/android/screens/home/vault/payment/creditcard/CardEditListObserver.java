package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import java.util.List;

import androidx.lifecycle.Observer;

public final class CardEditListObserver<T> implements Observer<T> {
    // The observed values are lists; nothing else is done with them here.
    @Override
    public final void onChanged(T it) {
        // A value that is not a List makes this cast throw ClassCastException; null passes.
        List list = (List) it;
    }
}
