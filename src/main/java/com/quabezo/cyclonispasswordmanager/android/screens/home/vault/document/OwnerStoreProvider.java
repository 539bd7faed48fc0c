/*
 * Turns an owner-producing function into a store-producing one. Each invoke asks the producer for
 * an owner and returns that owner's ViewModelStore.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class OwnerStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerStoreProvider(Function0 producer) {
        super(0);
        ownerProducer = producer;
    }

    @Override
    public Object invoke() {
        // The producer must return a ViewModelStoreOwner; any other object fails this cast with
        // ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        ViewModelStore store = owner.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
