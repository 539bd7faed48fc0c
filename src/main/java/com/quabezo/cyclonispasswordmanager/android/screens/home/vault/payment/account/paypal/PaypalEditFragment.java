/*
 * Edit screen for a PayPal payment account. It binds the payment account edit layout and gets a
 * PaymentAccountEditor from the payment account details graph's back stack entry. One lazy graph
 * entry feeds both the store provider and the factory provider, so the navigation lookup runs at
 * most once. Any other fragment that asks that entry's store for the same class gets the same
 * editor instance. onCreateView marks the editor as PAYPAL before the base class builds the view.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.account.paypal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.NoteFormBinding;
import app.vault.details.EditFragment;
import app.vault.details.DetailsViewModel;
import app.vault.paymentaccount.editor.PaymentAccountEditor;

import com.quabezo.api.models.PaymentAccount;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
public final class PaypalEditFragment extends EditFragment {
    public final Lazy viewModel;
    public final Lazy binding;

    {
        // The binding is created lazily from the edit layout; binding() reads it through this
        // delegate.
        binding = new app.databinding.lazy.FragmentBindingDelegate(this, R.layout.home_details_payment_account_edit);
        // One shared lazy back stack entry of the payment account graph
        final Lazy graphEntry = kotlin.LazyKt.lazy(new PaypalEditGraphProvider(this, R.id.payment_account_details_graph));
        // Creating the view model on first access needs the fragment attached under a
        // NavController holding the graph, because both providers resolve the graph entry. The
        // factory function asks getModelFactory() for a saved-state factory bound to this
        // fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentAccountEditor.class),
                new PaypalEditBackStackOwnerProvider(graphEntry, null),
                new PaypalEditFactoryProvider(() -> getModelFactory().createSavedStateFactory(this, null), graphEntry, null));
    }

    @Override
    public ViewDataBinding binding() { return (NoteFormBinding) binding.getValue(); }

    @Override
    public DetailsViewModel viewModel() { return (PaymentAccountEditor) viewModel.getValue(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading viewModel here creates the editor if needed and types it PAYPAL before
        // super.onCreateView inflates and binds the view.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ((PaymentAccountEditor) viewModel.getValue()).type = PaymentAccount.Type.PAYPAL;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Left empty, so this screen adds no teardown of its own when the view is gone.
     */
    @Override
    public void onViewDestroyed() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
