/*
 * Abstract base binding that holds four views passed in by a subclass (an email layout, a password
 * layout, a generate button and a confirm layout) and a public ProfileEditViewModel.PhoneFormItem
 * field that stays null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.ProfileEditViewModel;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

public abstract class InputFieldsBinding extends ViewDataBinding {

    public ProfileEditViewModel.PhoneFormItem viewModel;
    public final AppInputLayout emailLayout;
    public final AppInputLayout passwordLayout;
    public final ImageButton generateButton;
    public final AppInputLayout confirmLayout;

    public InputFieldsBinding(Object bindingComponent, View root, int localFieldCount
            , AppInputLayout emailLayout
            , AppInputLayout passwordLayout
            , ImageButton generateButton
            , AppInputLayout confirmLayout) {
        // ViewDataBinding uses localFieldCount to size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.generateButton = generateButton;
        this.confirmLayout = confirmLayout;
    }
}
