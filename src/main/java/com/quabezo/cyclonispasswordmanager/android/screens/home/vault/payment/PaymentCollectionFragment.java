/*
 * Shows the payment methods collection and supplies the base collection screen with its menu,
 * icon, feature list and explanation resource ids, along with a PaymentCollectionViewModel. The
 * view model is kept in this fragment's own store, reached through StoreProvider and
 * OwnerProvider. It is built with a saved-state factory from the model factory on the first
 * getViewModel call.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment;

import com.quabezo.cyclonispasswordmanager.android.R;
import app.home.vault.collection.CollectionFragment2;
import app.home.vault.collection.ItemViewModel;
import app.ui.cardform.PaymentCollectionViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class PaymentCollectionFragment extends CollectionFragment2 {

    @Override
    public ItemViewModel getViewModel() {
        // The first call creates the view model; later calls return the same instance from the
        // fragment's store.
        return (PaymentCollectionViewModel) viewModelLazy.getValue();
    }

    public final int menuResId;
    public final int iconResId;
    public final int featuresResId;
    public final int explanationResId;
    public final Lazy viewModelLazy;

    public PaymentCollectionFragment() {
        super();
        // These ids are set once here and read back through the getters below.
        menuResId = R.menu.home_collection_payments;
        iconResId = R.drawable.ic_nc_payment_method;
        featuresResId = R.array.home_payment_method_features;
        explanationResId = R.string.home_payment_method_explanation;
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PaymentCollectionViewModel.class),
                new StoreProvider(new OwnerProvider(this)),
                () -> getModelFactory().createSavedStateFactory(this, null));
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public int getMenuResId() {
        return menuResId;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public int getFeaturesResId() {
        return featuresResId;
    }

    @Override
    public int getExplanationResId() {
        return explanationResId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
