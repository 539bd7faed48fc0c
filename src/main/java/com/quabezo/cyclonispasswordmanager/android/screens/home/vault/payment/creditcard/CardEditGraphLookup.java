/*
 * Function0 that finds the NavController hosting the given fragment and returns the card details
 * graph's back stack entry. It is wrapped in a Kotlin lazy so the lookup waits until the fragment
 * is attached.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;
// Looks up the back stack entry of the card details navigation graph.
public final class CardEditGraphLookup extends Lambda implements Function0 {
    public CardEditGraphLookup(Fragment fragment, int graphId) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        // getBackStackEntry throws IllegalArgumentException when that graph is not on the back
        // stack, so the edit screen must be opened inside it.
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.payment_card_details_graph);
    }

    public final Fragment fragment;
}
