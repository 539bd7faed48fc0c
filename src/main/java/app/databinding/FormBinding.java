/*
 * Abstract binding base for a layout with one AppInputLayout, which is passed in at construction
 * and kept final, plus a public LoginViewModel field that subclasses fill through their
 * setViewModel implementation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public FormBinding(Object bindingComponent, View root, int localFieldCount, com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout inputLayout
) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
    }

    public app.action.login.LoginViewModel viewModel;
    public final com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout inputLayout;
    public abstract void setViewModel(app.action.login.LoginViewModel viewModel);
}
