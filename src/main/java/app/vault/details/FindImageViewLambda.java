/*
 * Finds the header's child view with id drawable and returns it as an ImageView.
 */
package app.vault.details;

import android.view.View;
import android.widget.ImageView;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;

public final class FindImageViewLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final DetailsHeaderSharingView view;

  @Override
  public Object invoke() {
    // Nothing is cached: each invoke searches again; a missing view fails the not-null check and a
    // view of another type fails the cast.
    View findViewById = view.findViewById(R.id.drawable);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(id)");
    return (ImageView) findViewById;
  }

  public FindImageViewLambda(DetailsHeaderSharingView viewSharingView) {
    super(0);
    view = viewSharingView;
  }
}
