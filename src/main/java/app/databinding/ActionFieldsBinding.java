package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

import app.profile.edit.ProfileEditViewModel.EmailFormItem;

/**
 * Base type holding an action button, two input layouts and the EmailFormItem bound to them; this
 * constructor leaves viewModel null.
 */
public abstract class ActionFieldsBinding extends ViewDataBinding {
    public EmailFormItem viewModel;
    public final ImageButton actionButton;
    public final AppInputLayout firstLayout;
    public final AppInputLayout secondLayout;

    public ActionFieldsBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageButton actionButton, final AppInputLayout firstLayout, final AppInputLayout secondLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
