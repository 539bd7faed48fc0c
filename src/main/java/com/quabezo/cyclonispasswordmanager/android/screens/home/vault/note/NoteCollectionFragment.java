/*
 * Shows the collection screen for private notes: it gives the base collection fragment a
 * NoteCollectionViewModel and the note menu, icon, feature array and explanation string. The view
 * model lives in this fragment's own ViewModelStore, reached through the owner and store getters,
 * so it is not shared with the note details screens. It is built by a saved-state factory from
 * getModelFactory().
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import androidx.lifecycle.ViewModelProvider;

import app.home.vault.collection.CollectionFragment2;
import app.home.vault.collection.ItemViewModel;
import app.home.privatenote.NoteCollectionViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
public final class NoteCollectionFragment extends CollectionFragment2 {
    public final Lazy viewModelLazy;
    public final int menuResId = R.menu.home_collection_notes;
    public final int iconResId = R.drawable.ic_nc_private_note;
    public final int featuresResId = R.array.home_private_note_features;
    public final int explanationResId = R.string.home_private_note_explanation;

    public NoteCollectionFragment() {
        super();
        // MARK: delegation
        final Function0<ViewModelProvider.Factory> viewModelFactoryInitializer = () -> getModelFactory().createSavedStateFactory(NoteCollectionFragment.this, null);
        final FragmentOwnerGetter ownerProducer = new FragmentOwnerGetter(NoteCollectionFragment.this);
        final ViewModelStoreGetter viewModelStoreInitializer = new ViewModelStoreGetter(ownerProducer);

        // Creation waits for the first getViewModel call, after which the same instance is
        // returned; asking for it while the fragment is detached makes the store lookup throw.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(NoteCollectionViewModel.class),
            viewModelStoreInitializer,
            viewModelFactoryInitializer
        );
    }

    @Override
    public ItemViewModel getViewModel() {
        return (NoteCollectionViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewDestroyed() { /* nothing to do */ }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
}
