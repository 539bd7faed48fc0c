/*
 * Abstract binding for a layout holding one AppInputLayout and a FormViewModel. The constructor
 * passes the observed-field count to ViewDataBinding, and subclasses implement setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.screens.start.form.FormViewModel;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {
    public FormViewModel viewModel;
    public final AppInputLayout inputLayout;

    public InputFieldBinding(Object bindingComponent, View root, int localFieldCount, AppInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
    }

    /**
     * Each concrete layout binding supplies this to store the view model in the field above.
     */
    public abstract void setViewModel(FormViewModel viewModel);
}
