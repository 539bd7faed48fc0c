/*
 * Checkable row view that shows one vault in the sharing selection list. The constructor inflates
 * home_sharing_select_item into the view itself, and the logo and text children are looked up
 * lazily after that. setItem fills the title, hides or shows the subtitle, tints the logo by item
 * id and picks the subtitle text from the vault type and access rights.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.vault.lists.SharedItemInfo;
import app.vault.selection.viewmodel.VaultLogoLookup;

import kotlin.LazyKt;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;



public final class VaultSelectionItemView
    extends RelativeLayout
    implements Checkable {

  /**
   * Only a stored flag; setChecked triggers no redraw or listener.
   */
  public boolean checked;
  /**
   * Lazy lookups run on first access, which comes after the constructor has inflated the layout;
   * field initializers run before that inflation.
   */
  public final Lazy
      logoView =
      LazyKt.lazy(
          new VaultLogoLookup(this));
  public final Lazy
      titleView =
      LazyKt.lazy(
          new VaultSelectionTextFinder(2, this));
  public final Lazy
      subtitleView =
      LazyKt.lazy(
          new VaultSelectionTextFinder(1, this));
  public final Lazy
      counterView =
      LazyKt.lazy(
          new VaultSelectionTextFinder(0, this));
  
  public final void setItem(final SharedItemInfo itemInfo) {
    getTitleView()
        .setText(itemInfo.title);
    // An id of -2 hides the subtitle, though its text is still set below.
    getSubtitleView()
        .setVisibility(
            itemInfo.id != -2 ?
                View.VISIBLE :
                View.GONE);
    // Ids -1 and -2 get the grey tint, any other id the accent: id 5 gives accent, -1 gives grey.
    getLogoView()
        .setBackgroundTintList(
            ContextCompat.getColorStateList(
                getContext(),
                itemInfo.id != -1 && itemInfo.id != -2 ?
                    R.color.app_primary_accent :
                    R.color.item_color_grey)
        );

    final TextView subtitle = getSubtitleView();
    final String text;
    // Type ordinal 0 gives "Private", ordinal 1 uses the rights ordinal (0, 1, 2), and any other
    // ordinal throws NoWhenBranchMatchedException.
    switch (itemInfo.type.ordinal()) {
      case 0:
        text = "Private";
        break;
      case 1:
        // Shared vaults show the access rights of the current user
        switch (itemInfo.rights.ordinal()) {
          case 0:
            text = "Full Rights";
            break;
          case 1:
            text = "Read & Edit";
            break;
          case 2:
            text = "Read Only";
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    subtitle.setText(text);
  }

  public VaultSelectionItemView(
      final Context context) {
    // The shorter constructors default attrs to null and defStyleAttr to 0.
    this(context, null);
  }

  public VaultSelectionItemView(
      final Context context,
      final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VaultSelectionItemView(
      final Context context,
      final AttributeSet attrs,
      final int defStyleAttr) {
    super(
        context,
        attrs,
        defStyleAttr);
    // Passing this as the root attaches the inflated children directly to this layout.
    LayoutInflater
        .from(context)
        .inflate(
            R.layout.home_sharing_select_item,
            this);
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void setChecked(
      final boolean checked) {
    this.checked = checked;
  }

  @Override
  public void toggle() {
    setChecked(
        !
            isChecked());
  }

  private ImageView getLogoView() {
    return ((ImageView)
        logoView.getValue());
  }

  private TextView getTitleView() {
    return ((TextView)
        titleView.getValue());
  }

  private TextView getSubtitleView() {
    return ((TextView)
        subtitleView.getValue());
  }

  private TextView getCounterView() {
    return ((TextView)
        counterView.getValue());
  }

}
