/*
 * Routes the three outcomes of an item's unlock prompt to the fragment and its view model: success
 * shows the item and cancel resets the view model.
 */
package app.home.vault.collection;

import app.biometric.BiometricResultHandler;
import com.quabezo.api.models.header.VaultItem;

/**
 * Reacts to the outcome of the unlock prompt for an item.
 */
public final class ItemActionCallback implements BiometricResultHandler {

  public final CollectionFragment outer;
  public final VaultItem item;

  public ItemActionCallback(CollectionFragment outer, VaultItem item) {
    this.outer = outer;
    this.item = item;
  }

  @Override
  public final void onSuccess() {
    outer.getViewModel().showItem(item);
  }

  @Override
  public final void onCancel() {
    outer.getViewModel().reset();
  }

  @Override
  public final void onErrorShown() {
    // An error while a prompt is still held falls back once to the unlock dialog for the same
    // item; clearing the field makes a later error reset instead.
    if (outer.biometricPrompt != null) {
      outer.showUnlockDialog(item);
      outer.biometricPrompt = null;
    } else {
      outer.getViewModel().reset();
    }
  }
}
