/*
 * Wraps a fragment as a no-argument function that returns it, so OwnerStoreProvider can use the
 * fragment as the ViewModelStoreOwner.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment host) {
        super(0);
        fragment = host;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
