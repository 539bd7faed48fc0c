/*
 * Keeps two text inputs and their input layouts in two-way sync with a CompanyFormItem. Text typed
 * into the primary and secondary inputs is written into the item's nameField and jobTitleField
 * values by the two watchers, while LiveData changes on those values and on their error fields set
 * bits in dirtyFlags through onFieldChange. executeBindings then re-reads only the LiveData whose
 * bits are set, re-registers observers on them, and pushes text and error messages back into the
 * views. Setting the item through setVariable marks everything that depends on it, and the toggle
 * button calls removeSelf on the bound item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;
import app.generated.callback.ClickListener;
import app.profile.edit.ProfileEditViewModel.CompanyFormItem;

public class CredentialsBinding extends InputFormBinding2
        implements ClickListener.ClickHandler {
    public final ConstraintLayout rootLayout;
    public final TextInputEditText primaryInput;
    public final TextInputEditText secondaryInput;
    /**
     * Runs on each text change of primaryInput and copies the current text into
     * viewModel.nameField.value; a null model, field or value anywhere in that chain drops the
     * edit silently.
     */
    public InverseBindingListener primaryWatcher =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue;
            textValue = TextViewBindingAdapter.getTextString(primaryInput);
            CompanyFormItem boundModel;
            boundModel = viewModel;
            if ((boundModel != null)) {
                FieldValidator userField;
                userField = boundModel.nameField;
                if ((userField != null)) {
                    androidx.lifecycle.MutableLiveData userValue;
                    userValue = userField.value;
                    if ((userValue != null)) {
                        userValue.setValue(textValue);
                    }
                }
            }
        }
    };
    /**
     * Same as primaryWatcher, but reads secondaryInput and writes viewModel.jobTitleField.value.
     */
    public InverseBindingListener secondaryWatcher =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(secondaryInput);
            CompanyFormItem boundModel;
            boundModel = viewModel;
            if ((boundModel != null)) {
                FieldValidator userField;
                userField = boundModel.jobTitleField;
                if ((userField != null)) {
                    androidx.lifecycle.MutableLiveData userValue;
                    userValue = userField.value;
                    if ((userValue != null)) {
                        userValue.setValue(textValue);
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 job title value, 0x2 name value, 0x4 job title error, 0x8 name error,
     * 0x10 item replaced, 0x20 first pass that attaches the listeners. The constructor resets it
     * to 0x20 alone, and because every read mask includes 0x20, the first pass still reads every
     * field.
     */
    public long dirtyFlags = -1L;
    /**
     * Routes toggleButton clicks to onClick below with source id 1.
     */
    public final View.OnClickListener clickListener;

    public CredentialsBinding(DataBindingComponent bindings, View root) {
        // Collects the 6 tagged views of the layout into an array indexed 0 to 5, and the private
        // constructor picks them out by index.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null));
    }

    private CredentialsBinding(DataBindingComponent bindings, View root, Object[] bindingsArray) {
        super(bindings, root, 4,
            (AppInputLayout) bindingsArray[3],
            (AppInputLayout) bindingsArray[1],
            (ImageButton) bindingsArray[5]);
        rootLayout = (ConstraintLayout) bindingsArray[0];
        rootLayout.setTag(null);
        primaryInput = (TextInputEditText) bindingsArray[2];
        primaryInput.setTag(null);
        secondaryInput = (TextInputEditText) bindingsArray[4];
        secondaryInput.setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        firstInputLayout.setTag(null);
        secondInputLayout.setTag(null);
        toggleButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        synchronized(this) {
            dirtyFlags = 32L;
        }
        // Schedules the first executeBindings pass rather than running it inside the constructor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valueWasSet;
        // 8 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            viewModel = (CompanyFormItem) variable;
            synchronized(this) {
                // Marks 0x10, which is in every read mask, so the next pass re-reads all four
                // LiveData from the new item.
                dirtyFlags |= 0x10;
            }
            notifyPropertyChanged(8);
            requestRebind();
            valueWasSet = true;
        }
        else {
            valueWasSet = false;
        }
        return valueWasSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 job
        // title value, 1 name value, 2 job title error, 3 name error. A true result makes the
        // library schedule another pass.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelJobTitleFieldValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelNameFieldValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelJobTitleFieldError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelNameFieldError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelNameFieldValue(androidx.lifecycle.MediatorLiveData viewModelNameFieldValue, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelJobTitleFieldValue(androidx.lifecycle.MediatorLiveData viewModelJobTitleFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelJobTitleFieldError(androidx.lifecycle.MediatorLiveData viewModelJobTitleFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameFieldError(androidx.lifecycle.MediatorLiveData viewModelNameFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that changes reported during this
            // pass set fresh bits and trigger a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelNameFieldValue = null;
        String viewModelJobTitleFieldValue = null;
        CompanyFormItem viewModel = this.viewModel;
        Integer viewModelJobTitleFieldError = null;
        Integer viewModelNameFieldError = null;
        if ((dirtyFlags & 0x3f) != 0) {
            // 0x35 covers the job title value, the job title error, a new item and the first pass.
            // For example, when only the job title error changed, the flags are 0x4: 0x35 and 0x34
            // match but 0x31 does not, so only the error is re-read and shown.
            if ((dirtyFlags & 0x35) != 0) {
                // read viewModel.jobTitleField
                FieldValidator viewModelJobTitleField = (viewModel != null) ? viewModel.jobTitleField : null;

                if ((dirtyFlags & 0x31) != 0) {
                    // read viewModel.jobTitleField.value
                    LiveData viewModelJobTitleFieldValue1 = (viewModelJobTitleField != null) ? viewModelJobTitleField.value : null;
                    // Re-registering on each pass makes slot 0 follow whatever LiveData the
                    // current item holds; with a null item or field the slot gets null and stops
                    // observing the old one.
                    updateLiveDataRegistration(0, viewModelJobTitleFieldValue1);
                    if (viewModelJobTitleFieldValue1 != null) {
                        // read viewModel.jobTitleField.value.getValue()
                        viewModelJobTitleFieldValue = (String) viewModelJobTitleFieldValue1.getValue();
                    }
                }
                if ((dirtyFlags & 0x34) != 0) {
                    // read viewModel.jobTitleField.error
                    LiveData viewModelJobTitleFieldError1 = (viewModelJobTitleField != null) ? viewModelJobTitleField.error : null;
                    updateLiveDataRegistration(2, viewModelJobTitleFieldError1);
                    if (viewModelJobTitleFieldError1 != null) {
                        // read viewModel.jobTitleField.error.getValue()
                        viewModelJobTitleFieldError = (Integer) viewModelJobTitleFieldError1.getValue();
                    }
                }
            }
            // Mirrors the job title block for nameField, using 0x3a, 0x32 and 0x38.
            if ((dirtyFlags & 0x3a) != 0) {
                // read viewModel.nameField
                FieldValidator viewModelNameField = (viewModel != null) ? viewModel.nameField : null;

                if ((dirtyFlags & 0x32) != 0) {
                    // read viewModel.nameField.value
                    LiveData viewModelNameFieldValue1 = (viewModelNameField != null) ? viewModelNameField.value : null;
                    updateLiveDataRegistration(1, viewModelNameFieldValue1);
                    if (viewModelNameFieldValue1 != null) {
                        // read viewModel.nameField.value.getValue()
                        viewModelNameFieldValue = (String) viewModelNameFieldValue1.getValue();
                    }
                }
                if ((dirtyFlags & 0x38) != 0) {
                    // read viewModel.nameField.error
                    LiveData viewModelNameFieldError1 = (viewModelNameField != null) ? viewModelNameField.error : null;
                    updateLiveDataRegistration(3, viewModelNameFieldError1);
                    if (viewModelNameFieldError1 != null) {
                        // read viewModel.nameField.error.getValue()
                        viewModelNameFieldError = (Integer) viewModelNameFieldError1.getValue();
                    }
                }
            }
        }
        // TextViewBindingAdapter.setText compares against the current text first, so writing back
        // the value the watcher just stored leaves the input as typed.
        if ((dirtyFlags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.primaryInput, viewModelNameFieldValue);
        }
        // Listeners are attached only on the first pass; they read viewModel when fired, so later
        // item swaps need no re-attach.
        if ((dirtyFlags & 0x20) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.primaryInput, null, null, null, primaryWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondaryInput, null, null, null, secondaryWatcher);
            toggleButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x31) != 0) {
            TextViewBindingAdapter.setText(this.secondaryInput, viewModelJobTitleFieldValue);
        }
        // firstInputLayout shows the job title error and secondInputLayout shows the name error; a
        // null error value is passed through unchanged.
        if ((dirtyFlags & 0x34) != 0) {
            InputFieldsKt.setInputError(this.firstInputLayout, viewModelJobTitleFieldError);
        }
        if ((dirtyFlags & 0x38) != 0) {
            InputFieldsKt.setInputError(this.secondInputLayout, viewModelNameFieldError);
        }
    }

    // callback impl
    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the item at click time; with no item bound the click does nothing.
        final CompanyFormItem viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.removeSelf();
        }
    }
}
