/*
 * Base binding for one form input. It holds an AppInputLayout view and the CompanyFormItem it
 * displays, which a subclass assigns and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

import app.profile.edit.ProfileEditViewModel.CompanyFormItem;

public abstract class InputBinding extends ViewDataBinding {

    public final AppInputLayout inputLayout;
    public CompanyFormItem viewModel;
    
    public InputBinding(Object o, View root, int num, AppInputLayout layout){
        super(o, root,num);
        this.inputLayout = layout;
    }
    
}
