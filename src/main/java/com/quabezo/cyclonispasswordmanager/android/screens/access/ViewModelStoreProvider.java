/*
 * Supplies an activity's view model store as a no-argument function, which the access screen's
 * view model lazy calls to find where its view model is kept.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Fetched on each call rather than stored.
        final ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
