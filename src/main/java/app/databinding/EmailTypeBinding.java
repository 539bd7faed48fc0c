/*
 * Binds one email row of a profile edit form to a ProfileEditViewModel.EmailFormItem. The email
 * text and its error come from the item's valueField, and the type label and its error come from
 * typeField. The action button's alpha comes from mapping the item's source value through
 * ListSizeExceeds. Edits to the email text go back through inputListener. Tapping the type field
 * posts the email-type action with this item's index, and tapping the action button removes the
 * item. Observers set dirty bits through onFieldChange, and executeBindings re-reads and
 * re-applies only the flagged values.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quabezo.api.models.Email;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.generated.callback.ClickListener;
import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;
import app.profile.edit.ListSizeExceeds;
import app.profile.edit.ProfileEditViewModel;

public class EmailTypeBinding extends ActionFieldsBinding implements ClickListener.ClickHandler {

    // writes the edited email text back into the value field of the form item
    public InverseBindingListener inputListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Runs on each text change; if the item, its valueField or the MutableLiveData
                    // is null, the text is dropped.
                    String textValue = TextViewBindingAdapter.getTextString(EmailTypeBinding.this.emailInput);
                    ProfileEditViewModel.EmailFormItem viewModelEmailform = EmailTypeBinding.this.viewModel;
                    boolean viewModelEmailformNotNull = viewModelEmailform != null;
                    if (viewModelEmailformNotNull) {
                        FieldValidator viewModelEmailformValueField = viewModelEmailform.valueField;
                        boolean viewModelEmailformValueFieldNotNull = viewModelEmailformValueField != null;
                        if (viewModelEmailformValueFieldNotNull) {
                            androidx.lifecycle.MutableLiveData viewModelEmailformValueFieldValue = viewModelEmailformValueField.value;
                            boolean viewModelEmailformValueFieldValueNotNull = viewModelEmailformValueFieldValue != null;
                            if (viewModelEmailformValueFieldValueNotNull) {
                                // This also fires slot 3, and setText then sees identical text and
                                // leaves the field unchanged, so no loop follows.
                                viewModelEmailformValueFieldValue.setValue(textValue);
                            }
                        }
                    }
                }
            };
    /**
     * Bits: 0x1 type error, 0x2 type value, 0x4 mapped action state, 0x8 email value and 0x10
     * email error (local fields 0 to 4), 0x20 item replaced, 0x40 first pass.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText typeInput;
    public final View.OnClickListener onTypeClick;
    public final View.OnClickListener onClearClick;

    public EmailTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 email input layout, 2 email text, 3 type input layout, 4 type text,
        // 5 action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null));
    }

    private EmailTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (ImageButton) bindings[5]
                , (AppInputLayout) bindings[3]
                , (AppInputLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (TextInputEditText) bindings[2];
        this.emailInput.setTag(null);
        this.typeInput = (TextInputEditText) bindings[4];
        this.typeInput.setTag(null);
        this.actionButton.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 (type field) posts the type action; 2 (action button) removes the item.
        this.onTypeClick = new ClickListener(this, 1);
        this.onClearClick = new ClickListener(this, 2);
        synchronized (this) {
            // Only the first-pass bit is set, so the first executeBindings reads every value and
            // installs every listener.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private boolean onFieldChangeViewModelEmailformLocalTypeField(androidx.lifecycle.MediatorLiveData TypeField, int fieldId) {
        // LiveData changes arrive with field id 0; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelEmailformLocalTypeFieldTypeSource(androidx.lifecycle.MediatorLiveData TypeFieldTypeSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelEmailformLocalPrefix(LiveData Prefix, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelEmailformLocalValueField(androidx.lifecycle.MediatorLiveData ValueField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelEmailformLocalValueFieldValueSource(androidx.lifecycle.MediatorLiveData ValueFieldValueSource, int fieldId) {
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
        // Slot numbers must match those passed to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onFieldChangeViewModelEmailformLocalTypeField((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1:
                return onFieldChangeViewModelEmailformLocalTypeFieldTypeSource((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2:
                return onFieldChangeViewModelEmailformLocalPrefix((LiveData) object, fieldId);
            case 3:
                return onFieldChangeViewModelEmailformLocalValueField((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4:
                return onFieldChangeViewModelEmailformLocalValueFieldValueSource((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                ProfileEditViewModel.EmailFormItem viewModelEmailform = this.viewModel;
                boolean viewModelEmailformNotNull = viewModelEmailform != null;
                if (viewModelEmailformNotNull) {
                    // Puts the item's current index under the key argument_which in a one-entry
                    // bundle and posts it to the owning view model with R.id.action_email_type.
                    ProfileEditViewModel owner = viewModelEmailform.getOwner();
                    kotlin.Pair[] formItemIndexArgs = new kotlin.Pair[1];
                    Integer indexInList = viewModelEmailform.indexInList();
                    formItemIndexArgs[0] = new kotlin.Pair<>("argument_which", indexInList);
                    owner.postAction(R.id.action_email_type, androidx.core.os.BundleKt.bundleOf(formItemIndexArgs));
                }
                break;
            }
            case 2: {
                ProfileEditViewModel.FormItem viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // With no item set, the tap is ignored.
                    viewModel.removeSelf();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives during the
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileEditViewModel.EmailFormItem viewModelEmailform = this.viewModel;
        Integer typeError;
        Email.Type type;
        String value;
        Integer valueError;
        float actionAlpha;
        // With none of the low seven bits set, nothing is read and no view branch below fires.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x63: the type error or type value changed, or a new item or the first pass forces a
            // read; typeField is fetched once for both.
            if ((dirtyFlags & 0x63L) != 0L) {
                FieldValidator typeField;
                if (viewModelEmailform != null) {
                    typeField = viewModelEmailform.typeField;
                } else {
                    typeField = null;
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    LiveData typeErrorData;
                    if (typeField != null) {
                        typeErrorData = typeField.error;
                    } else {
                        typeErrorData = null;
                    }
                    // Moves slot 0's observer to this LiveData, dropping the old one; null leaves
                    // the slot unobserved.
                    updateLiveDataRegistration(0, typeErrorData);
                    if (typeErrorData != null) {
                        typeError = (Integer) typeErrorData.getValue();
                    } else {
                        typeError = null;
                    }
                } else {
                    typeError = null;
                }
                if ((dirtyFlags & 0x62L) != 0L) {
                    LiveData typeData;
                    if (typeField != null) {
                        typeData = typeField.value;
                    } else {
                        typeData = null;
                    }
                    updateLiveDataRegistration(1, typeData);
                    if (typeData != null) {
                        type = (Email.Type) typeData.getValue();
                    } else {
                        type = null;
                    }
                } else {
                    type = null;
                }
            } else {
                type = null;
                typeError = null;
            }
            // 0x78: the email value or error changed, or a new item or the first pass forces a
            // read; valueField is fetched once for both.
            if ((dirtyFlags & 0x78L) != 0L) {
                FieldValidator valueField;
                if (viewModelEmailform != null) {
                    valueField = viewModelEmailform.valueField;
                } else {
                    valueField = null;
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    LiveData valueData;
                    if (valueField != null) {
                        valueData = valueField.value;
                    } else {
                        valueData = null;
                    }
                    updateLiveDataRegistration(3, valueData);
                    if (valueData != null) {
                        value = (String) valueData.getValue();
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    LiveData valueErrorData;
                    if (valueField != null) {
                        valueErrorData = valueField.error;
                    } else {
                        valueErrorData = null;
                    }
                    updateLiveDataRegistration(4, valueErrorData);
                    if (valueErrorData != null) {
                        valueError = (Integer) valueErrorData.getValue();
                    } else {
                        valueError = null;
                    }
                } else {
                    valueError = null;
                }
            } else {
                value = null;
                valueError = null;
            }
            // 0x64: the mapped action state changed, or a new item or the first pass forces a
            // read.
            long actionFlags = dirtyFlags & 0x64L;
            if (actionFlags != 0L) {
                LiveData actionEnabledData;
                if (viewModelEmailform != null) {
                    // Each such pass builds a new Transformations.map LiveData and registers it in
                    // slot 2 in place of the previous one; its value is read as a Boolean below.
                    actionEnabledData = androidx.lifecycle.Transformations.map(viewModelEmailform.source.value, new ListSizeExceeds<>(viewModelEmailform));
                } else {
                    actionEnabledData = null;
                }
                updateLiveDataRegistration(2, actionEnabledData);
                // A null LiveData or a null value unboxes to false.
                boolean actionEnabled = ViewDataBinding.safeUnbox(actionEnabledData != null ? (Boolean) actionEnabledData.getValue() : null);
                if (actionFlags != 0L) {
                    dirtyFlags |= actionEnabled ? 0x100L : 0x80L;
                }
                // Example: true gives alpha 1.0, and false or unknown gives 0.2; this binding
                // changes only the button's alpha, not its enabled state.
                actionAlpha = actionEnabled ? 1.0F : 0.2F;
            } else {
                actionAlpha = 0.0F;
            }
        } else {
            type = null;
            value = null;
            typeError = null;
            valueError = null;
            actionAlpha = 0.0F;
        }
        // Each value-driven view update uses the same mask as its read above, so a view changes
        // only when its value was re-read.
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, value);
        }
        // First pass only: installs the text watcher feeding inputListener and the two click
        // listeners.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, inputListener);
            this.typeInput.setOnClickListener(onTypeClick);
            this.actionButton.setOnClickListener(onClearClick);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            EditText typeText = this.typeInput;
            // label resource of the selected email type
            Integer typeTextRes;
            if (type != null) {
                // The label depends on enum position, so reordering Email.Type constants changes
                // which label shows. Ordinal 0 gives the personal label and 1 the business label;
                // any other ordinal, or no type, clears the field.
                int ordinal = type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        typeTextRes = null;
                    } else {
                        typeTextRes = R.string.home_profile_email_type_business;
                    }
                } else {
                    typeTextRes = R.string.home_profile_email_type_personal;
                }
            } else {
                typeTextRes = null;
            }
            if (typeTextRes != null) {
                // intValue selects the setText(int resId) overload, while setText(null) goes to
                // the CharSequence overload and empties the field.
                typeText.setText(typeTextRes.intValue());
            } else {
                typeText.setText(null);
            }
        }
        // setAlpha exists only from API level 11.
        if ((dirtyFlags & 0x64L) != 0L && getBuildSdkInt() >= 11) {
            this.actionButton.setAlpha(actionAlpha);
        }
        // firstLayout shows the type error and secondLayout the email error; a null error is
        // passed through to setInputError.
        if ((dirtyFlags & 0x61L) != 0L) {
            InputFieldsKt.setInputError(this.firstLayout, typeError);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            InputFieldsKt.setInputError(this.secondLayout, valueError);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable id 8 is the only one this layout accepts; any other id returns false.
        if (8 == variableId) {
            this.viewModel = (ProfileEditViewModel.EmailFormItem) value;
            synchronized (this) {
                // 0x20 is in every read mask, so a new item re-reads all five LiveData and moves
                // every observer to the new item.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the first-pass bit set in the constructor.
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }
}
