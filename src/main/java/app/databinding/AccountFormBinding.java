/*
 * Binds a form with two username text fields, an account-type radio group and a progress submit
 * button to a RegistrationViewModel, in both directions. executeBindings() copies the view model's
 * LiveData values into the views. It is driven by a dirtyFlags bit set that the onChange handlers
 * and setViewModel() fill and that each pass clears under the object lock. The three
 * InverseBindingListener fields carry user edits back into the view model's MutableLiveData. The
 * submit click and the Done action on the second field both call launchWhen with the same
 * continuation. Listeners are attached only on the first pass, which the constructor schedules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.generated.callback.BindingCallback;
import app.generated.callback.ClickListener;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.UsernameNextClickContinuation;
import app.util.AppUtils;
import app.ui.input.InputFieldsKt;
import app.ui.input.ProgressButtonKt;
import app.validation.rules.ValidatedLiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class AccountFormBinding extends ProgressRadioBinding implements BindingCallback.ClickHandler, ClickListener.ClickHandler {

    /**
     * Maps the two radio button ids that carry no binding tag to slots 7 and 8 of the nine-slot
     * array that mapBindings() fills; the private constructor then reads those slots.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.personal_account_rb, 7);
        viewIndexMap.put(R.id.business_account_rb, 8);
    }

    // writes the first field's text back into the username value
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called by the text watcher attached in the first pass. If the view model, username
            // or its value holder is null, the edit is dropped. Otherwise setValue() reaches the
            // observer registered under id 5, which sets bit 0x20 so the next pass runs setText()
            // for this field.
            String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.firstEditText);
            RegistrationViewModel viewModel = AccountFormBinding.this.viewModel;
            if (viewModel != null) {
                ValidatedLiveData username = viewModel.getUsername();
                if (username != null) {
                    androidx.lifecycle.MutableLiveData usernameValue = username.value;
                    if (usernameValue != null) {
                        usernameValue.setValue(text);
                    }
                }
            }
        }
    };
    // writes the second field's text back into the username confirmation value
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null chain as the first field; the write reaches observer id 7 and so bit 0x80.
            String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.secondEditText);
            RegistrationViewModel viewModel = AccountFormBinding.this.viewModel;
            if (viewModel != null) {
                ValidatedLiveData usernameConfirm = viewModel.getUsernameConfirm();
                if (usernameConfirm != null) {
                    androidx.lifecycle.MutableLiveData usernameConfirmValue = usernameConfirm.value;
                    if (usernameConfirmValue != null) {
                        usernameConfirmValue.setValue(text);
                    }
                }
            }
        }
    };
    // writes the checked radio button id back into the account type
    public InverseBindingListener accountTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // RadioGroup reports -1 when nothing is checked, and that -1 is stored as it is; the
            // write reaches observer id 0 and bit 0x1.
            int checkedRadioButtonId = AccountFormBinding.this.accountTypeGroup.getCheckedRadioButtonId();
            RegistrationViewModel viewModel = AccountFormBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Integer> accountType = viewModel.accountType;
                if (accountType != null) {
                    accountType.setValue(checkedRadioButtonId);
                }
            }
        }
    };

    /**
     * Pending-work bits: observed LiveData id n uses bit 1 << n (0x1 to 0x80), 0x100 marks a new
     * view model and 0x200 the first pass; the constructor body replaces the -1 start value with
     * 0x200.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final AppInputLayout firstInputLayout;
    public final TextInputEditText firstEditText;
    public final AppInputLayout secondInputLayout;
    public final TextInputEditText secondEditText;
    public final RadioGroup accountTypeGroup;
    /**
     * Callback ids 1 and 2 are handed back to onAction() and onClick(), which ignore the id and
     * run the same action.
     */
    public final Function0 textChangedCallback;
    public final View.OnClickListener clickListener;

    public AccountFormBinding(
        DataBindingComponent bindingComponent,
        View view
    ) {
        // the views are looked up once and handed to the private constructor
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, viewIndexMap));
    }

    private AccountFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Eight observed local fields, ids 0 to 7, as dispatched in onFieldChange().
        super(bindingComponent, view, 8,
            (ProgressButton) bindings[6],
            (RadioButton) bindings[8],
            (RadioButton) bindings[7]
        );
        // Clears the tag that marked each view for mapBindings(), so the tag slot is free once the
        // views are held in fields.
        submitButton.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        firstInputLayout = (AppInputLayout) bindings[1];
        firstInputLayout.setTag(null);
        firstEditText = (TextInputEditText) bindings[2];
        firstEditText.setTag(null);
        secondInputLayout = (AppInputLayout) bindings[3];
        secondInputLayout.setTag(null);
        secondEditText = (TextInputEditText) bindings[4];
        secondEditText.setTag(null);
        accountTypeGroup = (RadioGroup) bindings[5];
        accountTypeGroup.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find this binding from
        // its root view.
        view.setTag(R.id.dataBinding, this);
        textChangedCallback = new BindingCallback(this, 1);
        clickListener = new ClickListener(this, 2);
        // This is the only place 0x200 is set, so the listener wiring in executeBindings() runs on the first
        // pass only. Every mask includes 0x200, so that first pass binds every value.
        synchronized(this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Runs when the submit button is tapped through clickListener. With a null view model the tap
     * does nothing; otherwise launchWhen receives canContinue, usernameState and a fresh
     * continuation.
     */
    @Override
    public final void onClick(int localId, View view) {
        // localize variables for thread safety
        RegistrationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.launchWhen(viewModel.canContinue, viewModel.usernameState, new UsernameNextClickContinuation(viewModel, null));
        }
    }

    /**
     * Runs on the IME Done action of the second field through textChangedCallback, making the same
     * launchWhen call as onClick(), so Done acts like tapping submit.
     */
    @Override
    public final Unit onAction(int localFieldId) {
        // localize variables for thread safety
        RegistrationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.launchWhen(viewModel.canContinue, viewModel.usernameState, new UsernameNextClickContinuation(viewModel, null));
        }
        return null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        String usernameText, usernameConfirmText;
        Integer usernameErrorInt, usernameConfirmErrorInt;
        boolean isNotLoading3, surveyEnabled;
        Boolean isInputValid, isLoading;
        int accountTypeInt;
        RegistrationViewModel localViewModel = this.viewModel;
        ValidatedLiveData getViewModelUsername, usernameConfirm;
        // observeLiveData declarations
        LiveData getViewModelUsernameDotValue, getViewModelUsernameConfirmDotValue;
        LiveData getViewModelUsernameDotError, getViewModelUsernameConfirmDotError;
        LiveData<Boolean> canContinueObservable, isLoadingObservable;
        LiveData accountTypeObservable, surveyEnabledObservable;
        // 0x3ff covers every bit, so this is false only when no bit was set; then every value
        // falls back to null, 0 or false and none of the guarded setters below run.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // observeLiveData
            if ((dirtyFlags & 0x301L) != 0L) {
                // data field accountType
                {
                    if(localViewModel != null){
                        accountTypeObservable = localViewModel.accountType;
                    }else{
                        accountTypeObservable = null;
                    }
                    // Re-registers observer id 0 on the current view model's accountType, so a new
                    // view model moves the observation; a null view model registers null.
                    updateLiveDataRegistration(0, accountTypeObservable);
                }
                // A null view model or null value unboxes to 0, which the radio block below then
                // compares against the checked id.
                accountTypeInt = ViewDataBinding.safeUnbox(accountTypeObservable != null ? (Integer) accountTypeObservable.getValue() : null);
            }else{ accountTypeInt = 0; }
            // 0x328 joins the error mask 0x308 and the value mask 0x320, so username is fetched
            // when either is needed. For example, a value change alone sets 0x20: it passes 0x328
            // and 0x320 but not 0x308, so only setText() runs below.
            if ((dirtyFlags & 0x328L) != 0L) {
                // data field username
                {
                    if(localViewModel != null){
                        getViewModelUsername = localViewModel.getUsername();
                    }else{
                        getViewModelUsername = null;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    // data field username.error
                    {
                        if (getViewModelUsername != null) {
                            getViewModelUsernameDotError = getViewModelUsername.error;
                        }else{ getViewModelUsernameDotError = null; }
                        // Observer id 3 sets bit 0x8 when the username error changes.
                        updateLiveDataRegistration(3, getViewModelUsernameDotError);
                    }
                    if (getViewModelUsernameDotError != null) {
                        usernameErrorInt = (Integer) getViewModelUsernameDotError.getValue();
                    }else{ usernameErrorInt = null; }
                }else{ usernameErrorInt = null; }
                if ((dirtyFlags & 0x320L) != 0L) {
                    // data field username.value
                    {
                        if (getViewModelUsername != null) {
                            getViewModelUsernameDotValue = getViewModelUsername.value;
                        }else{ getViewModelUsernameDotValue = null; }
                        updateLiveDataRegistration(5, getViewModelUsernameDotValue);
                    }
                    if (getViewModelUsernameDotValue != null) {
                        usernameText = (String) getViewModelUsernameDotValue.getValue();
                    } else { usernameText = null; }
                }else{ usernameText = null; }
            }else{
                usernameErrorInt = null; usernameText = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                // data field canContinue
                {
                    if(localViewModel != null){
                        canContinueObservable = localViewModel.canContinue;
                    }else{
                        canContinueObservable = null;
                    }
                    // Observer id 1 is dispatched to onChangeViewModelIsLoading(), which sets bit
                    // 0x2, the bit this block and applyEnabledState() test.
                    updateLiveDataRegistration(1, canContinueObservable);
                }
                if (canContinueObservable != null) {
                    isInputValid = canContinueObservable.getValue();
                }else{ isInputValid = null; }
            }else{ isInputValid = null; }
            // observeLiveData
            if ((dirtyFlags & 0x304L) != 0L) {
                // data field isLoading
                {
                    if(localViewModel != null){
                        isLoadingObservable = localViewModel.isLoading;
                    }else{
                        isLoadingObservable = null;
                    }
                    // Observer id 2 is dispatched to onChangeViewModelCanContinue(), which sets
                    // bit 0x4, the bit this block and applyProgress() test.
                    updateLiveDataRegistration(2, isLoadingObservable);
                }
                if (isLoadingObservable != null) {
                    isLoading = isLoadingObservable.getValue();
                }else{ isLoading = null; }
                // A null loading value counts as false, so the fields stay enabled: null gives
                // !false = true, while true gives false and disables both text fields.
                isNotLoading3 = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading));
            }else{ isLoading = null; isNotLoading3 = false; }
            // 0x390 joins the confirmation error mask 0x310 and the value mask 0x380.
            if ((dirtyFlags & 0x390L) != 0L) {
                // data field usernameConfirm
                {
                    if(localViewModel != null){
                        usernameConfirm = localViewModel.getUsernameConfirm();
                    }else{
                        usernameConfirm = null;
                    }
                }
                if ((dirtyFlags & 0x310L) != 0L) {
                    // data field usernameConfirm.error
                    {
                        if (usernameConfirm != null) {
                            getViewModelUsernameConfirmDotError = usernameConfirm.error;
                        }else{ getViewModelUsernameConfirmDotError = null; }
                        updateLiveDataRegistration(4, getViewModelUsernameConfirmDotError);
                    }
                    if (getViewModelUsernameConfirmDotError != null) {
                        usernameConfirmErrorInt = (Integer) getViewModelUsernameConfirmDotError.getValue();
                    }else{ usernameConfirmErrorInt = null; }
                }else{ usernameConfirmErrorInt = null; }
                if ((dirtyFlags & 0x380L) != 0L) {
                    // data field usernameConfirm.value
                    {
                        if (usernameConfirm != null) {
                            getViewModelUsernameConfirmDotValue = usernameConfirm.value;
                        }else{ getViewModelUsernameConfirmDotValue = null; }
                        updateLiveDataRegistration(7, getViewModelUsernameConfirmDotValue);
                    }
                    if (getViewModelUsernameConfirmDotValue != null) {
                        usernameConfirmText = (String) getViewModelUsernameConfirmDotValue.getValue();
                    } else { usernameConfirmText = null; }
                }else{ usernameConfirmText = null; }
            }else{
                usernameConfirmErrorInt = null; usernameConfirmText = null;
            }
            // observeLiveData
            if ((dirtyFlags & 0x340L) != 0L) {
                // data field surveyEnabled
                {
                    if(localViewModel != null){
                        surveyEnabledObservable = localViewModel.surveyEnabled;
                    }else{
                        surveyEnabledObservable = null;
                    }
                    updateLiveDataRegistration(6, surveyEnabledObservable);
                }
                // A missing view model or null value makes surveyEnabled false before
                // bindRadioGroup() receives it.
                surveyEnabled = ViewDataBinding.safeUnbox(surveyEnabledObservable != null ? (Boolean) surveyEnabledObservable.getValue() : null);
            }else{ surveyEnabled = false; }
        }else{
            surveyEnabled = false;
            accountTypeInt = 0;
            isLoading = null;
            usernameConfirmText = null;
            isInputValid = null;
            usernameErrorInt = null;
            usernameText = null;
            usernameConfirmErrorInt = null;
            isNotLoading3 = false;
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // listeners, set once
            ProgressButtonKt.setClickCallback(this.submitButton, clickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstTextListener);
            TextInputLayout inputLayout = this.secondInputLayout;
            Function0 callback = textChangedCallback;
            // Kotlin non-null check: a null layout throws here rather than at getEditText().
            Intrinsics.checkNotNullParameter(inputLayout, "inputLayout");
            EditText editText = inputLayout.getEditText();
            // getEditText() is null when the layout holds no edit text; then no Done listener is
            // set and only the button triggers the action.
            if (editText != null) {
                // 6 is EditorInfo.IME_ACTION_DONE
                AppUtils.setOnImeActionListener(editText, 6, callback);
            }
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondTextListener);
            RadioGroup group = accountTypeGroup;
            InverseBindingListener listener = accountTypeListener;
            // A null listener field clears the group's checked-change listener; otherwise
            // setListeners() installs one that calls accountTypeListener on each change.
            if (listener == null) {
                group.setOnCheckedChangeListener(null);
            } else {
                RadioGroupBindingAdapter.setListeners(group, null, listener);
            }
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // data handler
            {
                // A null canContinue value, for example with no view model, reaches
                // applyEnabledState() as null.
                ProgressButtonKt.applyEnabledState(this.submitButton, isInputValid);
            }
        }
        // The loading value drives the button's progress state and disables both text fields; the
        // radio group is not disabled here.
        if ((dirtyFlags & 0x304L) != 0L) {
            // data handler
            {
                ProgressButtonKt.applyProgress(this.submitButton, isLoading);
            }
            // data handler
            {
                this.firstEditText.setEnabled(isNotLoading3);
                this.secondEditText.setEnabled(isNotLoading3);
            }
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // data handler
            {
                InputFieldsKt.setInputError(this.firstInputLayout, usernameErrorInt);
            }
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // data handler
            {
                // TextViewBindingAdapter.setText() leaves the view alone when the text already
                // matches, so text that firstTextListener just wrote back is not set again.
                TextViewBindingAdapter.setText(this.firstEditText, usernameText);
            }
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // data handler
            {
                InputFieldsKt.setInputError(this.secondInputLayout, usernameConfirmErrorInt);
            }
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            // data handler
            {
                TextViewBindingAdapter.setText(this.secondEditText, usernameConfirmText);
            }
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // data handler
            {
                RadioGroup group = accountTypeGroup;
                // Calling check() only on a difference keeps the group from firing its listener,
                // and so writing accountType back, when the ids already agree.
                if (accountTypeInt != group.getCheckedRadioButtonId()) {
                    group.check(accountTypeInt);
                }
            }
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // data handler
            {
                // When bits 0x1 and 0x40 are both dirty, this runs after the checked state has
                // been set in the same pass.
                AppUtils.bindRadioGroup(this.accountTypeGroup, surveyEnabled);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends observer ids 0 to 7 to the handler that sets bit 1 << id; any other id returns
        // false, so no rebind is requested.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelAccountType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCanContinue((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelUsernameDotError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelUsernameConfirmDotError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelUsernameDotValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSurveyEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelUsernameConfirmDotValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0, the id passed for a LiveData change, and
     * returns true to request a rebind; any other fieldId changes nothing.
     */
    private boolean onChangeViewModelAccountType(androidx.lifecycle.MutableLiveData viewModelAccountType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData viewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCanContinue(LiveData viewModelCanContinue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUsernameDotError(androidx.lifecycle.MediatorLiveData viewModelUsernameDotError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUsernameConfirmDotError(androidx.lifecycle.MediatorLiveData viewModelUsernameConfirmDotError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUsernameDotValue(androidx.lifecycle.MediatorLiveData viewModelUsernameDotValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSurveyEnabled(androidx.lifecycle.MutableLiveData viewModelSurveyEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUsernameConfirmDotValue(androidx.lifecycle.MediatorLiveData viewModelUsernameConfirmDotValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit still waits for executeBindings().
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 8, the view model, is accepted; any other id returns false and changes
        // nothing, while a value of another type throws at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setViewModel((RegistrationViewModel) variable);
            break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 is in every data mask, so the next pass re-reads and re-registers all eight values
     * against the new model without reattaching listeners, since 0x200 stays clear. A null model
     * unregisters them and resets the views to null, 0 or false.
     */
    @Override
    public void setViewModel(RegistrationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
