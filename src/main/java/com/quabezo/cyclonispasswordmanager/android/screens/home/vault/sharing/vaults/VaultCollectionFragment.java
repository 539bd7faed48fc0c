package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.delegate.DataBindingLazy;
import app.client.android.core.databinding.HomeSharingVaultListBinding;
import app.home.flow.BaseFragment;
import app.vault.selection.viewmodel.VaultSharingViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import o.i.b.f;

/**
 * Vault list for sharing, inflated from the home_sharing_vault_list data binding.
 */
public final class VaultCollectionFragment
    extends BaseFragment {

  public final Lazy binding =
      new DataBindingLazy(
          this,
          R.layout.home_sharing_vault_list);
  /**
   * VaultSharingViewModel is held in this fragment's own store. The model factory builds it on
   * first access.
   */
  public final Lazy viewModel =
      f
          .q(
              this,
              Reflection.getOrCreateKotlinClass(VaultSharingViewModel.class),
              new ViewModelStoreProducer(
                  new FragmentProducer(
                      this)),
              () -> getModelFactory()
                  .create(
                      VaultCollectionFragment.this,
                      null));


  @Override
  public void T(
      final Bundle savedInstanceState) {
    super.T(savedInstanceState);
    D0(true);

  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    // Returns the binding root. inflater, container and savedInstanceState are not used.
    return
        ((HomeSharingVaultListBinding) binding.getValue())
            .getRoot();
  }
}
