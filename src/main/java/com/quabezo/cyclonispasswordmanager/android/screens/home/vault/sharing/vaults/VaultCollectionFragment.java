/*
 * Fragment for the vault sharing list: it inflates home_sharing_vault_list through a binding
 * delegate and declares a VaultSharingViewModel held in its own ViewModelStore. onCreate turns on
 * the options menu, and onCreateView returns the binding root.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.EmptyBinding2;
import app.databinding.lazy.FragmentBindingDelegate;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.home.flow.BaseFragment;
import app.vault.selection.viewmodel.VaultSharingViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;


public final class VaultCollectionFragment
    extends BaseFragment {

  public final Lazy binding =
      new FragmentBindingDelegate<>(
          this,
          R.layout.home_sharing_vault_list);
  /**
   * The factory lambda runs only when the view model is first requested and builds a saved-state
   * factory from getModelFactory with this fragment.
   */
  public final Lazy viewModel =
      FragmentViewModelLazyKt
          .createViewModelLazy(
              this,
              Reflection.getOrCreateKotlinClass(VaultSharingViewModel.class),
              new ViewModelStoreProducer(
                  new FragmentProducer(
                      this)),
              () -> getModelFactory()
                  .createSavedStateFactory(
                      VaultCollectionFragment.this,
                      null));


  @Override
  public void onCreate(
      final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, the fragment receives no options menu callbacks.
    setHasOptionsMenu(true);

  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    // First access to the binding delegate performs the inflation.
    return
        ((EmptyBinding2) binding.getValue())
            .getRoot();
  }
}
