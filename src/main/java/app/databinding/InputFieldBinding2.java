/*
 * Data-binding base class for a registration input row. It holds the row's AppInputLayout and a
 * RegistrationViewModel set through the abstract setState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import access.registration.injection.RegistrationViewModel;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

/**
 * Holds one input layout, fixed at construction. The registration model starts null until an
 * implementation of setState stores one.
 */
public abstract class InputFieldBinding2 extends ViewDataBinding {
    /**
     * Public and mutable; it is null until an implementation of setState stores a model.
     */
    public RegistrationViewModel state;
    public final AppInputLayout inputLayout;

    /**
     * The layout is final, so the row keeps the view it was built with.
     */
    public InputFieldBinding2(Object bindingComponent, View root, int localFieldCount, AppInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
    }

    public abstract void setState(RegistrationViewModel state);
}
