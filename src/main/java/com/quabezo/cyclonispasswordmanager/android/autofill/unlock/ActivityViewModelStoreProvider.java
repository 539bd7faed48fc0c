/*
 * Supplies the given activity's ViewModelStore each time it is invoked, acting as the store
 * producer for AutofillUnlockActivity's lazily created view model.
 */
package com.quabezo.cyclonispasswordmanager.android.autofill.unlock;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The store is read when invoke() runs, not in the constructor, so the provider can be
        // built in the activity's constructor and queried later.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
