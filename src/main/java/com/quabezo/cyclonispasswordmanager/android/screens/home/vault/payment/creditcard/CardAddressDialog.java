/*
 * Dialog for choosing a card's billing address. The CardViewModel it uses is shared through the
 * payment card details graph's back stack entry. With no addresses, onCreateDialog shows a message
 * and a single button. Otherwise it builds a single-choice list, checks the address whose id
 * matches the current billing address, and keeps the rows in step with the address LiveData. A tap
 * stores the chosen address and pops the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.dialog.BaseDialogFragment;
import app.vault.payment.card.CardViewModel;

import com.quabezo.api.models.Address;
import com.quabezo.api.models.VaultEntity;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
public final class CardAddressDialog extends BaseDialogFragment {
    public final Lazy viewModel;

    public CardAddressDialog() {
        // One shared lazy back stack entry of the payment card graph
        final Lazy graphEntry = kotlin.LazyKt.lazy(new CardAddressGraphProvider(this, R.id.payment_card_details_graph));
        // The factory comes from getViewModelFactory(); if that returns null, the graph entry's
        // default factory is used instead.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardViewModel.class),
                new CardAddressBackStackOwnerProvider(graphEntry, null),
                new CardAddressFactoryProvider(() -> getViewModelFactory(), graphEntry, null));
    }

    /**
     * Calling this resolves the graph entry if needed, so it must not run before the dialog is
     * attached under the card graph.
     */
    public final CardViewModel getViewModel() { return (CardViewModel) viewModel.getValue(); }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        final List<? extends Address> addresses = getViewModel().addresses.getValue();
        // A null or empty list yields a message dialog with only a positive button and no choice
        // list.
        if (addresses == null || addresses.isEmpty()) {
            dialogBuilder.setPositiveButton(R.string.common_dialog_button_positive, null);

            dialogBuilder.setMessage(R.string.home_payment_card_billing_address_empty);
        } else {
            // -1 leaves no row checked, and it stays -1 when no billing address is set or no id
            // matches. Example: ids [4, 7, 9] with billing id 7 gives selected = 1.
            int selected = -1;
            {
                final List<? extends Address> addresses2 = getViewModel().addresses.getValue();
                if (addresses2 != null) {
                    int i = 0;
                    for (final Address address : addresses2) {
                        // The current billing address is read again on each pass; the loop stops
                        // at the first id match.
                        final VaultEntity selectedAddress = (Address) getViewModel().billingAddress.value.getValue();
                        final boolean selectedItem = selectedAddress != null && address.getId() == selectedAddress.getId();
                        if (selectedItem) {
                            selected = i;
                            break;
                        }
                        i++;
                    }
                }
            }

            // The adapter starts empty; the observer below fills it.
            final ArrayAdapter listAdapter = new ArrayAdapter(requireContext(), R.layout.home_widget_select_dialog_item);

            // Observing with this dialog as owner fills the adapter with the current list once the
            // dialog is started, and again on each later change.
            getViewModel().addresses.observe(this, new AddressListObserver(listAdapter));

            // which is the tapped row index. It lines up with the address list because the
            // observer adds titles in list order. The pick is written to billingAddress before the
            // pop closes the dialog.
            dialogBuilder.setSingleChoiceItems(listAdapter, selected, (dialog, which) -> {
                getViewModel().billingAddress.value.setValue(
                        getViewModel().addresses.getValue().get(which)
                );

                NavHostFragment.findNavController(this).popBackStack();
            });
        }

        return dialogBuilder.create();
    }

    /**
     * Empty override, so nothing extra runs on post-resume.
     */
    @Override
    public void onPostResume() { }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
