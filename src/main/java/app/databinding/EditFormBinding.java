/*
 * Binds a two-field password form to a RegistrationViewModel. The second edit text is two-way
 * bound to the password value and the first to the password confirmation value, each layout shows
 * its field's error, and the submit button follows passwordsValid for its enabled state and
 * isLoading for its progress. LiveData changes arrive through onFieldChange as bits in dirtyFlags,
 * and executeBindings re-reads only the flagged LiveData. Both the submit click and the next
 * action on the first edit text start the same PasswordNextClickJob through launchWhen, gated by
 * passwordsValid and passwordState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ComplexityLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;

import app.support.TextViewUtilsKt;
import app.ui.input.InputFieldsKt;
import app.ui.input.ProgressButtonKt;
import app.validation.rules.ValidatedLiveData;
import app.generated.callback.BindingCallback;
import app.generated.callback.ClickListener;
import access.registration.injection.PasswordNextClickJob;
import access.registration.injection.RegistrationViewModel;

public class EditFormBinding extends PasswordFormBinding
        implements ClickListener.ClickHandler, BindingCallback.ClickHandler {
    /**
     * Maps the two views that have ids but no bound values to array slots 7 and 8 so mapBindings
     * can find them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Copies firstEditText's text into the model's passwordConfirm value on every change; a null
     * model, field or value drops the edit.
     */
    public InverseBindingListener nameWatcher =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordValue = TextViewBindingAdapter.getTextString(firstEditText);
            RegistrationViewModel boundModel =
                    viewModel;
            if ((boundModel != null)) {
                ValidatedLiveData userField = boundModel.getPasswordConfirm();
                if ((userField != null)) {
                    androidx.lifecycle.MutableLiveData userValue = userField.value;
                    if ((userValue != null)) {
                        userValue.setValue(passwordValue);
                    }
                }
            }
        }
    };
    /**
     * Copies secondEditText's text into the password value in the same way.
     */
    public InverseBindingListener passwordWatcher =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordValue = TextViewBindingAdapter.getTextString(secondEditText);
            RegistrationViewModel boundModel =
                    viewModel;
            if ((boundModel != null)) {
                ValidatedLiveData userField = boundModel.getPassword();
                if ((userField != null)) {
                    androidx.lifecycle.MutableLiveData userValue = userField.value;
                    if ((userValue != null)) {
                        userValue.setValue(passwordValue);
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 password error, 0x2 confirm value, 0x4 password value, 0x8
     * passwordsValid, 0x10 isLoading, 0x20 confirm error, 0x40 new view model, 0x80 first pass.
     * The constructor starts it at 0x80, which every read mask includes.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;
    /**
     * Next-action callback for firstEditText; it reaches onAction with source id 1.
     */
    public final kotlin.jvm.functions.Function0 toggleListener;

    static {
        sViewsWithIds.put(R.id.text_subtitle, 7);
        sViewsWithIds.put(R.id.complexity_layout, 8);
    }

    public EditFormBinding(DataBindingComponent bindings, View root) {
        // Uses 9 slots: the views tagged 0 to 6 plus the two id-mapped views at 7 and 8.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, sViewsWithIds));
    }

    private EditFormBinding(DataBindingComponent bindings, View root, Object[] bindingsArray) {
        super(bindings, root, 6, (ProgressButton) bindingsArray[6], (ComplexityLayout) bindingsArray[8],
                (AppInputLayout) bindingsArray[3], (TextInputEditText) bindingsArray[4],
                (AppInputLayout) bindingsArray[1], (TextInputEditText) bindingsArray[2],
                (TextView) bindingsArray[7], (FrameLayout) bindingsArray[5]);
        submitButton.setTag(null);
        firstInputLayout.setTag(null);
        firstEditText.setTag(null);
        rootLayout = (ConstraintLayout) bindingsArray[0];
        rootLayout.setTag(null);
        secondInputLayout.setTag(null);
        secondEditText.setTag(null);
        containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Submit clicks reach onClick with source id 2.
        clickListener = new ClickListener(this, 2);
        toggleListener = new BindingCallback(this, 1);
        synchronized(this) {
            dirtyFlags = 128L;
        }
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
        // Only variable id 8 is accepted, and it goes through setViewModel so both entry points
        // mark the same bits.
        if (8 == variableId) {
            setViewModel((RegistrationViewModel) variable);
            valueWasSet = true;
        }
        else {
            valueWasSet = false;
        }
        return valueWasSet;
    }

    @Override
    public void setViewModel(RegistrationViewModel variable) {
        this.viewModel = variable;
        synchronized(this) {
            // 0x40 is in every read mask, so the next pass re-reads all six LiveData of the new
            // model.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings: 0 password error, 1
        // confirm value, 2 password value, 3 passwordsValid, 4 isLoading, 5 confirm error. A true
        // result makes the library schedule another pass.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelPasswordError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPasswordConfirmValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelPasswordValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelPasswordsValid((LiveData) object, fieldId);
            }
            case 4: {
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            }
            case 5: {
                return onChangeViewModelPasswordConfirmError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MediatorLiveData viewModelPasswordError, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData; other ids leave the flags as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordConfirmValue(androidx.lifecycle.MediatorLiveData viewModelPasswordConfirmValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordValue(androidx.lifecycle.MediatorLiveData viewModelPasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordsValid(LiveData viewModelPasswordsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordConfirmError(androidx.lifecycle.MediatorLiveData viewModelPasswordConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // These defaults apply when isLoading is not re-read in this pass; the view updates that
        // use them run only when 0xd0 matched, so the defaults never reach the views.
        boolean viewModelIsLoading = false;
        boolean notViewModelIsLoading = false;
        synchronized(this) {
            // Swapping the flags out under the lock lets changes made during this pass set new
            // bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelPasswordConfirmValue = null;
        String viewModelPasswordValue = null;
        Integer viewModelPasswordError = null;
        Boolean viewModelPasswordsValid = null;
        Integer viewModelPasswordConfirmError = null;
        RegistrationViewModel viewModel = this.viewModel;
        Boolean viewModelIsLoading1 = null;
        if ((dirtyFlags & 0xff) != 0) {
            // 0xc8 is the first pass, a new model or passwordsValid; only then is passwordsValid
            // re-read and slot 3 re-pointed at the model's current LiveData.
            if ((dirtyFlags & 0xc8) != 0) {

                    // read viewModel.passwordsValid
                    LiveData<Boolean> viewModelPasswordsValid1 = (viewModel != null) ? viewModel.passwordsValid : null;

                    updateLiveDataRegistration(3, viewModelPasswordsValid1);
                if (viewModelPasswordsValid1 != null) {
                    // read viewModel.passwordsValid.getValue()
                    viewModelPasswordsValid = viewModelPasswordsValid1.getValue();
                }
            }
            // Example: a change to isLoading alone gives flags 0x10, which matches 0xd0 but no
            // other read mask, so only isLoading is read and only the progress, enabled and
            // visibility updates below run.
            if ((dirtyFlags & 0xd0) != 0) {

                    // read viewModel.isLoading
                    LiveData<Boolean> viewModelIsLoading2 = (viewModel != null) ? viewModel.isLoading : null;

                    updateLiveDataRegistration(4, viewModelIsLoading2);
                if (viewModelIsLoading2 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoading1 = viewModelIsLoading2.getValue();
                }

                    // safeUnbox turns a null value into false, so with no model or no value yet
                    // the edit texts are enabled and setVisible receives false.
                    viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading1);
                if((dirtyFlags & 0xd0) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x200;
                    }
                    else {
                            dirtyFlags |= 0x100;
                    }
                }


                    // read !viewModel.isLoading.getValue()
                    notViewModelIsLoading = !viewModelIsLoading;
            }
            // 0xe2 covers the first pass, a new model, the confirm error and the confirm value;
            // getPasswordConfirm is read once and shared by both inner checks.
            if ((dirtyFlags & 0xe2) != 0) {

                    // read viewModel.passwordConfirm
                    ValidatedLiveData viewModelPasswordConfirm = (viewModel != null) ? viewModel.getPasswordConfirm() : null;

                if ((dirtyFlags & 0xc2) != 0) {

                        // read viewModel.passwordConfirm.value
                        LiveData viewModelPasswordConfirmValue2 = (viewModelPasswordConfirm != null) ? viewModelPasswordConfirm.value : null;
                        updateLiveDataRegistration(1, viewModelPasswordConfirmValue2);
                    if (viewModelPasswordConfirmValue2 != null) {
                        // read viewModel.passwordConfirm.value.getValue()
                        viewModelPasswordConfirmValue = (String) viewModelPasswordConfirmValue2.getValue();
                    }
                }
                if ((dirtyFlags & 0xe0) != 0) {

                        // read viewModel.passwordConfirm.error
                        LiveData viewModelPasswordConfirmError3 = (viewModelPasswordConfirm != null) ? viewModelPasswordConfirm.error : null;
                        updateLiveDataRegistration(5, viewModelPasswordConfirmError3);
                    if (viewModelPasswordConfirmError3 != null) {
                        // read viewModel.passwordConfirm.error.getValue()
                        viewModelPasswordConfirmError = (Integer) viewModelPasswordConfirmError3.getValue();
                    }
                }
            }
            // Same pattern for getPassword, with 0xc1 for its error and 0xc4 for its value.
            if ((dirtyFlags & 0xc5) != 0) {

                    // read viewModel.password
                    ValidatedLiveData viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;

                if ((dirtyFlags & 0xc1) != 0) {

                        // read viewModel.password.error
                        LiveData viewModelPasswordError3 = (viewModelPassword != null) ? viewModelPassword.error : null;
                        updateLiveDataRegistration(0, viewModelPasswordError3);
                    if (viewModelPasswordError3 != null) {
                        // read viewModel.password.error.getValue()
                        viewModelPasswordError = (Integer) viewModelPasswordError3.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4) != 0) {

                        // read viewModel.password.value
                        LiveData viewModelPasswordValue2 = (viewModelPassword != null) ? viewModelPassword.value : null;
                        updateLiveDataRegistration(2, viewModelPasswordValue2);
                    if (viewModelPasswordValue2 != null) {
                        // read viewModel.password.value.getValue()
                        viewModelPasswordValue = (String) viewModelPasswordValue2.getValue();
                    }
                }
            }
        }
        // Callbacks and watchers are attached once, on the first pass; they read viewModel when
        // fired, so a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x80) != 0) {
            ProgressButtonKt.setClickCallback(this.submitButton, this.clickListener);
            InputFieldsKt.setOnNextAction(this.firstEditText, this.toggleListener);
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            ProgressButtonKt.applyEnabledState(this.submitButton, viewModelPasswordsValid);
        }
        if ((dirtyFlags & 0xd0) != 0) {
            // applyProgress gets the raw Boolean, which may be null, while the edit texts and the
            // container use the unboxed value.
            ProgressButtonKt.applyProgress(this.submitButton, viewModelIsLoading1);
            this.firstEditText.setEnabled(notViewModelIsLoading);
            this.secondEditText.setEnabled(notViewModelIsLoading);
            TextViewUtilsKt.setVisible(this.containerLayout, viewModelIsLoading);
        }
        if ((dirtyFlags & 0xe0) != 0) {
            // The confirmation error shows on firstInputLayout and the password error on
            // secondInputLayout, matching the edit text each watcher feeds.
            InputFieldsKt.setInputError(this.firstInputLayout, viewModelPasswordConfirmError);
        }
        if ((dirtyFlags & 0xc2) != 0) {
            // TextViewBindingAdapter.setText compares against the current text first, so writing
            // back the value the watcher just stored leaves the field as typed.
            TextViewBindingAdapter.setText(this.firstEditText, viewModelPasswordConfirmValue);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            InputFieldsKt.setInputError(this.secondInputLayout, viewModelPasswordError);
        }
        if ((dirtyFlags & 0xc4) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, viewModelPasswordValue);
        }
    }

    // callback impl
    @Override
    public final kotlin.Unit onAction(int sourceId) {
        // The next action on firstEditText runs the same launchWhen as the submit click; with no
        // model it does nothing, and it returns null as the Unit result.
        final RegistrationViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.launchWhen(viewModel.passwordsValid, viewModel.passwordState, new PasswordNextClickJob(viewModel, null));
        }
        return null;
    }
    // callback impl
    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the model at click time and ignores sourceId, since the submit button is the only
        // view given clickListener.
        final RegistrationViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.launchWhen(viewModel.passwordsValid, viewModel.passwordState, new PasswordNextClickJob(viewModel, null));
        }
    }
}
