/*
 * Abstract data-binding base that keeps references to two AppInputLayout views and an ImageButton,
 * which a subclass constructor hands in after the parent ViewDataBinding is built. A public,
 * mutable CompanyFormItem field holds the view model, and nothing in this class reads or writes
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.ProfileEditViewModel.CompanyFormItem;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

/**
 * A {@link ViewDataBinding} with two input layouts and a toggle button.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {

    public InputFormBinding2(final Object stateSet, final View root, final int localFieldCount
            , final AppInputLayout primary, final AppInputLayout secondary, final ImageButton toggler) {
        super(stateSet, root, localFieldCount);

        firstInputLayout = primary;
        secondInputLayout = secondary;
        toggleButton = toggler;
    }

    public final AppInputLayout firstInputLayout;

    public final AppInputLayout secondInputLayout;

    public final ImageButton toggleButton;

    public CompanyFormItem viewModel;
}
