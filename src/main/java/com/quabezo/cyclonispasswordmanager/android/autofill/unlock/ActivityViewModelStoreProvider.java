package com.quabezo.cyclonispasswordmanager.android.autofill.unlock;

import androidx.activity.ComponentActivity;

import o.p.ViewModelStore;

import r.q.a.Function0;
import r.q.b.Intrinsics;
import r.q.b.Lambda;

/**
 * Supplies the activity's ViewModelStore to the lazy view model, so the view model lives as long
 * as that store.
 */
public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
