/*
 * Abstract binding base holding one input layout and a public AddressFormItem field; it declares
 * no setter, so the field is assigned directly or by subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.ProfileEditViewModel.AddressFormItem;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

public abstract class InputViewModelBinding extends ViewDataBinding {

    public final AppInputLayout inputLayout;

    public AddressFormItem viewModel;

    public InputViewModelBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        AppInputLayout inputLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
    }
}
