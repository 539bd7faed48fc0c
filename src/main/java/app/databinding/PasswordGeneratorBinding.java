/*
 * Keeps the password generator screen in step with a PasswordGeneratorViewModel. Setting the view
 * model, or a change in any observed LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads those bits and refreshes only the affected views. Each LiveData is
 * re-registered under a local field id from 0 to 6, so onFieldChange can map a change back to its
 * bit. Clicks reach onClick with a source id and become view model actions: posting an action id
 * to progress, a checked generate action, or copying the selected password.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quabezo.api.models.Password;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the password generator screen and routes five click listeners back through
 * onClick. Seven LiveData fields use bits 0x1 to 0x40, the view model uses 0x80,
 * and 0x100 forces a full rebind that also sets the listeners.
 */
public class PasswordGeneratorBinding extends FieldSettingsBinding implements app.generated.callback.ClickListener.ClickHandler {

    /**
     * Maps layout ids that have no expressions to slots 9 to 13 of the bindings array; those views
     * are only passed on to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 9);
        sViewsWithIds.put(R.id.password_history, 10);
        sViewsWithIds.put(R.id.button_wrapper, 11);
        sViewsWithIds.put(R.id.length_label, 12);
        sViewsWithIds.put(R.id.password_complexity, 13);
    }

    public final NestedScrollView rootScroll;

    public final TextInputEditText editTextField;

    public final TextInputEditText lengthField;

    // listeners
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    /**
     * Set of pending work bits. The constructor replaces the initial -1 with 0x100, so the first
     * pass is a full rebind.
     */
    public long mDirtyFlags = -1;

    public PasswordGeneratorBinding(DataBindingComponent bindingComponent, View root) {
        // The layout is scanned into 14 slots: 0 to 8 hold the views the bindings touch, and 9 to
        // 13 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PasswordGeneratorBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 7 is the number of LiveData sources this binding can observe, matching local field ids 0
        // to 6 in onFieldChange.
        super(bindingComponent, root, 7
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[13]
        , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[10]
        , (android.widget.SeekBar) bindings[6]
        , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[9]
        );
        // mapBindings needs these tags only to find the views, so they are cleared once the views
        // are in their fields.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.editTextField = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.editTextField.setTag(null);
        this.lengthField = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.lengthField.setTag(null);
        this.seekBar.setTag(null);
        View view = root;
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // The number given to each ClickListener is the sourceId later seen in
        // onClick.
        mCallback5 = new app.generated.callback.ClickListener(this, 5);
        mCallback2 = new app.generated.callback.ClickListener(this, 2);
        mCallback4 = new app.generated.callback.ClickListener(this, 4);
        mCallback3 = new app.generated.callback.ClickListener(this, 3);
        mCallback1 = new app.generated.callback.ClickListener(this, 1);
        // 0x100 makes the first executeBindings run every block, including the one that attaches
        // the click listeners.
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id leaves the state unchanged and returns
        // false.
        if (8 == variableId) {
            setViewModel((app.password.generator.PasswordGeneratorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.password.generator.PasswordGeneratorViewModel viewModel) {
        // Bit 0x80 is part of every data block mask in executeBindings, so a new view model
        // re-registers every LiveData and refreshes all bound views; the listeners are not
        // attached again.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a LiveData was registered under in executeBindings, and it maps
        // to bit 1 << id; for example, 4 (passwordText) maps to 0x10. Only fieldId 0 sets a bit
        // and returns true.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            // Ids outside 0 to 6 were never registered and are ignored.
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below works on the same instance.
        app.password.generator.PasswordGeneratorViewModel viewModel = this.viewModel;
        // Defaults used when the view model or a source is missing: null text, 0 for numbers, and
        // false for hasPassword.
        app.password.generator.PasswordGeneratorViewModel.CharsetMode viewModelCharsetModeValue = null;
        int viewModelExtraLengthValue = 0;
        java.lang.String lengthText = null;
        java.lang.String strengthText = null;
        int viewModelMaxLengthValue = 0;
        java.lang.String viewModelPasswordTextValue = null;
        boolean viewModelHasPasswordValueGetValue = false;
        float positiveButtonAlpha = 0f;

        // 0x1ff covers bits 0 to 8. Each inner mask joins one source bit with 0x180, so it also
        // runs when the view model changes or a full rebind is requested.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // For example, 0x181 is charsetMode's bit 0x1 plus 0x180.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelCharsetMode = null;
                if (viewModel != null) {
                    viewModelCharsetMode = viewModel.charsetMode;
                }
                // Registering at id 0 is what lets a later charsetMode change reach onFieldChange
                // as local id 0 and set bit 0x1.
                updateLiveDataRegistration(0, viewModelCharsetMode);
                if (viewModelCharsetMode != null) {
                    viewModelCharsetModeValue = (app.password.generator.PasswordGeneratorViewModel.CharsetMode) viewModelCharsetMode.getValue();
                }
            }
            // extraLength (bit 0x2, id 1) and minLength (bit 0x20, id 5) share the mask 0x1a2,
            // because the shown length needs both.
            if ((dirtyFlags & 0x1a2L) != 0) {
                LiveData viewModelExtraLength = null;
                LiveData viewModelMinLength = null;
                if (viewModel != null) {
                    viewModelExtraLength = viewModel.extraLength;
                    viewModelMinLength = viewModel.minLength;
                }
                updateLiveDataRegistration(1, viewModelExtraLength);
                updateLiveDataRegistration(5, viewModelMinLength);
                // A missing source or null value becomes 0 through safeUnbox. For example,
                // minLength 8 with extraLength 4 gives "12", and minLength 8 with a null
                // extraLength gives "8".
                java.lang.Integer extraLength = viewModelExtraLength != null ? (java.lang.Integer) viewModelExtraLength.getValue() : null;
                java.lang.Integer minLength = viewModelMinLength != null ? (java.lang.Integer) viewModelMinLength.getValue() : null;
                viewModelExtraLengthValue = ViewDataBinding.safeUnbox(extraLength);
                // total length shown is the minimum plus the extra length from the seek bar
                lengthText = java.lang.Integer.toString(ViewDataBinding.safeUnbox(minLength) + viewModelExtraLengthValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<java.lang.Integer> viewModelPasswordStrength = null;
                if (viewModel != null) {
                    viewModelPasswordStrength = viewModel.passwordStrength;
                }
                updateLiveDataRegistration(2, viewModelPasswordStrength);
                // A strength of 73 becomes "73%"; a missing strength shows "0%".
                strengthText = java.lang.Integer.toString(ViewDataBinding.safeUnbox(
                        viewModelPasswordStrength != null ? viewModelPasswordStrength.getValue() : null)) + "%";
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelMaxLength = null;
                if (viewModel != null) {
                    viewModelMaxLength = viewModel.maxLength;
                }
                updateLiveDataRegistration(3, viewModelMaxLength);
                // Becomes the seek bar maximum, or 0 when the source or its value is absent.
                viewModelMaxLengthValue = ViewDataBinding.safeUnbox(
                        viewModelMaxLength != null ? (java.lang.Integer) viewModelMaxLength.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<java.lang.String> viewModelPasswordText = null;
                if (viewModel != null) {
                    viewModelPasswordText = viewModel.passwordText;
                }
                updateLiveDataRegistration(4, viewModelPasswordText);
                if (viewModelPasswordText != null) {
                    viewModelPasswordTextValue = viewModelPasswordText.getValue();
                }
            }
            // hasPassword uses 0x1c0, which is its bit 0x40 plus 0x180.
            long hasPasswordFlags = dirtyFlags & 0x1c0L;
            if (hasPasswordFlags != 0) {
                LiveData<java.lang.Boolean> viewModelHasPassword = null;
                if (viewModel != null) {
                    viewModelHasPassword = viewModel.hasPassword;
                }
                updateLiveDataRegistration(6, viewModelHasPassword);
                viewModelHasPasswordValueGetValue = ViewDataBinding.safeUnbox(
                        viewModelHasPassword != null ? viewModelHasPassword.getValue() : null);
                if (hasPasswordFlags != 0) {
                    if (viewModelHasPasswordValueGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // For example, hasPassword true gives full opacity 1.0, while false or missing
                // gives 0.5.
                positiveButtonAlpha = ((viewModelHasPasswordValueGetValue) ? (1.0f) : (0.5f));
            }
        }
        // The enabled state and alpha are set together, so the positive button, which copies the
        // password in onClick, is dimmed and disabled until a password exists.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.positiveButton.setEnabled(viewModelHasPasswordValueGetValue);
            // View.setAlpha exists only from API 11, hence the check.
            if(getBuildSdkInt() >= 11) {

                this.positiveButton.setAlpha(positiveButtonAlpha);
            }
        }
        // Listeners are attached only on a full rebind. Source ids tie positiveButton to 4,
        // negativeButton to 3, titleView to 5, editTextField to 1 and lengthField to 2 in onClick.
        if ((dirtyFlags & 0x100L) != 0) {
            this.positiveButton.setOnClickListener(mCallback4);
            this.negativeButton.setOnClickListener(mCallback3);
            this.titleView.setOnClickListener(mCallback5);
            this.editTextField.setOnClickListener(mCallback1);
            this.lengthField.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, strengthText);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, lengthText);
        }
        // The charset field shows a description string chosen by the mode; a null mode clears the
        // text.
        if ((dirtyFlags & 0x181L) != 0) {
            EditText text = this.editTextField;
            if (viewModelCharsetModeValue != null) {
                int descriptionResource;
                // Ordinals 0 to 4 map to the five description strings; any other ordinal throws
                // NoWhenBranchMatchedException.
                switch (viewModelCharsetModeValue.ordinal()) {
                    case 0:
                        descriptionResource = R.string.home_password_generator_type_modified_word;
                        break;
                    case 1:
                        descriptionResource = R.string.home_password_generator_type_letters_only;
                        break;
                    case 2:
                        descriptionResource = R.string.home_password_generator_type_numbers_only;
                        break;
                    case 3:
                        descriptionResource = R.string.home_password_generator_type_letters_and_numbers;
                        break;
                    case 4:
                        descriptionResource = R.string.home_password_generator_type_letters_numbers_symbols;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                text.setText(descriptionResource);
            } else {
                text.setText(null);
            }
        }
        // lengthField receives the password text itself, not a length value.
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthField, viewModelPasswordTextValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The progress set below is extraLength, measured against this maximum from maxLength.
            this.seekBar.setMax(viewModelMaxLengthValue);
        }
        // Mask 0x182 reacts to extraLength alone, unlike the length text, which also depends on
        // minLength.
        if ((dirtyFlags & 0x182L) != 0) {
            SeekBar seekBar = this.seekBar;
            // setProgress is skipped when the bar already shows the value, for example after the
            // user has dragged it there.
            if (viewModelExtraLengthValue != seekBar.getProgress()) {
                seekBar.setProgress(viewModelExtraLengthValue);
            }
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.password.generator.PasswordGeneratorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the number given to each ClickListener in the constructor. Every case does
        // nothing while no view model is set.
        switch(sourceId) {
            // Sources 1, 5 and 2 (editTextField, titleView, lengthField) each post a different
            // R.id action value to viewModel.progress.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.progress.setValue(R.id.action_generator_type);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.progress.setValue(R.id.action_generator_complexity);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.progress.setValue(R.id.action_generator_history);
                }
                break;
            }
            // Source 3 (negativeButton) does not generate directly: it hands a GenerateAction for
            // this view model to acl.checkActionAsync under the GENERATE action.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.acl.checkActionAsync(app.lock.LicenseGate.Action.GENERATE,
                            new app.password.generator.GenerateAction(viewModel));
                }
                break;
            }
            // Source 4 (positiveButton) reads selectedPassword; a null selection is handled like
            // an empty password.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Password generatedPassword = viewModel.selectedPassword.getValue();
                    java.lang.String passwordText = null;
                    if (generatedPassword != null) {
                        passwordText = generatedPassword.password;
                    }
                    // only a non-empty password is copied
                    if (passwordText != null && passwordText.length() != 0) {
                        viewModel.clipboard.copy(passwordText);
                        // completionSignal is emitted only after a copy, so an empty password
                        // produces neither a copy nor a signal.
                        viewModel.completionSignal.emit();
                    }
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.charsetMode
        flag 1 (0x2L): viewModel.extraLength
        flag 2 (0x4L): viewModel.passwordStrength
        flag 3 (0x8L): viewModel.maxLength
        flag 4 (0x10L): viewModel.passwordText
        flag 5 (0x20L): viewModel.minLength
        flag 6 (0x40L): viewModel.hasPassword
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
