/*
 * Produces a saved-state view model factory from LocationOauthOldFragment's model factory, passing
 * that fragment as the owner, with kind chosen at construction.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    /**
     * Typed Object but cast to LocationOauthOldFragment on each invoke, so any other fragment
     * fails with ClassCastException on first view model access.
     */
    public final Object fragment;

    @Override
    public final Object invoke() {
        // Both kinds create the factory from the fragment's model factory.
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                // Any kind other than 0 or 1 ends here; throw null raises a NullPointerException.
                throw null;
            }
            return ((LocationOauthOldFragment) fragment).getModelFactory().createSavedStateFactory((LocationOauthOldFragment) fragment, null);
        }
        return ((LocationOauthOldFragment) fragment).getModelFactory().createSavedStateFactory((LocationOauthOldFragment) fragment, null);
    }

    public ViewModelFactoryProvider(int kind, Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
