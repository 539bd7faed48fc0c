/*
 * Ties a text input two ways to the ItemHandler's query: the query's value LiveData fills the
 * field, typed text is written back into that LiveData, and the query's error LiveData sets the
 * field's error. Pressing the keyboard's done key runs onAction, which passes the current item to
 * viewModel.requestItem. Setters set one flag bit each (item 0x8, viewModel 0x4) and request a
 * rebind; LiveData changes set 0x1 or 0x2 and return true so the base class schedules one.
 * executeBindings updates only the parts whose masks match, and 0x10 marks the first pass that
 * installs the watcher and done action.
 */
package app.databinding;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quabezo.api.models.header.VaultItem;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.generated.callback.BindingCallback;
import app.util.AppUtils;
import app.home.vault.collection.ItemHandler;
import app.ui.input.InputFieldsKt;
import app.ui.input.ResultDiscardingAction;
import app.validation.rules.FieldValidator;

public class VaultItemFormBindingImpl extends VaultItemFormBinding implements BindingCallback.ClickHandler {

    // views
    public final TextInputEditText editText;

    // listeners
    public final kotlin.jvm.functions.Function0 onTextChanged;

    // pushes the edited text back into the query value
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textVal = TextViewBindingAdapter.getTextString(editText);
            ItemHandler viewModel = VaultItemFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                FieldValidator query = viewModel.getQuery();
                if (query != null) {
                    androidx.lifecycle.MutableLiveData query1 = query.value;
                    if (query1 != null) {
                        query1.setValue(textVal);
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor sets
     * 0x10.
     */
    public long dirtyFlags = -1;

    public VaultItemFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2: slot 0 is the input layout and slot 1 the edit text; with no id table, both are
        // placed by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    // Receives the views mapped once from the layout
    private VaultItemFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the query error as field 0 and the query value as field 1, matching
        // the cases in onFieldChange().
        super(bindingComponent, root, 2
                , (AppInputLayout) bindings[0]
        );
        this.editText = (TextInputEditText) bindings[1];
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before the first rebind because the 0x10 pass needs it for the done action.
        this.onTextChanged = new BindingCallback(this, 1);
        synchronized (this) {
            // 0x10 lies inside every mask that executeBindings checks (0x17, 0x15, 0x16, 0x10), so
            // the first pass binds text, error, watcher and done action together.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel
        ItemHandler viewModel = this.viewModel;
        // viewModel.query.error
        LiveData viewModelQueryError = null;
        // viewModel.query
        FieldValidator viewModelQuery = null;
        // viewModelQueryError
        Integer viewModelQueryErrorGetValue = null;
        // viewModelQueryValue
        String viewModelQueryValue = null;
        // viewModel.query.value
        LiveData viewModelQueryValue1 = null;

        // 0x17 covers error, value, viewModel and the initial bit; the item bit 0x8 is left out
        // because the item is only read in onAction.
        if ((dirtyFlags & 0x17L) != 0L) {

            // A viewModel change (0x4) falls in both sub-masks, so a new handler has both its
            // error and value LiveData read again.
            viewModelQuery = (viewModel != null) ? viewModel.getQuery() : null;

            if ((dirtyFlags & 0x15L) != 0L) {
                viewModelQueryError = (viewModelQuery != null) ? viewModelQuery.error : null;
                // Observes the current error LiveData in field slot 0 in place of any earlier one,
                // so its later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelQueryError);

                // A missing viewModel, query or error LiveData leaves this null, and setInputError
                // then receives null.
                viewModelQueryErrorGetValue = (viewModelQueryError != null) ? (Integer) viewModelQueryError.getValue() : null;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                viewModelQueryValue1 = (viewModelQuery != null) ? viewModelQuery.value : null;
                // Observes the current value LiveData in field slot 1, so its changes reach
                // onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelQueryValue1);

                viewModelQueryValue = (viewModelQueryValue1 != null) ? (String) viewModelQueryValue1.getValue() : null;
            }
        }
        // Example: with only setItem called the flags are 0x8, and 0x8 & 0x16 is 0, so the text is
        // left alone.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelQueryValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only in the first pass; from then on edits flow back through
            // textChangedListener.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null
                    , null
                    , textChangedListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs for an error change (0x1), a new viewModel (0x4) or the first pass.
            InputFieldsKt.setInputError(this.inputLayout, viewModelQueryErrorGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // the "done" key of the keyboard runs the callback
            EditText inputEditText = this.inputLayout.getEditText();
            // Skipped when getEditText returns null, so the done action is set only on an existing
            // edit text.
            if (inputEditText != null) {
                AppUtils.setOnImeActionListener(inputEditText, EditorInfo.IME_ACTION_DONE, new ResultDiscardingAction(this.onTextChanged));
            }
        }
    }

    // callback impl
    @Override
    public final kotlin.Unit onAction(int textView) {
        // item
        VaultItem item = this.item;
        // viewModel
        ItemHandler viewModel = this.viewModel;

        // Item and viewModel are read at press time, so the latest values set are used; with no
        // viewModel the press does nothing, while a null item is still passed on.
        if (viewModel != null) {
            viewModel.requestItem(item);
        }
        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            // Id 8 is the viewModel and id 5 the item; other ids return false.
            case 8:
                setViewModel((ItemHandler) variable);
                return true;
            case 5:
                setItem((VaultItem) variable);
                return true;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the error and 1 the value;
        // other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQueryError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1:
                return onChangeViewModelQueryValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(VaultItem item) {
        this.item = item;
        synchronized (this) {
            // 0x8 matches no mask in executeBindings; it only changes which item onAction passes.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setViewModel(ItemHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 makes the next pass read the query's error and value again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    private boolean onChangeViewModelQueryError(androidx.lifecycle.MediatorLiveData object, int fieldId) {
        // Only fieldId 0 is acted on; other ids return false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Setting 0x1 and returning true lets the caller schedule the rebind that refreshes
            // the error.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelQueryValue(androidx.lifecycle.MediatorLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x2 makes the next pass read the value again and call setText.
            dirtyFlags |= 0x2L;
        }
        return true;
    }
}
