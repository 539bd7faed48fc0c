/*
 * Data-binding base class for the company row. It holds the row's input layout, fixed at
 * construction, and the CompanyFormItem the row displays.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.ProfileEditViewModel.CompanyFormItem;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

/**
 * Base of the read-only company row (home_details_profile_view_company): the root AppInputLayout
 * and the CompanyFormItem shown in it, which stays null until set through setVariable.
 */
public abstract class CompanyFieldBindingBase extends ViewDataBinding {
    public final AppInputLayout inputLayout;

    /**
     * Mutable and public. It stays null until a binding implementation assigns it.
     */
    public CompanyFormItem viewModel;

    public CompanyFieldBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppInputLayout inputLayout) {
        // bindingComponent, root and localFieldCount are passed to ViewDataBinding unchanged; only
        // the layout is kept here.
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
    }
}
