/*
 * Abstract binding base exposing a ProgressButton and a RegistrationViewModel, which is supplied
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import access.registration.injection.RegistrationViewModel;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

public abstract class ProgressRadioBinding extends ViewDataBinding {
    public final ProgressButton submitButton;
    public RegistrationViewModel viewModel;

    /**
     * Keeps the supplied ProgressButton as submitButton and passes the root view and local field
     * count to ViewDataBinding.
     */
    public ProgressRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton button, RadioButton one, RadioButton two) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = button;
    }

    public abstract void setViewModel(RegistrationViewModel vm);
}
