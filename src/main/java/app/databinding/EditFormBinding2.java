/*
 * Binds a tf auth code entry form to a RegistrationViewModel. The code text, its error, the
 * loading state, whether the code is valid and whether a resend is allowed each come from LiveData
 * and drive the views. Typing flows back through inputListener into the code's MutableLiveData.
 * The save button and the keyboard done action submit the code, and the cancel button launches a
 * resend job. Each observed LiveData has a local field slot and a dirty bit: onFieldChange sets
 * the bit, and executeBindings snapshots the bits, re-reads and re-registers only what changed,
 * then pushes the values to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.generated.callback.BindingCallback;
import app.generated.callback.ClickListener;
import app.ui.input.InputFieldsKt;
import app.ui.input.ProgressButtonKt;
import app.validation.rules.ValidatedLiveData;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.TfAuthResendClickJob;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class EditFormBinding2 extends InputFieldBinding2 implements ClickListener.ClickHandler, BindingCallback.ClickHandler {

    // writes the entered code back into the value of the tf auth code
    public InverseBindingListener inputListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Runs on each text change; if the state, the tf auth code or its
                    // MutableLiveData is null, the typed text is dropped.
                    String textValue = TextViewBindingAdapter.getTextString(EditFormBinding2.this.passwordInput);
                    RegistrationViewModel viewModelState = EditFormBinding2.this.state;
                    boolean viewModelStateNotNull = viewModelState != null;
                    if (viewModelStateNotNull) {
                        ValidatedLiveData viewModelStateTfAuthCode = viewModelState.getTfAuthCode();
                        boolean viewModelStateTfAuthCodeNotNull = viewModelStateTfAuthCode != null;
                        if (viewModelStateTfAuthCodeNotNull) {
                            androidx.lifecycle.MutableLiveData viewModelStateTfAuthCodeValue = viewModelStateTfAuthCode.value;
                            boolean viewModelStateTfAuthCodeValueNotNull = viewModelStateTfAuthCodeValue != null;
                            if (viewModelStateTfAuthCodeValueNotNull) {
                                // This fires the slot 2 observer and a rebind;
                                // TextViewBindingAdapter.setText then finds the same text and
                                // leaves the field alone, so the round trip does not loop.
                                viewModelStateTfAuthCodeValue.setValue(textValue);
                            }
                        }
                    }
                }
            };
    /**
     * Bits: 0x1 code error, 0x2 loading, 0x4 code value, 0x8 can-resend and 0x10 code valid (local
     * fields 0 to 4), 0x20 state replaced, 0x40 first pass.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextInputEditText passwordInput;
    public final ProgressButton saveButton;
    public final MaterialButton cancelButton;
    public final View.OnClickListener onCancelClick;
    public final View.OnClickListener onGenerateClick;
    /**
     * Callback with source id 1, installed as the code field's done action; onAction submits the
     * code.
     */
    public final kotlin.jvm.functions.Function0 onFocusChange;

    public EditFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root layout, 1 input layout, 2 code field, 3 save button, 4 cancel button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }

    private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (AppInputLayout) bindings[1]);
        this.inputLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.saveButton = (ProgressButton) bindings[3];
        this.saveButton.setTag(null);
        this.cancelButton = (MaterialButton) bindings[4];
        this.cancelButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 2 submits the code and 3 launches a resend; executeBindings attaches them to
        // the save button and the cancel button.
        this.onCancelClick = new ClickListener(this, 2);
        this.onGenerateClick = new ClickListener(this, 3);
        this.onFocusChange = new BindingCallback(this, 1);
        // Only the first-pass bit is set, so the first executeBindings installs the listeners and,
        // through the 0x40 part of each mask, reads every value once.
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private boolean onFieldChangeStateLocalTfAuthCodeError(androidx.lifecycle.MediatorLiveData TfAuthCodeError, int fieldId) {
        // LiveData reports changes with field id 0; any other id returns false, which marks the
        // change as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeStateLocalIsLoading(LiveData IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeStateLocalTfAuthCodeValue(androidx.lifecycle.MediatorLiveData TfAuthCodeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeStateLocalCanResend(LiveData CanResend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeStateLocalTfAuthCodeValid(LiveData TfAuthCodeValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
        // case numbers here and the slots there must change together.
        switch (localFieldId) {
            case 0:
                return onFieldChangeStateLocalTfAuthCodeError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1:
                return onFieldChangeStateLocalIsLoading((LiveData) object, fieldId);
            case 2:
                return onFieldChangeStateLocalTfAuthCodeValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3:
                return onFieldChangeStateLocalCanResend((LiveData) object, fieldId);
            case 4:
                return onFieldChangeStateLocalTfAuthCodeValid((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 2: {
                // The state is read at click time; with no state set, the click is ignored.
                RegistrationViewModel state = this.state;
                boolean stateNotNull = state != null;
                if (stateNotNull) {
                    state.onTfAuthNextClick();
                }
                break;
            }
            case 3: {
                RegistrationViewModel state = this.state;
                boolean stateNotNull = state != null;
                if (stateNotNull) {
                    // The cancel button is disabled in executeBindings while canResend is false,
                    // so this path is only reachable by tapping when canResend was true at the
                    // last pass.
                    state.launchWhen(state.canResend, state.tfAuthState, new TfAuthResendClickJob(state, null));
                }
                break;
            }
        }
    }

    @Override
    public final kotlin.Unit onAction(int sourceId) {
        // Same submit call as source id 2, reached from the code field's done action.
        RegistrationViewModel state = this.state;
        boolean stateNotNull = state != null;
        if (stateNotNull) {
            state.onTfAuthNextClick();
        }
        return null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegistrationViewModel viewModelState = this.state;
        Boolean tfAuthCodeValid;
        Boolean isLoading;
        Integer tfAuthCodeError;
        boolean canResend;
        String tfAuthCodeValue;
        boolean notLoading;
        float cancelAlpha;
        // 0x7f covers every bit set by observers, the state setter and the first pass; with none
        // set, no view branch below fires.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x65 means the code's error (0x1) or value (0x4) changed, or that a new state or the
            // first pass forces a read; the ValidatedLiveData is fetched once for both.
            if ((dirtyFlags & 0x65L) != 0L) {
                ValidatedLiveData viewModelStateTfAuthCode;
                if (viewModelState != null) {
                    viewModelStateTfAuthCode = viewModelState.getTfAuthCode();
                } else {
                    viewModelStateTfAuthCode = null;
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    LiveData tfAuthCodeErrorData;
                    if (viewModelStateTfAuthCode != null) {
                        tfAuthCodeErrorData = viewModelStateTfAuthCode.error;
                    } else {
                        tfAuthCodeErrorData = null;
                    }
                    // Moves slot 0's observer to the current error LiveData and off any LiveData
                    // from an earlier state; null leaves the slot unobserved.
                    updateLiveDataRegistration(0, tfAuthCodeErrorData);
                    if (tfAuthCodeErrorData != null) {
                        tfAuthCodeError = (Integer) tfAuthCodeErrorData.getValue();
                    } else {
                        tfAuthCodeError = null;
                    }
                } else {
                    tfAuthCodeError = null;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    LiveData tfAuthCodeValueData;
                    if (viewModelStateTfAuthCode != null) {
                        tfAuthCodeValueData = viewModelStateTfAuthCode.value;
                    } else {
                        tfAuthCodeValueData = null;
                    }
                    updateLiveDataRegistration(2, tfAuthCodeValueData);
                    if (tfAuthCodeValueData != null) {
                        tfAuthCodeValue = (String) tfAuthCodeValueData.getValue();
                    } else {
                        tfAuthCodeValue = null;
                    }
                } else {
                    tfAuthCodeValue = null;
                }
            } else {
                tfAuthCodeValue = null;
                tfAuthCodeError = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Boolean> viewModelStateIsLoading;
                if (viewModelState != null) {
                    viewModelStateIsLoading = viewModelState.isLoading;
                } else {
                    viewModelStateIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelStateIsLoading);
                if (viewModelStateIsLoading != null) {
                    isLoading = viewModelStateIsLoading.getValue();
                } else {
                    isLoading = null;
                }
                // safeUnbox turns a null Boolean into false, so missing loading data counts as not
                // loading. For example, isLoading null gives notLoading true, and the code field
                // stays enabled.
                notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading));
            } else {
                isLoading = null;
                notLoading = false;
            }
            long canResendFlags = dirtyFlags & 0x68L;
            if (canResendFlags != 0L) {
                LiveData<Boolean> viewModelStateCanResend;
                if (viewModelState != null) {
                    viewModelStateCanResend = viewModelState.canResend;
                } else {
                    viewModelStateCanResend = null;
                }
                updateLiveDataRegistration(3, viewModelStateCanResend);
                // A null LiveData or a null value unboxes to false.
                canResend = ViewDataBinding.safeUnbox(viewModelStateCanResend != null ? viewModelStateCanResend.getValue() : null);
                if (canResendFlags != 0L) {
                    dirtyFlags |= canResend ? 0x100L : 0x80L;
                }
                // Example: canResend true gives alpha 1.0 and an enabled cancel button; false or
                // unknown gives 0.5 and a disabled one.
                cancelAlpha = canResend ? 1.0F : 0.5F;
            } else {
                // These defaults never reach the view, because the matching view branch uses the
                // same 0x68 mask.
                cancelAlpha = 0.0F;
                canResend = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<Boolean> viewModelStateTfAuthCodeValid;
                if (viewModelState != null) {
                    viewModelStateTfAuthCodeValid = viewModelState.tfAuthCodeValid;
                } else {
                    viewModelStateTfAuthCodeValid = null;
                }
                updateLiveDataRegistration(4, viewModelStateTfAuthCodeValid);
                if (viewModelStateTfAuthCodeValid != null) {
                    tfAuthCodeValid = viewModelStateTfAuthCodeValid.getValue();
                } else {
                    tfAuthCodeValid = null;
                }
            } else {
                tfAuthCodeValid = null;
            }
        } else {
            tfAuthCodeValid = null;
            notLoading = false;
            tfAuthCodeValue = null;
            cancelAlpha = 0.0F;
            canResend = false;
            isLoading = null;
            tfAuthCodeError = null;
        }
        // Each value-driven view update uses the same mask as its read above, so a view is touched
        // only when its value was actually re-read.
        if ((dirtyFlags & 0x61L) != 0L) {
            InputFieldsKt.setInputError(this.inputLayout, tfAuthCodeError);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // In the same pass, loading disables typing and shows progress on the save button.
            this.passwordInput.setEnabled(notLoading);
            ProgressButtonKt.applyProgress(this.saveButton, isLoading);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, tfAuthCodeValue);
        }
        // First pass only: installs the done action, the text watcher that feeds inputListener,
        // source 2 on the save button and source 3 on the cancel button.
        if ((dirtyFlags & 0x40L) != 0L) {
            InputFieldsKt.setOnDoneAction(this.passwordInput, onFocusChange);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, inputListener);
            ProgressButtonKt.setClickCallback(this.saveButton, onCancelClick);
            this.cancelButton.setOnClickListener(onGenerateClick);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            ProgressButtonKt.applyEnabledState(this.saveButton, tfAuthCodeValid);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // setAlpha exists only from API level 11, which is why the runtime check is needed;
            // setEnabled runs on every level.
            if (getBuildSdkInt() >= 11) {
                this.cancelButton.setAlpha(cancelAlpha);
            }
            this.cancelButton.setEnabled(canResend);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable id 8 is the only one this layout accepts; any other id returns false.
        if (8 == variableId) {
            setState((RegistrationViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(RegistrationViewModel State) {
        this.state = State;
        synchronized (this) {
            // 0x20 is part of every read mask, so a new state re-reads all five LiveData and moves
            // each observer to the new state's LiveData.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the first-pass bit before the first
            // executeBindings.
            return (dirtyFlags != 0);
        }
    }
}
