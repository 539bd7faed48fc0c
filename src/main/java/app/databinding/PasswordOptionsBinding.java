/*
 * Declares the base binding for a registration options screen, with two checkboxes each beside a
 * label, an action ProgressButton and a RegistrationViewModel variable that a subclass applies
 * through setOptions.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import access.registration.injection.RegistrationViewModel;

public abstract class PasswordOptionsBinding extends ViewDataBinding {

    // views
    public final CheckBox secondCheckBox;
    public final TextView secondLabel;
    public final CheckBox firstCheckBox;
    public final TextView firstLabel;
    public final ProgressButton actionButton;

    // variables
    public RegistrationViewModel options;

    // methods
    public abstract void setOptions(RegistrationViewModel options);

    // constructor
    public PasswordOptionsBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressButton actionButton
        , TextView hintOptionsLabel
        , CheckBox firstCheckBox
        , TextView firstLabel
        , CheckBox secondCheckBox
        , TextView secondLabel
    ) {
        // Subclasses must pass views in this parameter order, since same-typed neighbours such as
        // the two checkboxes or the labels would swap without a compile error.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.secondCheckBox = secondCheckBox;
        this.secondLabel = secondLabel;
        this.firstCheckBox = firstCheckBox;
        this.firstLabel = firstLabel;
    }
}
