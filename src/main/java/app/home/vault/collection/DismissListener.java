package app.home.vault.collection;

import android.content.DialogInterface;

/**
 * Clears the queried item when the dialog is dismissed.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {

  public final CollectionFragment outer;

  public DismissListener(CollectionFragment outer) {
    this.outer = outer;
  }

  @Override
  public final void onDismiss(final DialogInterface dialogInterface) {
    // Runs on every dismissal, whichever button or action closed the dialog.
    outer.getViewModel().query.value.setValue(null);
  }
}
