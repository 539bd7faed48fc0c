/*
 * Abstract binding for an input layout that exposes one AppInputLayout and a public viewModel
 * field of type PhoneFormItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.ProfileEditViewModel.PhoneFormItem;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

public abstract class EmailFormBinding extends ViewDataBinding {
    public final AppInputLayout inputLayout;

    public PhoneFormItem viewModel;
  public EmailFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The layout is fixed at construction. The view model field is public and mutable.
        this.inputLayout = inputLayout;
    }

}
