/*
 * Read-only preview of a payment card that gives the base preview fragment a lazily inflated
 * binding and a CardViewModel. The model is held in the card details graph entry's store, the same
 * instance the edit screen and expiration dialog reach while that entry lives. As on the edit
 * screen, the constructor only builds lazies, and the navigation lookup runs the first time
 * viewModel is read.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import androidx.databinding.ViewDataBinding;

import app.databinding.lazy.FragmentBindingDelegate;
import app.databinding.DetailsSharingBinding;
import app.vault.details.PreviewFragment;
import app.vault.details.DetailsViewModel;
import app.vault.payment.card.CardViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;
public final class CardViewFragment extends PreviewFragment {
    
    /**
     * binding() casts this value to DetailsSharingBinding, which the view layout's binding must
     * match.
     */
    public final Lazy binding = new FragmentBindingDelegate(this, R.layout.home_details_payment_card_view);  
    public final Lazy viewModel;

    public CardViewFragment() {
        // Supplies the view model factory for the shared card view model.
        final class ModelFactoryLookup extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // A non-null saved-state factory from the base class is used over the entry's
                // default factory.
                return CardViewFragment.this.getModelFactory().createSavedStateFactory(CardViewFragment.this, null);
            }

            public ModelFactoryLookup() {
                super(0);
            }
        }
        ModelFactoryLookup factoryLookup = new ModelFactoryLookup();
        // The card view model is scoped to the card details navigation graph.
        Lazy backStackEntry = kotlin.LazyKt.lazy(new CardViewGraphLookup(this, R.id.payment_card_details_graph));
        // The one lazy entry feeds both the store producer and the factory producer, so the back
        // stack is searched once.
        CardViewBackStackStoreOwner storeOwner = new CardViewBackStackStoreOwner(backStackEntry, null);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardViewModel.class), storeOwner,
                new CardViewViewModelFactory(factoryLookup, backStackEntry, null));
    }

    @Override
    public ViewDataBinding binding() {
        return (DetailsSharingBinding) binding.getValue();
    }
    
    @Override
    public DetailsViewModel viewModel() {
        // The first read needs the fragment attached inside a NavHostFragment, since it runs the
        // graph lookup.
        return (CardViewModel) viewModel.getValue();
    }
    
    @Override
    public void onViewDestroyed() {
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
