/*
 * Picasso calls one of the two methods once a load ends. Both work on the same icon view, reached
 * through VaultItemView's accessor on each use, and change only its image tint, image or
 * background tint, using the website image held since construction.
 */
package app.home.vault.collection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;

import com.quabezo.api.models.WebsiteImage;
import com.quabezo.cyclonispasswordmanager.android.R;
import app.util.AppUtils;

/**
 * Image load callback of a {@link VaultItemView}: on success the icon background takes the
 * website's accent color, on error the grey logo is shown on a white background.
 */
public final class ImageLoadCallback implements com.squareup.picasso.Callback {

  public final VaultItemView itemView;
  public final WebsiteImage image;

  public ImageLoadCallback(VaultItemView itemView, WebsiteImage image) {
    this.itemView = itemView;
    this.image = image;
  }

  @Override
  public void onSuccess() {
    // Clearing the image tint lets the loaded bitmap keep its own colors instead of any tint set
    // earlier.
    VaultItemView.access$getDrawable(itemView).setImageTintList(null);
    final ImageView iconOf = VaultItemView.access$getDrawable(itemView);
    final Context context = itemView.getContext();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
    final StringBuilder accentColor = new StringBuilder().append('#');
    final WebsiteImage image = this.image;
    final StringBuilder colorText = accentColor.append(image != null ? image.getAccentColor() : null);
    // The accent color is held without the leading '#': for "FF8800" this parses "#FF8800" to an
    // opaque color. Text that is not six or eight hex digits makes parseColor throw
    // IllegalArgumentException.
    final int color = Color.parseColor(colorText.toString());
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$getTintListFromColor");
    final ColorStateList valueOf = ColorStateList.valueOf(color);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueOf, "ColorStateList.valueOf(color)");
    iconOf.setBackgroundTintList(valueOf);
  }

  @Override
  public void onError(final Exception exc) {
    // Unlike onSuccess, the image tint is left as it is; only the image and the background tint
    // change.
    VaultItemView.access$getDrawable(itemView).setImageResource(R.drawable.ic_logo_grey);
    final ImageView iconOf = VaultItemView.access$getDrawable(itemView);
    final Context context = itemView.getContext();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
    iconOf.setBackgroundTintList(AppUtils.getTintList(context, R.color.app_pure_white));

  }

}
