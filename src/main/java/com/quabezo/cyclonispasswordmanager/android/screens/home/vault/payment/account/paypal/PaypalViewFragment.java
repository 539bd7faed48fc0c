/*
 * Read-only preview of a PayPal payment account. It binds the payment account view layout and uses
 * the same PaymentAccountEditor class as the edit screen, stored in the payment account details
 * graph's back stack entry. When both screens sit under the same graph entry, they share one
 * editor instance. onCreateView types the editor as PAYPAL before the base class builds the view,
 * then wires the input field's end icon to open an external web page.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.account.paypal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.SharingHeaderBinding;
import app.vault.details.PreviewFragment;
import app.vault.details.DetailsViewModel;
import app.vault.paymentaccount.editor.PaymentAccountEditor;

import com.quabezo.api.models.PaymentAccount;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.util.AppUtils;

public final class PaypalViewFragment extends PreviewFragment {
    public final Lazy viewModel;
    public final Lazy binding;

    public PaypalViewFragment() {
        // The binding is made lazily from the view layout; binding() and onCreateView both read it
        // through this delegate.
        binding = new app.databinding.lazy.FragmentBindingDelegate(this, R.layout.home_details_payment_account_view);
        // One shared lazy back stack entry of the payment account graph
        final Lazy graphEntry = kotlin.LazyKt.lazy(new PaypalViewGraphProvider(this, R.id.payment_account_details_graph));
        // The view model resolves on first access; it needs a NavController holding the graph,
        // since both providers read the shared graph entry. The factory comes from
        // getModelFactory() as a saved-state factory for this fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentAccountEditor.class),
                new PaypalViewBackStackOwnerProvider(graphEntry, null),
                new PaypalViewFactoryProvider(() -> getModelFactory().createSavedStateFactory(this, null), graphEntry, null));
    }

    @Override
    public ViewDataBinding binding() { return (SharingHeaderBinding) binding.getValue(); }

    @Override
    public DetailsViewModel viewModel() { return (PaymentAccountEditor) viewModel.getValue(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touching viewModel first creates or fetches the editor and sets its type, so the base
        // class sees a PAYPAL editor when it binds the view.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ((PaymentAccountEditor) viewModel.getValue()).type = PaymentAccount.Type.PAYPAL;
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The end icon listener is attached only when the base class returned a view. Tapping it
        // calls AppUtils.openUrl with this fragment and a fixed address.
        if (v != null) {
            ((SharingHeaderBinding) binding.getValue()).inputLayout.setEndIconOnClickListener(view -> AppUtils.openUrl(PaypalViewFragment.this, "https://www.paypal.com/"));
        }
        return v;
    }

    /**
     * Empty override: no extra cleanup runs when the view is destroyed.
     */
    @Override
    public void onViewDestroyed() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
