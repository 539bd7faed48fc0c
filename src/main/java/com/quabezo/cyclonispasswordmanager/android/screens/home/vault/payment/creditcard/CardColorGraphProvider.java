/*
 * Resolves the payment card details graph's back stack entry from this fragment's NavController;
 * the color dialog wraps this in one lazy value shared by both of its view model providers.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;
public final class CardColorGraphProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    @Override
    public Object invoke() { return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.payment_card_details_graph); }

    /**
     * graphId is ignored: invoke always requests the payment card details graph. getBackStackEntry
     * throws if that graph is not on the back stack.
     */
    public CardColorGraphProvider(Fragment fragment, int graphId) {
        super(0);
        this.fragment = fragment;
    }
}
