/*
 * A no-argument function object that finds the ImageView of a ChoiceDialogFragment.ColorItemView
 * by R.id.image, searching the host on every invoke and throwing when the view is missing.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageViewLookup extends Lambda implements Function0 {
  public final ChoiceDialogFragment.ColorItemView host;

  @Override
  public Object invoke() {
    View view = host.findViewById(R.id.image);
    Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
    return (ImageView) view;
  }

  public ImageViewLookup(ChoiceDialogFragment.ColorItemView host) {
    super(0);
    this.host = host;
  }
}
