/*
 * A no-argument function object that resolves the CheckedTextView of a
 * ChoiceDialogFragment.ColorItemView on demand; each invoke searches the host's view tree again
 * and throws when the view is absent.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.CheckedTextView;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the host's R.id.text view as Function0 CheckedTextView.
 */
public final class CheckedTextLookup extends Lambda implements Function0 {
  public final ChoiceDialogFragment.ColorItemView host;

  @Override
  public Object invoke() {
    View view = host.findViewById(R.id.text);
    Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
    return (CheckedTextView) view;
  }

  public CheckedTextLookup(ChoiceDialogFragment.ColorItemView host) {
    // Arity 0 matches the no-argument invoke.
    super(0);
    this.host = host;
  }
}
