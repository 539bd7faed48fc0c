package com.quabezo.cyclonispasswordmanager.android.screens.access;

import androidx.activity.ComponentActivity;

import o.p.ViewModelStore;

import r.q.a.Function0;
import r.q.b.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        final ViewModelStore store = activity.h();
        return store;
    }
}
