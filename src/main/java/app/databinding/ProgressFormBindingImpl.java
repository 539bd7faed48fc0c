/*
 * Binds an input form to a LoginViewModel's TfAuth field: the input with two-way text and an
 * error, a ProgressButton showing loading and validity, and a second button. Five LiveData sources
 * and a new view model each set their own bit in dirtyFlags. executeBindings then re-registers and
 * rereads only the flagged sources and updates the matching views. Typed text returns through
 * inputWatcher into the field's value, and the next action and both buttons call the view model
 * through onAction and onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.action.login.LoginViewModel;
import app.action.login.TfAuthResendFlow;
import app.generated.callback.BindingCallback;
import app.generated.callback.ClickListener;
import app.ui.input.InputFieldsKt;
import app.ui.input.ProgressButtonKt;
import app.validation.rules.ValidatedLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class ProgressFormBindingImpl extends FormBinding implements ClickListener.ClickHandler, app.generated.callback.BindingCallback.ClickHandler {

    /**
     * Copies the input's text into getTfAuthField().value after each edit; if the view model, the
     * field or its value is null, the text is dropped.
     */
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String input = TextViewBindingAdapter.getTextString(inputEditText);
            LoginViewModel vm = viewModel;
            if (vm == null ? false : true) {
                ValidatedLiveData field = vm.getTfAuthField();
                if (field == null ? false : true) {
                    androidx.lifecycle.MutableLiveData value = field.value;
                    if (value == null ? false : true) {
                        // This write comes back as bit 0x4 and a rebind; setText then finds the
                        // same text and leaves the field as it is, so edits do not loop.
                        value.setValue(input);
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 field error, 0x2 isLoading, 0x4 field value, 0x8 canResendTfAuth, 0x10
     * tfAuthValid, 0x20 a new view model, 0x40 the first full bind. The constructor replaces the
     * -1 start value with 0x40.
     */
    public long dirtyFlags = -1;
    public final LinearLayout contentLayout;
    public final TextInputEditText inputEditText;
    public final ProgressButton progressButton;
    public final View.OnClickListener cancelClickListener;
    public final MaterialButton submitButton;
    public final View.OnClickListener submitClickListener;

    public final Function0<Unit> stateCallback;

    public ProgressFormBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null));
    }

    private ProgressFormBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData sources, local ids 0 to 4. Slot 1 goes to the
        // superclass and is read back as inputLayout.
        super(component, root, 5, (AppInputLayout) bindings[1]);

        inputLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        inputEditText = (TextInputEditText) bindings[2];
        inputEditText.setTag(null);
        progressButton = (ProgressButton) bindings[3];
        progressButton.setTag(null);
        submitButton = (MaterialButton) bindings[4];
        submitButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The numbers 2, 3 and 1 match the cases that onClick switches on and the source id that
        // onAction receives.
        this.cancelClickListener = new ClickListener(this, 2);
        this.submitClickListener = new ClickListener(this, 3);
        this.stateCallback = new BindingCallback(this, 1);

        synchronized (this) {
            // 0x40 lies in every mask executeBindings checks, so the first pass registers all five
            // sources and wires the listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int requestCode, View view) {
        // Id 2 comes from progressButton and calls onTfAuthNextClick. Id 3 comes from submitButton
        // and hands canResendTfAuth, tfAuthCodeError and a new TfAuthResendFlow to launchWhen.
        // Without a view model, neither click does anything.
        switch (requestCode) {
            case 2:
                LoginViewModel viewModel1 = viewModel;
                boolean result1 = viewModel1 == null ? false : true;
                if (result1) {
                    viewModel1.onTfAuthNextClick();
                }
                break;
            case 3:
                LoginViewModel viewModel = this.viewModel;
                boolean result = viewModel == null ? false : true;
                if (result) {
                    TfAuthResendFlow flow = new TfAuthResendFlow(viewModel, null);
                    viewModel.launchWhen(viewModel.canResendTfAuth, viewModel.tfAuthCodeError, flow);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagSet;
        // The flags are copied and cleared under the lock, so a change during this pass sets new
        // bits and leads to another pass.
        synchronized (this) {
            dirtyFlagSet = dirtyFlags;
            dirtyFlags = 0;
        }

        LoginViewModel loginViewModel;
        Integer errorResourceId = null;
        float sendEnabledAlpha = 0;
        String text = null;
        boolean inputEnabled = false;
        boolean sendEnabled = false;
        Boolean valid = null;
        Boolean loading = null;

        ValidatedLiveData ti;
        // 0x7f spans all seven input bits. If 0x65 is clear, ti stays null, but the 0x61 and 0x64
        // blocks that use it cannot run either, since both masks lie inside 0x65.
        if ((0x7f & dirtyFlagSet) != 0L) {
            if ((dirtyFlagSet & 0x65L) != 0L) {
                loginViewModel = viewModel;
                ti = loginViewModel != null ? loginViewModel.getTfAuthField() : null;
            } else {
                ti = null;
            }

            if ((dirtyFlagSet & 0x61L) != 0L) {
                LiveData errorResource = ti != null ? ti.error : null;
                // Local id 0 now follows the current field's error LiveData; a null source
                // unregisters it.
                updateLiveDataRegistration(0, errorResource);
                if (errorResource != null) {
                    errorResourceId = (Integer) errorResource.getValue();
                } else {
                    errorResourceId = null;
                }
            }

            if ((dirtyFlagSet & 0x64L) != 0L) {
                LiveData textInput = ti != null ? ti.value : null;
                updateLiveDataRegistration(2, textInput);
                if (textInput != null) {
                    text = (String) textInput.getValue();
                } else {
                    text = null;
                }
            }


        }

        // Example: isLoading emits true, so bit 0x2 is set and this block gives loading true and
        // inputEnabled false, which disables the input while applyProgress gets true. A null value
        // leaves the input enabled, because safeUnbox yields false, but applyProgress still
        // receives null.
        if ((dirtyFlagSet & 0x62L) != 0L) {
            loginViewModel = this.viewModel;
            LiveData loadingData = loginViewModel != null ? loginViewModel.isLoading : null;
            updateLiveDataRegistration(1, loadingData);
            if (loadingData != null) {
                loading = (Boolean) loadingData.getValue();
            } else {
                loading = null;
            }
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlagSet & 0x62L) != 0L) {
                dirtyFlagSet |= loadingValue ? 0x400L : 0x200L;
            }
            inputEnabled = !loadingValue;
        }

        // Example: canResendTfAuth holds false or null, so sendEnabled is false and submitButton
        // is drawn at alpha 0.5 and disabled; true gives alpha 1 and enables it.
        if ((dirtyFlagSet & 0x68L) != 0L) {
            loginViewModel = this.viewModel;
            LiveData sendData = loginViewModel != null ? loginViewModel.canResendTfAuth : null;
            updateLiveDataRegistration(3, sendData);
            Boolean resend = sendData != null ? (Boolean) sendData.getValue() : null;
            sendEnabled = ViewDataBinding.safeUnbox(resend);
            if ((dirtyFlagSet & 0x68L) != 0L) {
                dirtyFlagSet |= sendEnabled ? 0x100L : 0x80L;
            }
            sendEnabledAlpha = sendEnabled ? 1.0f : 0.5f;
        }

        if ((dirtyFlagSet & 0x70L) != 0L) {
            loginViewModel = this.viewModel;
            // tfAuthValid reaches applyEnabledState as a raw Boolean, null included.
            LiveData validData = loginViewModel != null ? loginViewModel.tfAuthValid : null;
            updateLiveDataRegistration(4, validData);
            if (validData != null) {
                valid = (Boolean) validData.getValue();
            } else {
                valid = null;
            }
        }

        // Wired once on the first pass; the listeners read viewModel when they fire, so a later
        // setViewModel needs no rewiring.
        if ((dirtyFlagSet & 0x40L) != 0L) {
            InputFieldsKt.setOnNextActionForLayout(this.inputLayout, this.stateCallback);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.inputWatcher);

            ProgressButtonKt.setClickCallback(progressButton, this.cancelClickListener);
            submitButton.setOnClickListener(this.submitClickListener);
        }

        if ((dirtyFlagSet & 0x61L) != 0L) {
            InputFieldsKt.setInputError(this.inputLayout, errorResourceId);
        }

        // A single read of isLoading drives both the input's enabled state and the progress
        // display.
        if ((dirtyFlagSet & 0x62L) != 0L) {
            inputEditText.setEnabled(inputEnabled);
            ProgressButtonKt.applyProgress(progressButton, loading);
        }

        if ((dirtyFlagSet & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(inputEditText, text);
        }

        if ((dirtyFlagSet & 0x70L) != 0L) {
            ProgressButtonKt.applyEnabledState(progressButton, valid);
        }

        if ((dirtyFlagSet & 0x68L) != 0L) {
            // setAlpha is applied only from API 11; setEnabled runs on every API.
            if (ViewDataBinding.SDK_INT >= 11) {
                submitButton.setAlpha(sendEnabledAlpha);
            }
            submitButton.setEnabled(sendEnabled);
        }
    }
    // callback impls
    @Override
    public final Unit onAction(int sourceId) {
        LoginViewModel viewModel1 = viewModel;
        boolean result1 = viewModel1 == null ? false : true;
        if (result1) {
            viewModel1.onTfAuthNextClick();
        }
        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (8 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTfAuthFieldError(object, fieldId);
            case 1:
                return onChangeViewModelIsLoading(object, fieldId);
            case 2:
                return onChangeViewModelTfAuthField(object, fieldId);
            case 3:
                return onChangeViewModelCanResendTfAuth(object, fieldId);
            case 4:
                return onChangeViewModelTfAuthValid(object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only for field id 0, the id that LiveData observers report, and
     * returns true so the base class schedules a rebind.
     */
    private boolean onChangeViewModelTfAuthField(Object object, int fieldId) {
        boolean changed = false;
        androidx.lifecycle.MediatorLiveData lv = (androidx.lifecycle.MediatorLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            changed = true;
        }

        return changed;
    }

    private boolean onChangeViewModelIsLoading(Object object, int fieldId) {
        boolean changed = false;
        LiveData lv = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            changed = true;
        }

        return changed;
    }

    private boolean onChangeViewModelTfAuthFieldError(Object object, int fieldId) {
        boolean changed = false;
        androidx.lifecycle.MediatorLiveData lv = (androidx.lifecycle.MediatorLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            changed = true;
        }

        return changed;
    }

    private boolean onChangeViewModelTfAuthValid(Object object, int fieldId) {
        boolean changed = false;
        LiveData lv = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            changed = true;
        }

        return changed;
    }

    private boolean onChangeViewModelCanResendTfAuth(Object object, int fieldId) {
        boolean changed = false;
        LiveData lv = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            changed = true;
        }

        return changed;
    }
}
