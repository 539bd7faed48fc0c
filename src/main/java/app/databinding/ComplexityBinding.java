/*
 * Base binding exposing a ComplexityLayout view and a PasswordViewModel field. Subclasses supply
 * the layout through the constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.ComplexityLayout;

import app.settings.password.PasswordViewModel;

public abstract class ComplexityBinding extends ViewDataBinding {
    public final ComplexityLayout complexityLayout;
    public PasswordViewModel viewModel;

    /**
     * num is the observed-field count handed on to ViewDataBinding.
     */
    public ComplexityBinding(Object component, View root, int num, ComplexityLayout complexityLayout) {
        super(component, root, num);
        this.complexityLayout = complexityLayout;
    }



    public abstract void setViewModel(PasswordViewModel passwordViewModel);

}
