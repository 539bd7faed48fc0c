/*
 * Compound list row that inflates a checked text view and an image into itself and meets the
 * Checkable contract by delegating every check call to the text view. setIsImageVisible shows or
 * hides the image and widens or narrows the text's drawable padding to match.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quabezo.cyclonispasswordmanager.android.R;

public final class CheckableImageItem extends RelativeLayout implements Checkable {

  public final CheckedTextView getCheckedTextView() {
    return this.checkedTextView;
  }

  public final ImageView getImageView() {
    return this.imageView;
  }

  public boolean isChecked() {
    return this.checkedTextView.isChecked();
  }


  public void setChecked(boolean checked) {
    this.checkedTextView.setChecked(checked);
  }


  public void toggle() {
    this.checkedTextView.setChecked(!this.checkedTextView.isChecked());
  }

  public final void setIsImageVisible(boolean visible) {
    this.checkedTextView.setCompoundDrawablePadding(this.getResources().getDimensionPixelSize(visible ?
        R.dimen.checkbox_margin_big : R.dimen.checkbox_margin_small));
    this.imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  // Bit 4 of mask means defStyle is left at its default of 0; attrs is not passed on
  public CheckableImageItem(Context context, AttributeSet attrs, int defStyle, int mask) {
    // E.g. mask 5 has bit 4 set, so the superclass gets defStyle 0, while mask 2 passes defStyle
    // through unchanged.
    super(context, (AttributeSet) null, (mask & 4) != 0 ? 0 : defStyle);
    LayoutInflater.from(context).inflate(R.layout.home_widget_dialog_image_item, this);
    // Fields are set only after inflating, and the casts require the views under the text and
    // image ids to be a CheckedTextView and an ImageView, or a ClassCastException is thrown.
    View view = this.findViewById(R.id.text);
    this.checkedTextView = (CheckedTextView) view;
    view = this.findViewById(R.id.image);
    this.imageView = (ImageView) view;
  }

  public final CheckedTextView checkedTextView;
  public final ImageView imageView;
}
