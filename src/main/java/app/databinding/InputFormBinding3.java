/*
 * Abstract binding base holding one input layout and a public UsernameViewModel field, with
 * setViewModel() left for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.username.check.UsernameViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

public abstract class InputFormBinding3 extends ViewDataBinding {

    public final AppInputLayout inputLayout;

    /**
     * This class never assigns the field, so it starts null.
     */
    public UsernameViewModel viewModel;

    public InputFormBinding3(
        Object bindingComponent,
        View root,
        int localFieldCount,
        AppInputLayout inputLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(UsernameViewModel viewModel);
}
