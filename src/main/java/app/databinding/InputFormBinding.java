/*
 * Binds a login step layout to a LoginViewModel. A title shows the username field's value, an edit
 * field is two-way bound to the password field, the input layout shows the password error, and a
 * progress button follows loading and username validity. Each observed LiveData owns one dirty
 * bit, which onFieldChange() sets and executeBindings() consumes; that pass re-reads only the
 * sources whose bits are set and updates only their views. setModel() marks every source dirty,
 * and both the button click and the field's next action run the same launchWhen call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.input.InputFieldsKt;
import app.ui.input.ProgressButtonKt;
import app.validation.rules.ValidatedLiveData;
import app.generated.callback.BindingCallback;
import app.generated.callback.ClickListener;
import app.action.login.LoginPasswordNextFlow;
import app.action.login.LoginViewModel;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Dirty bits: 0x1 password error, 0x2 password value, 0x4 usernameValid, 0x8 isLoading and 0x10
 * username value, each equal to 1 << the onFieldChange() case of the same index. 0x20 marks a new
 * model and 0x40 a full rebind.
 */
public class InputFormBinding extends ItemBinding implements ClickListener.ClickHandler, BindingCallback.ClickHandler {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final AppInputLayout inputLayout;
    public final TextInputEditText inputField;
    public final ProgressButton submitButton;
    /**
     * Created with id 2 and routed to onClick(); it is put on the submit button only during a full
     * rebind.
     */
    public final View.OnClickListener clickListener;
    /**
     * Created with id 1 and routed to onAction(); it is hooked to the input layout's next action
     * only during a full rebind.
     */
    public final kotlin.jvm.functions.Function0 inputChangeListener;
    // Pushes text typed into the input field back into the password field of the model.
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(inputField);
            LoginViewModel model = InputFormBinding.this.mModel;
            // Each link of the chain is null-checked, so text typed before a model is set, or
            // while the password field has no value holder, is dropped rather than stored.
            if (model != null) {
                ValidatedLiveData passwordField = model.getPasswordField();
                if (passwordField != null) {
                    androidx.lifecycle.MutableLiveData value = passwordField.value;
                    if (value != null) {
                        value.setValue(newValue);
                    }
                }
            }
        }
    };
    /**
     * The -1 start is overwritten in the constructor before the first rebind.
     */
    public long dirtyFlags = -1L;

    public InputFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observed sources, matching cases 0 to 4 of onFieldChange().
        super(bindingComponent, root, 5);
        // Five slots, one per view, located by their binding tags; the setTag(null) calls below
        // clear those tags once the lookup is done.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.inputLayout = (AppInputLayout) bindings[2];
        this.inputLayout.setTag(null);
        this.inputField = (TextInputEditText) bindings[3];
        this.inputField.setTag(null);
        this.submitButton = (ProgressButton) bindings[4];
        this.submitButton.setTag(null);
        // Keeps this binding on the root so data binding can hand back this instance for that view
        // later.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 2);
        this.inputChangeListener = new BindingCallback(this, 1);
        // The first pass needs only 0x40, because every mask in executeBindings() includes it. So all sources
        // are read and the listeners are attached.
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change reported by onFieldChange() while the
        // views are updated then sets a bit for the next pass instead of being lost.
        long dirtyFlagsSnapshot = 0;
        synchronized(this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean usernameValueState = null;
        Boolean isLoadingValue = null;
        String usernameValue = null;
        boolean isLoadingValueEnabled = false;
        String passwordValue = null;
        Integer passwordFieldError = null;
        LoginViewModel model = this.mModel;
        // 0x7f covers every bit, so a pass with no bits set reads no source; the view updates
        // below are skipped as well.
        if((dirtyFlagsSnapshot & 0x7fL) != 0) {
            // 0x70 is the username bit 0x10 plus the model bit 0x20 and the full-rebind bit 0x40.
            // Every source mask below is its own bit plus 0x60, so a new model or a full rebind
            // re-reads all of them.
            if((dirtyFlagsSnapshot & 0x70L) != 0) {
                ValidatedLiveData usernameField = null;
                if(model != null) {
                    usernameField = model.getUsernameField();
                }
                LiveData usernameLive = null;
                if(usernameField != null) {
                    usernameLive = usernameField.value;
                }
                // The index given to updateLiveDataRegistration must equal the case in onFieldChange() that sets this source's bit.
                // Index 4 here sets 0x10, which is part of 0x70.
                updateLiveDataRegistration(4, usernameLive);
                if(usernameLive != null) {
                    usernameValue = (String) usernameLive.getValue();
                }
            }
            if((dirtyFlagsSnapshot & 0x64L) != 0) {
                LiveData<Boolean> usernameValid = null;
                if(model != null) {
                    usernameValid = model.usernameValid;
                }
                // Index 2 sets 0x4, the bit that 0x64 tests.
                updateLiveDataRegistration(2, usernameValid);
                if(usernameValid != null) {
                    usernameValueState = usernameValid.getValue();
                }
            }
            if((dirtyFlagsSnapshot & 0x68L) != 0) {
                LiveData<Boolean> isLoading = null;
                if(model != null) {
                    isLoading = model.isLoading;
                }
                updateLiveDataRegistration(3, isLoading);
                if(isLoading != null) {
                    isLoadingValue = isLoading.getValue();
                }

                // safeUnbox turns null into false, so with no loading value the field stays
                // enabled: null gives false, and the inverse gives true. isLoadingValue itself
                // stays null and goes to applyProgress unchanged.
                boolean unboxedIsLoadingValue = ViewDataBinding.safeUnbox(isLoadingValue);
                boolean inverse = !unboxedIsLoadingValue;
                isLoadingValueEnabled = ViewDataBinding.safeUnbox(inverse);
            }
            // 0x63 joins the error bit 0x1 and the value bit 0x2, so getPasswordField() is looked
            // up once for both reads.
            if((dirtyFlagsSnapshot & 0x63L) != 0) {
                ValidatedLiveData passwordField = null;
                if(model != null) {
                    passwordField = model.getPasswordField();
                }
                if((dirtyFlagsSnapshot & 0x61L) != 0) {
                    LiveData passwordErrorLive = null;
                    if(passwordField != null) {
                        passwordErrorLive = passwordField.error;
                    }
                    // When the model or field is missing, null is passed, which drops whatever
                    // observer sat at index 0. A replaced model therefore no longer drives this
                    // view.
                    updateLiveDataRegistration(0, passwordErrorLive);
                    if(passwordErrorLive != null) {
                        passwordFieldError = (Integer) passwordErrorLive.getValue();
                    }
                }
                if((dirtyFlagsSnapshot & 0x62L) != 0) {
                    LiveData passwordLive = null;
                    if(passwordField != null) {
                        passwordLive = passwordField.value;
                    }
                    updateLiveDataRegistration(1, passwordLive);
                    if(passwordLive != null) {
                        passwordValue = (String) passwordLive.getValue();
                    }
                }
            }
        }
        if((dirtyFlagsSnapshot & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, usernameValue);
        }
        // 0x40 is only set on a full rebind, so the listeners are attached once.
        if((dirtyFlagsSnapshot & 0x40L) != 0) {
            InputFieldsKt.setOnNextActionForLayout(this.inputLayout, this.inputChangeListener);
            // Only the inverse listener is passed, so each edit calls textWatcher.onChange() and
            // writes the text into the password value.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
            ProgressButtonKt.setClickCallback(this.submitButton, this.clickListener);
        }
        if((dirtyFlagsSnapshot & 0x61L) != 0) {
            // The Integer goes as read: it is null when there is no error LiveData or it holds no
            // value yet.
            InputFieldsKt.setInputError(this.inputLayout, passwordFieldError);
        }
        if((dirtyFlagsSnapshot & 0x68L) != 0) {
            // The field is disabled while loading is true, and the button gets the raw Boolean for
            // its progress state.
            this.inputField.setEnabled(isLoadingValueEnabled);
            ProgressButtonKt.applyProgress(this.submitButton, isLoadingValue);
        }
        if((dirtyFlagsSnapshot & 0x62L) != 0) {
            // This write can fire textWatcher, which writes the same text back into the password
            // value. The adapter's setText returns early when the text is unchanged, which ends
            // that round trip.
            TextViewBindingAdapter.setText(this.inputField, passwordValue);
        }
        if((dirtyFlagsSnapshot & 0x64L) != 0) {
            // The button's enabled state follows usernameValid, not the password; a null value is
            // passed on unchanged.
            ProgressButtonKt.applyEnabledState(this.submitButton, usernameValueState);
        }
    }

    /**
     * fieldIndex is the index given to updateLiveDataRegistration(). A change with fieldId 0 sets
     * bit 1 << fieldIndex and returns true; for example, isLoading at index 3 sets 8. Other
     * fieldIds and unknown indexes leave the flags alone and return false.
     */
    @Override
    public boolean onFieldChange(int fieldIndex, Object viewModel, int fieldId) {
        boolean returnFlag = false;
        int normalizedFieldIndex = fieldIndex;
        switch(normalizedFieldIndex) {
            case 0: {
                androidx.lifecycle.MediatorLiveData value = (androidx.lifecycle.MediatorLiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 1;
                        returnFlag = true;
                    }
                }
                return returnFlag;
            }

            case 1: {
                androidx.lifecycle.MediatorLiveData value = (androidx.lifecycle.MediatorLiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 2;
                        returnFlag = true;
                    }
                }
                return returnFlag;
            }

            case 2: {
                LiveData value = (LiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 4;
                        returnFlag = true;
                    }
                }
                return returnFlag;
            }

            case 3: {
                LiveData value = (LiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 8;
                        returnFlag = true;
                    }
                }
                return returnFlag;
            }

            case 4: {
                androidx.lifecycle.MediatorLiveData value = (androidx.lifecycle.MediatorLiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 16;
                        returnFlag = true;
                    }
                }
                return returnFlag;
            }

            default:
                return returnFlag;
        }
    }

    /**
     * Returns true while any bit, including 0x20 or 0x40, still waits for executeBindings() to
     * clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 8 is accepted and forwarded to setModel(). Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int fieldIndex, Object viewModel) {
        boolean isUsernameVariable = true;
        if(8 == fieldIndex) {
            this.setModel(((LoginViewModel)viewModel));
        }
        else {
            isUsernameVariable = false;
        }
        return isUsernameVariable;
    }

    /**
     * 0x20 is in every source mask but not in 0x40, so a new model re-reads and re-registers all
     * five sources while the listeners attached on the first pass stay in place.
     * notifyPropertyChanged(8) tells this binding's observers, and requestRebind() schedules the
     * pass.
     */
    @Override
    public void setModel(LoginViewModel viewModel) {
        this.mModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    /**
     * actionId and view are ignored, and with no model the click does nothing. Otherwise the next
     * flow is started through launchWhen, which is given the username validity and error sources.
     */
    @Override
    public final void onClick(int actionId, View view) {
        LoginViewModel model = this.mModel;
        if(model != null) {
            model.launchWhen(model.usernameValid, model.usernameError,
                    new LoginPasswordNextFlow(model, null));
        }
    }

    /**
     * Does the same work as onClick() for the input layout's next action; the Unit result is null
     * on every path.
     */
    @Override
    public final kotlin.Unit onAction(int actionId) {
        LoginViewModel model = this.mModel;
        if(model != null) {
            model.launchWhen(model.usernameValid, model.usernameError,
                    new LoginPasswordNextFlow(model, null));
        }
        return null;
    }
}
