/*
 * Binds an unlock dialog to a HomeUnlockViewModel: a message showing the account name, a password
 * input with its error, and confirm and cancel buttons. In dirtyFlags, value 1 tracks the input's
 * error LiveData (slot 0), 2 its text LiveData (slot 1), 4 a new view model and 8 the first pass.
 * executeBindings clears the bits under the lock and refreshes only the views whose masks match.
 * Typed text is copied back into the view model's passwordInput. The keyboard done action and the
 * confirm button both call unlock(false), while cancel posts a CANCELED result.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.generated.callback.BindingCallback;
import app.generated.callback.ClickListener;
import app.home.unlock.HomeUnlockViewModel;
import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class ProgressDialogBinding extends ContentBinding implements ClickListener.ClickHandler, BindingCallback.ClickHandler {
    public InverseBindingListener inputEditandroidTextAttrChanged;
    public long dirtyFlags;
    public final ScrollView scrollRoot;
    public final TextView messageText;
    public final AppInputLayout inputLayout;
    public final TextInputEditText inputEdit;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    /**
     * Ids 2 and 3 select the branch taken in onClick.
     */
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener cancelClickListener;
    /**
     * Built with id 1 and passed to setOnDoneAction; onAction does not look at the id.
     */
    public final kotlin.jvm.functions.Function0 callback;

    public ProgressDialogBinding(DataBindingComponent component, View root) {
        // Six views land in slots 0 to 5; no views are looked up by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null));
    }

    private ProgressDialogBinding(DataBindingComponent component, View root, Object[] boundViews) {
        // The 2 matches the two registration slots: 0 for the error and 1 for the value.
        super(component, root, 2);
        // Copies typed text into passwordInput.value, stopping silently when the view model, the
        // field or the LiveData is null.
        this.inputEditandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String string = TextViewBindingAdapter.getTextString(ProgressDialogBinding.this.inputEdit);
                HomeUnlockViewModel viewModel = ProgressDialogBinding.this.viewModel;
                if ((viewModel != null)) {
                    FieldValidator inputField = viewModel.passwordInput;
                    if ((inputField != null)) {
                        androidx.lifecycle.MutableLiveData liveString = inputField.value;

                        if (liveString != null) {
                            liveString.setValue(string);
                        }
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.scrollRoot = (ScrollView) boundViews[0];
        this.scrollRoot.setTag(null);
        this.messageText = (TextView) boundViews[1];
        this.messageText.setTag(null);
        this.inputLayout = (AppInputLayout) boundViews[2];
        this.inputLayout.setTag(null);
        this.inputEdit = (TextInputEditText) boundViews[3];
        this.inputEdit.setTag(null);
        this.confirmButton = (MaterialButton) boundViews[4];
        this.confirmButton.setTag(null);
        this.cancelButton = (MaterialButton) boundViews[5];
        this.cancelButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.confirmClickListener = new app.generated.callback.ClickListener(this, 2);
        this.cancelClickListener = new app.generated.callback.ClickListener(this, 3);
        this.callback = new app.generated.callback.BindingCallback(this, 1);
        // mark everything dirty so the first pass binds all views
        synchronized (this) {
            // 8 is in every mask, so this bit alone makes the first pass bind all views and attach
            // the listeners.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Masks: 12 = 8 + 4 for the account name, 13 adds the error slot and 14 the value slot.
     * Example: the error changes, so flags is 1. Only 15 and 13 match, so the pass registers and
     * reads the error and updates only inputLayout.
     */
    @Override
    public void executeBindings() {
        String accountName = null;
        Integer inputError = null;
        String inputText = null;
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeUnlockViewModel viewModel = this.viewModel;
        if ((((15L & flags)) != 0)) {
            if ((((12L & flags)) != 0)) {
                if ((viewModel != null)) {
                    // getAccountName is read directly, not observed. messageText therefore changes
                    // only on the first pass or when a view model is set (value 4).
                    accountName = viewModel.getAccountName();
                }
            }
            // Fetched on any pass, since both reads that follow need it.
            FieldValidator inputField = null;
            if ((viewModel != null)) {
                inputField = viewModel.passwordInput;
            }
            if ((((13L & flags)) != 0)) {
                LiveData errorLive = null;
                if (inputField != null) {
                    errorLive = inputField.error;
                }
                // Re-points slot 0 to the current error LiveData, or clears it when there is none.
                updateLiveDataRegistration(0, errorLive);
                if (errorLive != null) {
                    inputError = (Integer) errorLive.getValue();
                }
            }
            if ((((14L & flags)) != 0)) {
                LiveData valueLive = null;
                if (inputField != null) {
                    valueLive = inputField.value;
                }
                updateLiveDataRegistration(1, valueLive);
                if (valueLive != null) {
                    inputText = (String) valueLive.getValue();
                }
            }
        }
        if ((((12L & flags)) != 0)) {
            TextViewBindingAdapter.setText(messageText, accountName);
        }
        if ((((13L & flags)) != 0)) {
            InputFieldsKt.setInputError(inputLayout, inputError);
        }
        if ((((14L & flags)) != 0)) {
            TextViewBindingAdapter.setText(inputEdit, inputText);
        }
        // Listeners are attached only on the first pass. setVariable raises 4, not 8, so they are
        // not attached again; each reads viewModel when it fires.
        if ((((8L & flags)) != 0)) {
            InputFieldsKt.setOnDoneAction(inputEdit, callback);
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, inputEditandroidTextAttrChanged);
            confirmButton.setOnClickListener(confirmClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
        }
    }

    /**
     * True until executeBindings consumes the pending bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Accepts only id 8; the cast fails for a value that is not a HomeUnlockViewModel. Bit 4
     * refreshes the account name and both input slots.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if ((8 == variableId)) {
            this.viewModel = (HomeUnlockViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0 sets value 1 and slot 1 sets 2. Any other fieldId or slot returns false without
     * marking work.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MediatorLiveData errorLive = (androidx.lifecycle.MediatorLiveData) object;
                if ((fieldId != 0)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
            case 1:
                androidx.lifecycle.MediatorLiveData valueLive = (androidx.lifecycle.MediatorLiveData) object;
                if ((fieldId != 0)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Same action as the confirm button: unlock(false) when a view model is present, nothing
     * otherwise.
     */
    @Override
    public final kotlin.Unit onAction(int sourceId) {
        HomeUnlockViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.unlock(false);
        }
        return null;
    }

    /**
     * Id 2 is confirm and 3 is cancel; other ids do nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 2:
                HomeUnlockViewModel viewModel2 = this.viewModel;
                if ((viewModel2 != null)) {
                    viewModel2.unlock(false);
                }
                break;
            case 3:
                HomeUnlockViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // Reports CANCELED with a null second value through mutableResult. setValue
                    // needs the main thread, where clicks arrive.
                    viewModel.mutableResult.setValue(new kotlin.Pair(HomeUnlockViewModel.UnlockResult.CANCELED, null));
                }
                break;
        }
    }
}
