/*
 * Abstract data-binding base for a form with a progress submit button, a complexity indicator, two
 * input layouts with their edit texts and an enclosing frame, all handed in by a subclass
 * constructor. The RegistrationViewModel goes through the abstract setViewModel and sits in a
 * public field that this class itself leaves untouched.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import access.registration.injection.RegistrationViewModel;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ComplexityLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PasswordFormBinding extends ViewDataBinding {
    public final ProgressButton submitButton;

    public final ComplexityLayout complexityLayout;

    public final AppInputLayout firstInputLayout;

    public final TextInputEditText firstEditText;

    public final AppInputLayout secondInputLayout;

    public final TextInputEditText secondEditText;

    public final FrameLayout containerLayout;

    /**
     * The parent ViewDataBinding is set up first with the state set, root and observable field
     * count, and each view is then stored once in a final field.
     */
    public PasswordFormBinding(final Object stateSet, final View root, final int localFieldCount
            , final ProgressButton progressControl, final ComplexityLayout complexityView
            , final AppInputLayout inputLayout1, final TextInputEditText textFormControl1
            , final AppInputLayout inputLayout2, final TextInputEditText textFormControl2
            , final TextView agreement, final FrameLayout formRoot) {
        super(stateSet, root, localFieldCount);
        submitButton = progressControl;
        complexityLayout = complexityView;
        firstInputLayout = inputLayout1;
        firstEditText = textFormControl1;
        secondInputLayout = inputLayout2;
        secondEditText = textFormControl2;
        containerLayout = formRoot;
    }

    public abstract void setViewModel(final RegistrationViewModel registrationViewModel);

    public RegistrationViewModel viewModel;
}
