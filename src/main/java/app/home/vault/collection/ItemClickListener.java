package app.home.vault.collection;

import android.view.View;
import androidx.lifecycle.LiveData;

import app.lock.LicenseGate;
import com.quabezo.api.models.header.VaultItem;
import androidx.lifecycle.MutableLiveData;

/**
 * Opens an item of the list: directly when previews are allowed and it is not password
 * protected, otherwise through an unlock event or a feature-locked event.
 */
public final class ItemClickListener implements View.OnClickListener {

  public final CollectionFragment.CollectionAdapter adapter;
  public final VaultItem item;

  public ItemClickListener(CollectionFragment.CollectionAdapter adapter, VaultItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(final View view) {
    final ItemViewModel viewModel = adapter.outer.getViewModel();
    final VaultItem item = this.item;
    final boolean allowed = viewModel.accessPolicy.isActionAllowed(LicenseGate.Action.PREVIEW);
    // If preview is allowed and the item has no password, it is shown at once without any prompt.
    if (allowed && !item.getIsPasswordProtetected()) {
      viewModel.showItem(item);
    } else if (allowed) {
      final LiveData events = viewModel.state;
      // events must be a MutableLiveData to post to; anything else throws ClassCastException naming the value.
      if (!(events instanceof MutableLiveData)) {
        throw new ClassCastException(events + " can not be cast to MutableLiveData");
      }
      ((MutableLiveData) events).setValue(viewModel.unlocker.isBiometricEnabled()
          ? new ItemViewModel.ViewState.ItemLoaded(item)
          : new ItemViewModel.ViewState.ItemOpened(item));
    } else if (!allowed) {
      final LiveData events = viewModel.state;
      if (!(events instanceof MutableLiveData)) {
        throw new ClassCastException(events + " can not be cast to MutableLiveData");
      }
      ((MutableLiveData) events).setValue(new ItemViewModel.ViewState.Loading());
    }
  }
}
