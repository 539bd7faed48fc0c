/*
 * Turns an owner supplier into a store supplier. Each call asks the owner lookup for its current
 * owner and returns that owner's ViewModelStore. Nothing is cached, so the store always follows
 * whatever owner the lookup returns at that moment.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectionStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Function0<ViewModelStoreOwner> ownerLookup;

    public CollectionStoreLookup(Function0<ViewModelStoreOwner> ownerLookup) {
        super(0);
        this.ownerLookup = ownerLookup;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStoreOwner owner = this.ownerLookup.invoke();
        ViewModelStore profileCollectionStore = owner.getViewModelStore();
        return profileCollectionStore;
    }
}
