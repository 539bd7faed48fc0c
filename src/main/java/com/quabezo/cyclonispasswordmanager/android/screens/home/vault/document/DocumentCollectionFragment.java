/*
 * Sets up the generic collection screen for identification documents. The getters give the parent
 * class a menu, an icon, a feature list and explanation text. getViewModel returns a
 * DocumentCollectionViewModel that is created lazily in this fragment's own ViewModelStore,
 * reached through OwnerStoreProvider wrapping a FragmentProvider. The ViewModel is built by a
 * saved-state factory from getModelFactory().
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document;

import app.home.vault.collection.CollectionFragment2;
import app.home.vault.collection.ItemViewModel;
import app.country.dialog.DocumentCollectionViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


final public class DocumentCollectionFragment extends CollectionFragment2 {

    @Override
    public int getMenuResId() {
        return menuRes;
    }

    @Override
    public int getIconResId() {
        return iconRes;
    }

    @Override
    public int getFeaturesResId() {
        return featuresRes;
    }

    @Override
    public int getExplanationResId() {
        return explanationRes;
    }

    @Override
    public ItemViewModel getViewModel() {
        // The first call creates the ViewModel through the lazy; later calls return the cached
        // instance.
        return (DocumentCollectionViewModel) viewModel.getValue();
    }

    @Override
    public void onViewDestroyed() {
    }

    public final int menuRes = R.menu.home_collection_ids;
    public final int iconRes = R.drawable.ic_nc_identification;
    public final int featuresRes = R.array.home_identification_features;
    public final int explanationRes = R.string.home_identification_explanation;
    
    /**
     * Built at construction but not evaluated until getValue(), so the store and factory are only
     * used once the fragment is running.
     */
    public final Lazy viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DocumentCollectionViewModel.class), new OwnerStoreProvider(new FragmentProvider(this)), new Function0() {
        @Override
        public Object invoke() {
            return getModelFactory().createSavedStateFactory(DocumentCollectionFragment.this, null);
        }
    });
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
