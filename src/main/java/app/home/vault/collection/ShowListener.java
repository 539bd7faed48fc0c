package app.home.vault.collection;

import android.content.DialogInterface;

import com.quabezo.api.models.header.VaultItem;

/**
 * Replaces the button handlers once the dialog is shown, so a click does not dismiss it by itself.
 */
public final class ShowListener implements DialogInterface.OnShowListener {

  public final CollectionFragment outer;
  public final androidx.appcompat.app.AlertDialog dialog;
  public final VaultItem item;

  public ShowListener(CollectionFragment outer, androidx.appcompat.app.AlertDialog dialog, VaultItem item) {
    this.outer = outer;
    this.dialog = dialog;
    this.item = item;
  }

  @Override
  public final void onShow(final DialogInterface dialogInterface) {
    // These listeners replace the dialog's own button handling. Neither ButtonClickListener branch
    // dismisses, so the dialog stays open after a click.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ButtonClickListener(0, this));
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ButtonClickListener(1, this));
  }
}
