package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a title and two button labels; subclasses apply each string on the next rebind after its
 * setter runs.
 */
public abstract class DialogBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public String mSecondaryText;

  public String mPrimaryText;

  public String mTitle;

  public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setSecondaryText(String secondaryText);

  public abstract void setPrimaryText(String primaryText);

  public abstract void setTitle(String title);
}
