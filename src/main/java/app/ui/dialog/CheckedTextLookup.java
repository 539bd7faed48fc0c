package app.ui.dialog;

import android.view.View;
import android.widget.CheckedTextView;

import com.quabezo.cyclonispasswordmanager.android.R;

import r.q.a.a;
import r.q.b.j;
import r.q.b.k;

/**
 * Supplies the host's R.id.text view as a CheckedTextView.
 */
public final class CheckedTextLookup extends k implements a {
  public final ChoiceDialogFragment.ColorItemView host;

  /**
   * The cast throws ClassCastException if the view under R.id.text has another type.
   */
  @Override
  public Object b() {
    View view = host.findViewById(R.id.text);
    j.b(view, "findViewById(id)");
    return (CheckedTextView) view;
  }

  public CheckedTextLookup(ChoiceDialogFragment.ColorItemView host) {
    super(0);
    this.host = host;
  }
}
