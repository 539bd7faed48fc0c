package app.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.quabezo.cyclonispasswordmanager.android.R;

import r.q.a.a;
import r.q.b.j;
import r.q.b.k;

/**
 * Supplies the host's R.id.image view as an ImageView.
 */
public final class ImageViewLookup extends k implements a {
  public final ChoiceDialogFragment.ColorItemView host;

  /**
   * The cast throws ClassCastException if the view under R.id.image is not an ImageView.
   */
  @Override
  public Object b() {
    View view = host.findViewById(R.id.image);
    j.b(view, "findViewById(id)");
    return (ImageView) view;
  }

  public ImageViewLookup(ChoiceDialogFragment.ColorItemView host) {
    super(0);
    this.host = host;
  }
}
