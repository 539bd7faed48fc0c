/*
 * Shows one line of company data: the view model's name field and job-title field are joined
 * through one string resource and written into the text input. The methods share one piece of
 * state, the dirty-flag long. setVariable and onFieldChange only set bits in it and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, registers both LiveData
 * again and rewrites the text.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.validation.rules.FieldValidator;
import app.profile.edit.ProfileEditViewModel;

public class CompanyFieldBinding extends CompanyFieldBindingBase
{
    // Bits 0-1 follow the observed LiveData fields, 4 the view model, 8 the first full bind.
    public long mDirtyFlags = -1L;
    public final TextInputEditText companyInput;

    public CompanyFieldBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null));
    }

    /**
     * mapBindings filled two slots. Slot 0 is the input layout handed to the base class, and slot
     * 1 is the edit text. Tagging the root view with this binding lets the framework find the
     * binding from its view. Setting only the first-bind bit before requestRebind makes the first
     * executeBindings do a full pass, even before any view model is set.
     */
    private CompanyFieldBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 2, (AppInputLayout) bindings[0]);
        this.companyInput = (TextInputEditText) bindings[1];
        this.companyInput.setTag(null);
        this.inputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a bit set while views are being
        // updated is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProfileEditViewModel.CompanyFormItem viewModel = this.viewModel;
        // All four bits have the same effect here. A change to either LiveData, a new view model
        // or the first bind each re-read both values and rewrite the whole text.
        final long changed = dirtyFlags & 0xFL;
        String information = null;
        String name;
        if (changed != 0L) {
            FieldValidator companyInformation;
            FieldValidator nameField;
            // With no view model both validators stay null, so both registrations below are
            // cleared and both values end up null.
            if (viewModel != null) {
                companyInformation = viewModel.jobTitleField;
                nameField = viewModel.nameField;
            } else {
                nameField = null;
                companyInformation = null;
            }
            LiveData informationData;
            if (companyInformation != null) {
                informationData = companyInformation.value;
            } else {
                informationData = null;
            }
            // Local id 1 watches the job-title value and id 0 the name value. onFieldChange maps
            // these same ids back to flags 2 and 1, so the two must stay in step.
            this.updateLiveDataRegistration(1, informationData);
            LiveData nameData;
            if (nameField != null) {
                nameData = nameField.value;
            } else {
                nameData = null;
            }
            this.updateLiveDataRegistration(0, nameData);
            information = informationData != null ? (String) informationData.getValue() : null;
            name = nameData != null ? (String) nameData.getValue() : null;
        } else {
            name = null;
        }
        if (changed != 0L) {
            final EditText editText = this.companyInput;
            // Null values become empty strings. For example, name "Sales" with no job-title value
            // passes "Sales" and "" as the two format arguments. The text is replaced as a whole
            // on each pass.
            editText.setText(editText.getContext()
                    .getString(R.string.home_profile_company_value, name == null ? "" : name, information == null ? "" : information));
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final MediatorLiveData field = (MediatorLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        final MediatorLiveData field = (MediatorLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean handled;
        if (8 == variableId) {
            this.viewModel = (ProfileEditViewModel.CompanyFormItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
