/*
 * Edit screen for a payment card that gives the base edit fragment a lazily inflated binding and a
 * CardViewModel. The constructor only builds a chain of lazies: a factory lookup, a lazy back
 * stack entry of the card details graph, a store producer and a factory producer. The navigation
 * controller is not touched until viewModel is first read. Because the model sits in the graph
 * entry's store, the edit screen, the view screen and the expiration dialog get the same instance
 * while that entry stays on the back stack.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.lazy.FragmentBindingDelegate;
import app.databinding.DetailsBinding;
import app.vault.details.EditFragment;
import app.vault.details.DetailsViewModel;
import app.vault.payment.card.CardViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;
public final class CardEditFragment extends EditFragment {

    /**
     * binding() casts this delegate's value to DetailsBinding, so the layout's generated binding
     * must be of that type or the cast throws.
     */
    public final Lazy binding = new FragmentBindingDelegate(this, R.layout.home_details_payment_card_edit);
    public final Lazy viewModel;

    public CardEditFragment() {
        // Supplies the view model factory for the shared card view model.
        final class ModelFactoryLookup extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // createViewModelLazy calls this producer when the model is first created; a
                // non-null result is used instead of the entry's default factory.
                return CardEditFragment.this.getModelFactory().createSavedStateFactory(CardEditFragment.this, null);
            }

            public ModelFactoryLookup() {
                super(0);
            }
        }
        ModelFactoryLookup factoryLookup = new ModelFactoryLookup();
        // The card view model is scoped to the card details navigation graph.
        Lazy backStackEntry = kotlin.LazyKt.lazy(new CardEditGraphLookup(this, R.id.payment_card_details_graph));
        // One Lazy feeds both the store producer and the factory producer, so both see the same
        // entry and the back stack is searched once.
        CardEditBackStackStoreOwner storeOwner = new CardEditBackStackStoreOwner(backStackEntry, null);
        // On first read, the returned Lazy asks storeOwner for a store and the factory producer
        // for a factory, then fetches or creates CardViewModel in that store.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardViewModel.class), storeOwner,
                new CardEditViewModelFactory(factoryLookup, backStackEntry, null));
    }

    @Override
    public ViewDataBinding binding() {
        return (DetailsBinding) binding.getValue(); 
    }
    
    @Override
    public DetailsViewModel viewModel() {
        // The first read runs the graph lookup, which needs the fragment attached inside a
        // NavHostFragment.
        return (CardViewModel) viewModel.getValue();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedState) {
        // The addresses observer is bound to getViewLifecycleOwner, so it is removed when this
        // view is destroyed and a recreated view adds a new one.
        super.onViewCreated(view, savedState);

        ((CardViewModel) viewModel.getValue()).addresses.observe(getViewLifecycleOwner(), new CardEditListObserver<>());
    }
    
    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
