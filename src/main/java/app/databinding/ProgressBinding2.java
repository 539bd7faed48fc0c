/*
 * Binds a password form, with an input layout, a text field, a progress save button and the
 * inherited action button, to a LoginViewModel. Four LiveData sources (password value, password
 * error, passwordValid and isLoading) are registered as local fields 0 to 3, and each change sets
 * dirty bit 0x1, 0x2, 0x4 or 0x8. setViewModel sets 0x10 and construction sets 0x20.
 * executeBindings takes and clears the mask under the lock, then updates only the views whose bits
 * are set. The keyboard next action and the save click both reach the same launchWhen call, and
 * the text watcher writes edits back into the password LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.input.InputFieldsKt;
import app.ui.input.ProgressButtonKt;
import app.validation.rules.ValidatedLiveData;
import app.generated.callback.BindingCallback;
import app.generated.callback.ClickListener;
import app.action.login.LoginUpdateNextFlow;
import app.action.login.LoginViewModel;

public class ProgressBinding2 extends ButtonBinding implements BindingCallback.ClickHandler, ClickListener.ClickHandler {
    // pushes the text of the password field back into the view model
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the change happens, so text typed before setViewModel is
            // not stored anywhere.
            String value = TextViewBindingAdapter.getTextString(passwordField);
            LoginViewModel viewModel = ProgressBinding2.this.viewModel;
            if (viewModel != null) {
                ValidatedLiveData vl = viewModel.getOldPasswordField();
                if (vl != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData = vl.value;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(value);
                    }
                }
            }
        }
    };

    /**
     * All bits are set until the constructor replaces the mask with the first-bind bit 0x20.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final AppInputLayout passwordLayout;
    public final TextInputEditText passwordField;
    public final ProgressButton saveButton;
    /**
     * BindingCallback with source id 1; invoking it runs onAction.
     */
    public final kotlin.jvm.functions.Function0 switchListener;
    /**
     * ClickListener with source id 2; a click runs onClick.
     */
    public final View.OnClickListener saveClickListener;

    public ProgressBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: root layout, password layout, password field, save button, and the inherited
        // action button in slot 4. No id table is needed because every view is found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }

    private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields match ids 0 to 3 handled in onFieldChange().
        super(bindingComponent, root, 4, (MaterialButton) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordLayout = (AppInputLayout) bindings[1];
        this.passwordLayout.setTag(null);
        this.passwordField = (TextInputEditText) bindings[2];
        this.passwordField.setTag(null);
        this.saveButton = (ProgressButton) bindings[3];
        this.saveButton.setTag(null);
        // ButtonBinding specific binding
        this.actionButton.setTag(null);

        // Lets binding lookups on the root view find this instance.
        root.setTag(R.id.dataBinding, this);

        // bindings callbacks
        switchListener = new BindingCallback(this, 1);
        saveClickListener = new ClickListener(this, 2);

        synchronized(this) {
            // The first pass must do everything. 0x20 is contained in each group mask (0x31, 0x32,
            // 0x34, 0x38), so every LiveData is registered and read, and it is the only bit that
            // installs listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // If no view model is set yet, the click is ignored.
        LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.launchWhen(viewModel.passwordValid, viewModel.passwordError,
                    new LoginUpdateNextFlow(viewModel, null));
        }
    }

    @Override
    public final kotlin.Unit onAction(int arg) {
        // Same action as a save click, triggered from the keyboard next action on the password
        // layout.
        LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.launchWhen(viewModel.passwordValid, viewModel.passwordError,
                    new LoginUpdateNextFlow(viewModel, null));
        }
        return null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving during this pass
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LoginViewModel vm = this.viewModel;
        String passwordText = null;
        Integer errorString = null;
        Boolean isSaveEnabled = null;
        Boolean isLoading = null;
        boolean isEnabled = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // current password field
            if ((dirtyFlags & 0x33L) != 0) {
                // Mask 0x33 covers the value bit, the error bit, a view model swap and the first
                // bind, which are the cases needing the password holder.
                ValidatedLiveData password;
                if (vm != null ? true : false) {
                    password = vm.getOldPasswordField();
                }
                else {
                    password = null;
                }

                // For example, after setViewModel only 0x10 is set; 0x31 & 0x10 is nonzero, so the
                // text is re-read from the new view model.
                if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<String> passwordLive = null;
                    if (password != null) {
                        passwordLive = password.value;
                    }

                    // Local id 0 pairs with case 0 in onFieldChange(), which raises bit 0x1; id 1 likewise
                    // raises 0x2.
                    updateLiveDataRegistration(0, passwordLive); // password.value
                    if (passwordLive != null) {
                        passwordText = (String)passwordLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<Integer> errorLive = null;
                    if (password != null) {
                        errorLive = password.error;
                    }

                    // Registering null drops the previous observation, so switching to a null view
                    // model stops updates from the old LiveData.
                    updateLiveDataRegistration(1, errorLive); // password.error
                    if (errorLive != null) {
                        errorString = (Integer)errorLive.getValue();
                    }
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> passwordValid = null;
                if (vm != null) {
                    passwordValid = vm.passwordValid;
                }
                // Registered as field 2, which raises bit 0x4.
                updateLiveDataRegistration(2, passwordValid); // viewModel.passwordValid

                if (passwordValid != null) {
                    isSaveEnabled = (Boolean)passwordValid.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> isLoadingLive = null;
                if (vm != null) {
                    isLoadingLive = vm.isLoading;
                }

                // Registered as field 3, which raises bit 0x8.
                updateLiveDataRegistration(3, isLoadingLive);
                if (isLoadingLive != null) {
                    isLoading = (Boolean)isLoadingLive.getValue();
                }

                // safeUnbox turns null into false, so a missing isLoading counts as not loading
                // and leaves the controls enabled.
                boolean isLoadingDefault = safeUnbox(isLoading);
                isEnabled = safeUnbox(!isLoadingDefault);
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are installed only on the first-bind bit, because these listener objects
            // are final and never change.
            InputFieldsKt.setOnNextActionForLayout(this.passwordLayout, this.switchListener);
            // Only the after-change inverse listener is supplied; the before-change and on-change
            // hooks stay null.
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.textWatcher);
            ProgressButtonKt.setClickCallback(this.saveButton, this.saveClickListener);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // The error value is passed as an Integer and may be null.
            InputFieldsKt.setInputError(this.passwordLayout, errorString);
        }

        if ((0x38L & dirtyFlags) != 0) {
            // password field is only enabled when isLoading is false
            passwordField.setEnabled(isEnabled);
            // The save button receives the raw Boolean, which may be null, whereas the field and
            // action button use the unboxed isEnabled.
            ProgressButtonKt.applyProgress(this.saveButton, isLoading);
            // ButtonBinding specific binding
            actionButton.setEnabled(isEnabled);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // This adapter skips the update when the text is unchanged, so text the watcher just
            // pushed back does not reset the cursor.
            TextViewBindingAdapter.setText(this.passwordField, passwordText);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            ProgressButtonKt.applyEnabledState(this.saveButton, isSaveEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the id used in updateLiveDataRegistration, so each source maps to
        // one dirty bit.
        switch (localFieldId) {
            case 0: {
                return onChangeOldPasswordField((androidx.lifecycle.MediatorLiveData)object, fieldId);
            }
            case 1: {
                return onChangeOldPasswordField1((androidx.lifecycle.MediatorLiveData)object, fieldId);
            }
            case 2: {
                return onChangeViewModelPasswordValid((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsLoading((LiveData)object, fieldId);
            }
            default: {
                break;
            }
        }
        return false;
    }

    private boolean onChangeOldPasswordField(androidx.lifecycle.MediatorLiveData oldPasswordField, int fieldId) {
        // LiveData notifications arrive with fieldId 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOldPasswordField1(androidx.lifecycle.MediatorLiveData oldPasswordField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordValid(LiveData viewModelPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 refreshes only the save button's enabled state.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 refreshes the field, the action button and the progress state together.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the first-bind bit before the first pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((LoginViewModel)variable);
        }
        else {
            // Any other id returns false, so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 falls inside every group mask, so all four LiveData are re-registered from
            // the new view model without reinstalling listeners.
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        requestRebind();
    }
}
