package app.home.vault.collection;

import android.view.View;

/**
 * Handles the dialog buttons set up by {@link ShowListener}: index 0 is the positive button,
 * index 1 the negative one.
 */
public final class ButtonClickListener implements View.OnClickListener {


  public final int index;
  public final Object owner;

  public ButtonClickListener(int index, Object owner) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
    // owner must be a ShowListener, or the cast throws ClassCastException.
    switch (index) {
      case 0:
        ((ShowListener) owner).outer.getViewModel().requestItem(((ShowListener) owner).item);
        break;
      case 1:
        ((ShowListener) owner).outer.getViewModel().reset();
        break;
      // Any index other than 0 or 1 throws a NullPointerException.
      default:
        throw null;
    }
  }
}
