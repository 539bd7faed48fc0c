package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.password.PasswordViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

/**
 * Row with an icon, a label and a progress button. Subclasses decide how the PasswordViewModel in
 * setItemViewModel reaches these views.
 */
public abstract class ActionItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  public final ProgressButton actionButton;

  public PasswordViewModel mItemViewModel;

  public ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView, ProgressButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
    this.actionButton = actionButton;
  }

  public abstract void setItemViewModel(PasswordViewModel itemViewModel);
}
