/*
 * Supplies a ViewModelStore by calling the owner producer and reading the store of its result,
 * tying view model lifetime to that owner.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreGetter(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The producer runs on each call, and its result must be a ViewModelStoreOwner or the cast
        // throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
