package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment;

import o.p.ViewModelStore;
import o.p.ViewModelStoreOwner;

import r.q.a.Function0;
import r.q.b.Intrinsics;
import r.q.b.Lambda;

/**
 * Reads the owner's store on each call; the owner must implement ViewModelStoreOwner, or the cast
 * throws ClassCastException.
 */
public final class StoreProvider extends Lambda implements Function0 {

    public final Function0 ownerGetter;

    public StoreProvider(Function0 ownerGetter) {
        super(0);
        this.ownerGetter = ownerGetter;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerGetter.invoke();
        ViewModelStore store = owner.getViewModelStore();
        Intrinsics.b(store, "ownerProducer().viewModelStore");
        return store;
    }
}
