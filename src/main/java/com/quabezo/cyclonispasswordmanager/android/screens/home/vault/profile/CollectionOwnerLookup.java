/*
 * Returns the given fragment itself as the ViewModelStoreOwner. View models obtained through it
 * live exactly as long as that fragment, not as long as a navigation graph or activity.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectionOwnerLookup extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

    public final Fragment fragment;

    public CollectionOwnerLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return fragment;
    }
}
