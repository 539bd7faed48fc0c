/*
 * Binds an e-mail form item to a text input and its input layout. The input shows the item's value
 * LiveData, and the layout's hint is picked from the item's type LiveData. Setting the item, or an
 * emission from either LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads the bits, re-registers observers on the LiveData it needs and updates only the
 * affected views. Bit 0x8 marks the first pass, so a new binding fills both views once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.profile.edit.ProfileEditViewModel.EmailFormItem;
import app.validation.rules.FieldValidator;
import com.quabezo.api.models.Email;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public class EmailFieldBinding extends InputFieldBinding {

    // views
    public final TextInputEditText emailInput;

    public EmailFieldBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into two slots: slot 0 is the input layout and slot 1 the edit
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }
    private EmailFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppInputLayout) bindings[0]
            );
        this.emailInput = (TextInputEditText) bindings[1];
        // Clears the tags that mapBindings used to locate these views.
        this.emailInput.setTag(null);
        this.inputLayout.setTag(null);
        // Storing this instance under R.id.dataBinding lets the library find the binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Only the first-pass bit is set. 0x8 falls inside both masks 0xd and 0xe, so the first
        // executeBindings sets the text and the hint.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, so the caller can tell the
        // variable was not applied.
        if (8 == variableId) {
            this.mInputViewModel = (EmailFormItem) variable;
            synchronized(this) {
                // Bit 0x4 means the whole item changed, which makes both the text block and the
                // hint block re-read their LiveData.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 is the value
        // LiveData and 1 is the type LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeInputViewModelValueField((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeInputViewModelTypeField((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputViewModelTypeField(androidx.lifecycle.MediatorLiveData InputViewModelTypeField, int fieldId) {
        // Only field id 0, a change to the LiveData's own value, sets the hint bit 0x2. Other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputViewModelValueField(androidx.lifecycle.MediatorLiveData InputViewModelValueField, int fieldId) {
        // A value emission sets bit 0x1, which selects only the 0xd text block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during the
        // update sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailFormItem inputViewModel = mInputViewModel;
        String inputViewModelValueFieldValue = null;
        FieldValidator inputViewModelValueField = null;
        Email.Type inputViewModelTypeFieldValue = null;
        FieldValidator inputViewModelTypeField = null;
        LiveData inputViewModelTypeFieldState = null;
        LiveData inputViewModelValueFieldState = null;

        // 0xf covers all four bits. When none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is the type bit plus the item and first-pass bits. Example: flags 0x2 from a
            // type emission run this block but not the 0xd block, so only the hint is recomputed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (inputViewModel != null) {
                        // read inputViewModel.typeField
                        inputViewModelTypeField = inputViewModel.typeField;
                    }
                    if (inputViewModelTypeField != null) {
                        // read inputViewModel.typeField.state
                        inputViewModelTypeFieldState = inputViewModelTypeField.value;
                    }
                    // Re-registering on every pass moves the slot-1 observer to whatever LiveData
                    // the current item holds. A null item or validator passes null here.
                    updateLiveDataRegistration(1, inputViewModelTypeFieldState);


                    if (inputViewModelTypeFieldState != null) {
                        // read inputViewModel.typeField.state.value
                        inputViewModelTypeFieldValue = (Email.Type) inputViewModelTypeFieldState.getValue();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (inputViewModel != null) {
                        // read inputViewModel.valueField
                        inputViewModelValueField = inputViewModel.valueField;
                    }
                    if (inputViewModelValueField != null) {
                        // read inputViewModel.valueField.state
                        inputViewModelValueFieldState = inputViewModelValueField.value;
                    }
                    // Slot 0 must match case 0 in onFieldChange so that value emissions set bit
                    // 0x1.
                    updateLiveDataRegistration(0, inputViewModelValueFieldState);


                    if (inputViewModelValueFieldState != null) {
                        // read inputViewModel.valueField.state.value
                        inputViewModelValueFieldValue = (String) inputViewModelValueFieldState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item or a LiveData with no value passes null to setText.
            TextViewBindingAdapter.setText(this.emailInput, inputViewModelValueFieldValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            AppInputLayout inputLayout = this.inputLayout;
            // the hint names the e-mail type; unknown types get no hint
            Integer hintResource;
            // Ordinal 0 picks the personal label and ordinal 1 the business label. Any other
            // ordinal, or a null type, leaves hintResource null and the hint is cleared.
            if (inputViewModelTypeFieldValue != null) {
                int ordinal = inputViewModelTypeFieldValue.ordinal();
                if (ordinal == 0) {
                    hintResource = R.string.home_profile_email_label_personal;
                } else if (ordinal == 1) {
                    hintResource = R.string.home_profile_email_label_business;
                } else {
                    hintResource = null;
                }
            } else {
                hintResource = null;
            }
            if (hintResource != null) {
                // The string is resolved through the layout's own context each time the type
                // changes.
                inputLayout.setHint(inputLayout.getContext().getString(hintResource.intValue()));
            } else {
                inputLayout.setHint(null);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputViewModel.valueField
        flag 1 (0x2L): inputViewModel.typeField
        flag 2 (0x4L): inputViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
