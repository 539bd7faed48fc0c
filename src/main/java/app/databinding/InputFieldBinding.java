package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.ProfileEditViewModel.EmailFormItem;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

/**
 * Binds one AppInputLayout to an EmailFormItem. No setter is declared here, so mInputViewModel is
 * assigned directly.
 */
public abstract class InputFieldBinding extends ViewDataBinding {
  public final AppInputLayout inputLayout;

  public EmailFormItem mInputViewModel;

  public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
  }
}
