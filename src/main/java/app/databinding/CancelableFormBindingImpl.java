/*
 * Binds an unlock form to a HomeUnlockViewModel: a title showing the account name, a password
 * field with two-way text and error display, and two buttons. A change in the view model's
 * LiveData, or a new view model, sets bits in dirtyFlags, and requestRebind schedules
 * executeBindings. That pass reads the bits and updates only the affected views. Typed text flows
 * back through inputWatcher into passwordInput.value, while the buttons and the keyboard done
 * action reach the view model through onClick and onAction.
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
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class CancelableFormBindingImpl extends ViewModelBinding implements ClickListener.ClickHandler, app.generated.callback.BindingCallback.ClickHandler {

    /**
     * Pushes the field's current text into passwordInput.value after each edit; when the view
     * model, passwordInput or its value is null, the text is dropped rather than stored.
     */
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String input = TextViewBindingAdapter.getTextString(inputEditText);
            HomeUnlockViewModel vm = viewModel;
            if (vm == null ? false : true) {
                FieldValidator tv = vm.passwordInput;
                if (tv == null ? false : true) {
                    androidx.lifecycle.MutableLiveData value = tv.value;
                    if (value == null ? false : true) {
                        // Setting the value fires that LiveData, which sets bit 0x4 and rebinds;
                        // setText then finds identical text and leaves the field alone, so the
                        // edit does not loop back.
                        value.setValue(input);
                    }
                }
            }
        }
    };

    /**
     * Pending work as bits: 0x1 password error, 0x2 canUnlock, 0x4 password value, 0x8 a new view
     * model, 0x10 the first full bind. The constructor replaces the -1 start value with 0x10.
     */
    public long dirtyFlags = -1;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final AppInputLayout inputLayout;
    public final TextInputEditText inputEditText;
    public final MaterialButton primaryButton;
    public final View.OnClickListener cancelClickListener;
    public final MaterialButton secondaryButton;
    public final View.OnClickListener submitClickListener;

    public final Function0<Unit> stateCallback;

    public CancelableFormBindingImpl(DataBindingComponent component, View root) {
        // The 3 is the number of LiveData sources this binding observes, matching local ids 0 to 2
        // in updateLiveDataRegistration and onFieldChange.
        super(component, root, 3);
        // Collects six views into slots 0 to 5; no id map is passed, so every view is located by
        // its binding tag.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 6, null);

        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        inputLayout = (AppInputLayout) bindings[2];
        inputLayout.setTag(null);
        inputEditText = (TextInputEditText) bindings[3];
        inputEditText.setTag(null);
        primaryButton = (MaterialButton) bindings[4];
        primaryButton.setTag(null);
        secondaryButton = (MaterialButton) bindings[5];
        secondaryButton.setTag(null);

        // Storing the binding on the root under R.id.dataBinding lets a later lookup on this view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        // The numbers 2, 3 and 1 match the cases that onClick switches on and the source id that
        // onAction receives.
        this.cancelClickListener = new ClickListener(this, 2);
        this.submitClickListener = new ClickListener(this, 3);
        this.stateCallback = new BindingCallback(this, 1);

        // Only 0x10 is set, and 0x10 falls in every mask executeBindings checks, so the first pass
        // performs every read, registration and one-time wiring step.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int requestCode, View view) {
        // Id 2 belongs to primaryButton and calls unlock(false). Id 3 belongs to secondaryButton
        // and posts a CANCELED pair with a null second part to mutableResult. With no view model,
        // neither click does anything.
        switch (requestCode) {
            case 2:
                HomeUnlockViewModel viewModel1 = viewModel;
                boolean result1 = viewModel1 == null ? false : true;
                if (result1) {
                    viewModel1.unlock(false);
                }
                break;
            case 3:
                HomeUnlockViewModel viewModel = this.viewModel;
                boolean result = viewModel == null ? false : true;
                if (result) {
                    androidx.lifecycle.MutableLiveData result2 = viewModel.mutableResult;
                    result2.setValue(new Pair<>(HomeUnlockViewModel.UnlockResult.CANCELED, null));
                }
                break;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlagSet;
        // The flags are copied and cleared under the lock, so a LiveData change that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlagSet = dirtyFlags;
            dirtyFlags = 0;
        }

        HomeUnlockViewModel homeUnlockViewModel;

        String accountName = null;
        LiveData enabledRes;
        boolean enabledBool = false;
        float enabledAlpha = 0;
        Integer error = null;
        String sequence = null;
        FieldValidator tv;

        // 0x1f covers bits 0x1 through 0x10, and every later mask lies inside it, so with none of
        // these bits set the whole pass does nothing.
        if ((0x1fL & dirtyFlagSet) != 0L) {

            // Example: canUnlock emits true, so onChangeViewModelCanUnlock sets 0x2, and 0x2 &
            // 0x1a is nonzero. This block then rereads canUnlock and gets enabledBool true and
            // alpha 1; a false or null value gives false and alpha 0.5.
            if ((dirtyFlagSet & 0x1aL) != 0L) {
                homeUnlockViewModel = viewModel;
                enabledRes = homeUnlockViewModel == null ? null : homeUnlockViewModel.canUnlock;

                // Registering at local id 1 moves the observer to the current canUnlock object, so
                // a new view model's LiveData is watched; a null source only unregisters.
                updateLiveDataRegistration(1, enabledRes);
                Boolean enabled = enabledRes == null ? null : (Boolean) enabledRes.getValue();
                // safeUnbox turns a null Boolean into false, so an unset canUnlock leaves
                // primaryButton disabled.
                enabledBool = ViewDataBinding.safeUnbox(enabled);
                if ((dirtyFlagSet & 0x1aL) != 0L) {
                    dirtyFlagSet |= enabledBool ? 0x40L : 0x20L;
                }
                enabledAlpha = enabledBool ? 1f : 0.5f;
            }

            // The account name is read but not observed, so the title changes only on the first
            // pass or after setViewModel.
            if ((dirtyFlagSet & 0x18L) != 0L) {
                homeUnlockViewModel = viewModel;
                accountName = homeUnlockViewModel != null ? homeUnlockViewModel.getAccountName() : null;
            }

            // passwordInput is fetched once for both its error and its value LiveData; each of
            // them is re-registered only when its own bit, the view model bit or the first-bind
            // bit is set.
            if ((0x1dL & dirtyFlagSet) != 0L) {
                homeUnlockViewModel = viewModel;
                tv = homeUnlockViewModel != null ? homeUnlockViewModel.passwordInput : null;

                if ((dirtyFlagSet & 0x19L) != 0L) {
                    enabledRes = tv == null ? null : tv.error;
                    updateLiveDataRegistration(0, enabledRes);
                    error = enabledRes == null ? null : (Integer) enabledRes.getValue();
                }

                if ((dirtyFlagSet & 0x1cL) != 0L) {
                    enabledRes = tv == null ? null : tv.value;
                    updateLiveDataRegistration(2, enabledRes);
                    sequence = enabledRes == null ? null : (String) enabledRes.getValue();
                }
            }
        }

        if ((dirtyFlagSet & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(titleText, accountName);
        }

        if ((dirtyFlagSet & 0x19L) != 0L) {
            // setInputError receives the raw Integer, which is null when there is no view model,
            // no validator or no error value.
            InputFieldsKt.setInputError(this.inputLayout, error);
        }

        if ((dirtyFlagSet & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(inputEditText, sequence);
        }

        // One-time wiring: the done action, the text watcher and both click listeners. They read
        // viewModel when they fire, so a later setViewModel needs no rewiring.
        if ((dirtyFlagSet & 0x10L) != 0L) {
            InputFieldsKt.setOnDoneAction(inputEditText, this.stateCallback);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.inputWatcher);
            primaryButton.setOnClickListener(this.cancelClickListener);
            secondaryButton.setOnClickListener(this.submitClickListener);
        }

        if ((dirtyFlagSet & 0x1aL) != 0L) {

            // setAlpha runs only on API 11 and up; setEnabled runs on every API.
            if (ViewDataBinding.SDK_INT >= 11) {
                primaryButton.setAlpha(enabledAlpha);
            }
            primaryButton.setEnabled(enabledBool);
        }
    }

    @Override
    public final Unit onAction(int sourceId) {
        HomeUnlockViewModel viewModel1 = viewModel;
        boolean result1 = viewModel1 == null ? false : true;
        if (result1) {
            viewModel1.unlock(false);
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
            setViewModel((HomeUnlockViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setViewModel(HomeUnlockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordInputError(object, fieldId);
            case 1:
                return onChangeViewModelCanUnlock(object, fieldId);
            case 2:
                return onChangeViewModelPasswordInputValue(object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x4 only for field id 0, the id that LiveData observers report, and returns true
     * so the base class schedules a rebind.
     */
    private boolean onChangeViewModelPasswordInputValue(Object object, int fieldId) {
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

    /**
     * Same pattern for the error LiveData, marking bit 0x1.
     */
    private boolean onChangeViewModelPasswordInputError(Object object, int fieldId) {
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

    /**
     * Same pattern for canUnlock, marking bit 0x2.
     */
    private boolean onChangeViewModelCanUnlock(Object object, int fieldId) {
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

}
