/*
 * Binds a phone form row to a PhoneFormItem: the edit text shows the dialling prefix for the
 * country code followed by the number, and the input layout hint names the phone type. Three
 * LiveData slots (0 type, 1 number, 2 code) and setVariable mark dirty bits 0x1, 0x2, 0x4 and 0x8,
 * and the constructor sets 0x10 for the first bind. executeBindings clears the bits under the lock
 * and re-reads only the groups that were touched: mask 0x1e covers the text and mask 0x19 covers
 * the hint.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quabezo.api.models.Phone;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.profile.edit.ProfileEditViewModel.PhoneFormItem;
import app.validation.rules.FieldValidator;

/**
 * The viewModel and inputLayout fields used here are declared in EmailFormBinding; this class adds
 * the phone edit text.
 */
public class PhoneInputBinding extends EmailFormBinding {

    public long dirtyFlags = -1L;
    public final TextInputEditText phoneEditText;

    public PhoneInputBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots with no id map: slot 0 is the root AppInputLayout and slot 1 is the edit text,
        // both found by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private PhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 3, (AppInputLayout) bindings[0]);
        this.phoneEditText = (TextInputEditText) bindings[1];
        this.phoneEditText.setTag(null);
        this.inputLayout.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // The first-bind bit lies in both the 0x1e and 0x19 masks, so the first pass sets both
            // the text and the hint.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the viewModel variable id, and the value must be a PhoneFormItem or the cast
        // throws. Bit 0x8 is in both masks, so a new item refreshes both the text and the hint.
        if (8 == variableId) {
            this.viewModel = (PhoneFormItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // The cast runs before the fieldId check, so the LiveData registered in each slot
                // must be a MediatorLiveData. fieldId 0 means its value changed.
                androidx.lifecycle.MediatorLiveData typeFieldValue = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MediatorLiveData numberFieldValue = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MediatorLiveData codeFieldValue = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhoneFormItem viewModel = this.viewModel;
        String codeFieldGetValue = null;
        String numberFieldGetValue = null;
        Phone.Type typeFieldGetValue = null;

        // 0x1f is the union of every bit; with none set, no field is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The code and the number feed the same text, so a change to either one, or a new
            // item, re-reads both LiveData values.
            if ((dirtyFlags & 0x1eL) != 0) {
                FieldValidator codeField = null;
                FieldValidator numberField = null;
                if (viewModel != null) {
                    // read viewModel.codeField
                    codeField = viewModel.codeField;
                    // read viewModel.numberField
                    numberField = viewModel.numberField;
                }

                LiveData codeFieldValue = null;
                if (codeField != null) {
                    // read viewModel.codeField.value
                    codeFieldValue = codeField.value;
                }
                // Slot numbers here must match the cases in onFieldChange: 2 for code, 1 for
                // number, 0 for type.
                updateLiveDataRegistration(2, codeFieldValue);

                LiveData numberFieldValue = null;
                if (numberField != null) {
                    // read viewModel.numberField.value
                    numberFieldValue = numberField.value;
                }
                updateLiveDataRegistration(1, numberFieldValue);

                if (codeFieldValue != null) {
                    codeFieldGetValue = (String) codeFieldValue.getValue();
                }
                if (numberFieldValue != null) {
                    numberFieldGetValue = (String) numberFieldValue.getValue();
                }
            }
            // The type only drives the hint, so it is re-read on its own change (0x1), on a new
            // item (0x8) or on the first bind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                FieldValidator typeField = null;
                if (viewModel != null) {
                    // read viewModel.typeField
                    typeField = viewModel.typeField;
                }

                LiveData typeFieldValue = null;
                if (typeField != null) {
                    // read viewModel.typeField.value
                    typeFieldValue = typeField.value;
                }
                updateLiveDataRegistration(0, typeFieldValue);

                if (typeFieldValue != null) {
                    typeFieldGetValue = (Phone.Type) typeFieldValue.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            EditText editText = this.phoneEditText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
            StringBuilder builder = new StringBuilder();
            Context context = editText.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "editText.context");
            // country_codes and country_phone_codes are parallel arrays: the prefix for the code
            // at index i is at index i of the second array, so the second array must be at least
            // as long as the first.
            String[] countryCodes = context.getResources().getStringArray(R.array.country_codes);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(countryCodes, "context.resources.getStr\u2026ay(R.array.country_codes)");
            String[] phoneCodes = context.getResources().getStringArray(R.array.country_phone_codes);
            String lowerCode;
            // The code is lowercased before the lookup, so a match needs a lowercase entry in
            // country_codes.
            if (codeFieldGetValue != null) {
                lowerCode = codeFieldGetValue.toLowerCase();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCode, "(this as java.lang.String).toLowerCase()");
            } else {
                lowerCode = null;
            }
            // the dialling prefix sits at the same position as the country code
            int codeIndex = kotlin.collections.ArraysKt.indexOf(countryCodes, lowerCode);
            String phoneCode;
            // A null or unknown code gives index -1 and no prefix. For example, with number "555",
            // a code absent from the list shows just "555", while a code found at index i shows
            // phoneCodes[i] followed by "555".
            if (codeIndex > -1) {
                phoneCode = phoneCodes[codeIndex];
            } else {
                phoneCode = null;
            }
            // Null parts become empty strings, so with no code and no number the field is set to
            // "".
            editText.setText(builder.append(phoneCode == null ? "" : phoneCode).append(numberFieldGetValue == null ? "" : numberFieldGetValue).toString());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            AppInputLayout inputLayout = this.inputLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputLayout, "inputLayout");
            Integer labelRes = null;
            if (typeFieldGetValue != null) {
                // Labels follow Phone.Type ordinals 0 to 6, so reordering or inserting enum
                // constants changes which label each type gets.
                switch (typeFieldGetValue.ordinal()) {
                    case 0:
                        labelRes = R.string.home_profile_phone_label_cell;
                        break;
                    case 1:
                        labelRes = R.string.home_profile_phone_label_home;
                        break;
                    case 2:
                        labelRes = R.string.home_profile_phone_label_work_cell;
                        break;
                    case 3:
                        labelRes = R.string.home_profile_phone_label_work;
                        break;
                    case 4:
                        labelRes = R.string.home_profile_phone_label_fax;
                        break;
                    case 5:
                        labelRes = R.string.home_profile_phone_label_work_fax;
                        break;
                    case 6:
                        labelRes = R.string.home_profile_phone_label_work_other;
                        break;
                    default:
                        break;
                }
            }
            // A null type or an ordinal above 6 leaves labelRes null and clears the hint.
            inputLayout.setHint(labelRes != null ? inputLayout.getResources().getString(labelRes.intValue()) : null);
        }
    }
}
