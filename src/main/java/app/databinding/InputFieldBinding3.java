package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.autofill.unlock.AutofillUnlockViewModel;
import app.generated.callback.BindingCallback;
import app.validation.rules.FieldValidator;
import app.ui.input.InputFieldsKt;

/**
 * Binding class for a Input field layout.
 */
public class InputFieldBinding3 extends FormBindingBase implements BindingCallback.ClickHandler {
    public final TextInputEditText inputField;


    // Writes the edited text back into the view model's password input.
    public InverseBindingListener textWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(InputFieldBinding3.this.inputField);
            // Each null link in the view model chain ends the callback silently, so edits made
            // before a view model is set are dropped.
            AutofillUnlockViewModel viewModel = InputFieldBinding3.this.viewModel;
            if (viewModel != null) {
                FieldValidator passwordInput = viewModel.passwordInput;
                if (passwordInput != null) {
                    androidx.lifecycle.MutableLiveData value = passwordInput.value;
                    if (value != null) {
                        value.setValue(newValue);
                    }
                }
            }
        }
    };

    // Invoked by the done action of the input field.
    public final kotlin.jvm.functions.Function0 changeListener;



    /**
     * Bit mask of pending changes; read and cleared inside synchronized blocks.
     */
    public long dirtyFlags = -1;

    /**
     * Creates an instance of object this is bound in to the given view root.
     * @param bindingComponent Used to satisfy the expected parent interface.
     * @param root The root view of the layout this instance is bound to.
     */
    public InputFieldBinding3 (DataBindingComponent bindingComponent, View root) {
        // Two slots with no id index table: slot 0 is the input layout and slot 1 the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private InputFieldBinding3 (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(/*bindingComponent=*/bindingComponent,
              /*root=*/root,
              /*localFieldCount=*/2,
              /*inputLayout=*/(AppInputLayout) bindings[0]);
        inputField = (TextInputEditText) bindings[1];
        inputField.setTag(null);
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.changeListener = new BindingCallback(this, 1);
        // Replaces the -1 initializer with 0x8 alone. The masks 0xf, 0xd, 0xe and 0x8 all contain
        // it, so the first pass runs every block. No other code sets 0x8, so the listeners are
        // attached only once.
        synchronized(this) {
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    /**
     * Use this to execute bindings in two phases.
     * First phase:
     *  - defines changes in data for both live data and observable objects.
     *  - defines values fed into UI methods.
     * Second phase:
     *  - UI is updated based on first phase.
     */
    @Override
    protected void executeBindings()
    {
        // Snapshot and clear under the lock. Flags raised by change callbacks after this point
        // stay set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AutofillUnlockViewModel viewModel = this.viewModel;
        String viewModelFieldValue = null;
        Integer viewModelFieldError = null;
        // Bits: 0x1 error LiveData changed, 0x2 value LiveData changed, 0x4 view model replaced,
        // 0x8 first pass. So 0xd = 0x8|0x4|0x1 and 0xe = 0x8|0x4|0x2.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.passwordInput
            FieldValidator fields = null;
            if (viewModel != null) {
                fields = viewModel.passwordInput;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData fieldsError = null;
                if (fields != null) {
                    fieldsError = fields.error;
                }
                // Registering null drops the observer held for this id, so a replaced view model
                // stops driving the view. The id must match the case in onFieldChange.
                updateLiveDataRegistration(/*id=*/0, /*liveData=*/fieldsError);
                if (fieldsError != null) {
                    viewModelFieldError = (Integer) fieldsError.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData fieldsValue = null;
                if (fields != null) {
                    fieldsValue = fields.value;
                }
                updateLiveDataRegistration(/*id=*/1, /*liveData=*/fieldsValue);
                if (fieldsValue != null) {
                    viewModelFieldValue = (String) fieldsValue.getValue();
                }
            }

        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.inputField, viewModelFieldValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            InputFieldsKt.setOnDoneAction(this.inputField, this.changeListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            InputFieldsKt.setInputError(this.inputLayout, viewModelFieldError);
        }
    }

    /**
     * @return true if changes are pending; false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Used to mark a flag with given index as dirty.
     * @param localFieldId The index to flag as dirty.
     * @return true if an action was taken; false otherwise.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration ids in executeBindings. Id 0 sets 0x1 and id 1 sets 0x2;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordInputValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.MediatorLiveData ViewModelPasswordInputError, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputValue(androidx.lifecycle.MediatorLiveData ViewModelPasswordInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((AutofillUnlockViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel (AutofillUnlockViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final kotlin.Unit onAction(int sourceId) {
        AutofillUnlockViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.attemptUnlock();
        }
        return null;
    }
}
