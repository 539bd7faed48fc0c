/*
 * Abstract binding for an input form layout, giving typed access to seven AppInputLayout fields
 * and one ImageButton, plus a mutable AddressFormItem slot. The constructor forwards the binding
 * component, root view and observable count to ViewDataBinding, then stores each view once.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.ProfileEditViewModel.AddressFormItem;

public abstract class AppInputFormBinding extends ViewDataBinding {

    /**
     * Public and non-final, starting as null; it is not a constructor argument, so it stays null
     * until something assigns it.
     */
    public AddressFormItem viewModel;
    public final com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout nameLayout;
    public final com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout emailLayout;
    public final com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout phoneLayout;
    public final com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout passwordLayout;
    public final com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout confirmLayout;
    public final android.widget.ImageButton toggleButton;
    public final com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout cardLayout;
    public final com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout formLayout;
    /**
     * Arguments are stored strictly by position. Because seven parameters share the AppInputLayout
     * type, the compiler cannot catch two of them passed in swapped order.
     */
    public AppInputFormBinding(java.lang.Object _bindingComponent, android.view.View _root
        , int _localFieldCount
        , com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout nameLayout
        , com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout emailLayout
        , com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout phoneLayout
        , com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout passwordLayout
        , com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout confirmLayout
        , android.widget.ImageButton toggleButton
        , com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout cardLayout
        , com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout formLayout
        ) {
        // Must come first so ViewDataBinding is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.toggleButton = toggleButton;
        this.cardLayout = cardLayout;
        this.formLayout = formLayout;
    }
}
