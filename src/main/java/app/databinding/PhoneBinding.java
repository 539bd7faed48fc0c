/*
 * Binds one phone entry of a profile edit form to a PhoneFormItem, observing the value and error
 * of its code, type and number fields through six LiveData slots. User input flows back in three
 * ways. Typing in the number field is pushed straight into numberField.value by an inverse
 * listener. Taps on the code and type fields post actions on the owning ProfileEditViewModel
 * carrying the item's list index, and the clear button asks the item to remove itself.
 * onFieldChange and setVariable set dirtyFlags bits under the lock, and executeBindings takes,
 * clears and applies them.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.generated.callback.ClickListener;
import app.generated.callback.ClickListener.ClickHandler;
import app.profile.edit.ProfileEditViewModel;
import app.profile.edit.ProfileEditViewModel.FormItem;
import app.profile.edit.ProfileEditViewModel.PhoneFormItem;
import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;
import com.quabezo.api.models.Phone;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputEditText;


/**
 * Implements ClickHandler so that each ClickListener created in the constructor calls back into
 * onClick with its own id.
 */
public class PhoneBinding extends InputFieldsBinding implements ClickHandler {
    /**
     * Click id 3, attached to generateButton; it removes the item.
     */
    public final View.OnClickListener clearClickListener;

    /**
     * Click id 1, attached to codeInput.
     */
    public final View.OnClickListener codeClickListener;

    /**
     * Bits 0–5 mark the LiveData slots in this order: code error, type error, code value, type
     * value, number error, number value. Bit 6 (64) marks a new viewModel and bit 7 (128) marks
     * the first bind, which the constructor sets in place of -1.
     */
    public long dirtyFlags = -1L;

    public final TextInputEditText codeInput;

    public final ConstraintLayout container;

    /**
     * Click id 2, attached to typeInput.
     */
    public final View.OnClickListener typeClickListener;

    public final TextInputEditText typeInput;

    public final TextInputEditText phoneInput;

    /**
     * The write-back half of the number field. It reads viewModel at each change, so it follows a
     * swapped item without being reattached. It drops the edit when the item, its numberField or
     * that field's value is null.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newText = TextViewBindingAdapter.getTextString(phoneInput);
            PhoneFormItem itemVm = viewModel;
            boolean notNull = false;
            if (itemVm != null) {
                notNull = true;
            }
            if (notNull) {
                boolean fieldNotNull = false;
                FieldValidator numberVm = itemVm.numberField;
                if (numberVm != null) {
                    fieldNotNull = true;
                }
                if (fieldNotNull) {
                    boolean valueNotNull = false;
                    androidx.lifecycle.MutableLiveData numberValue = numberVm.value;
                    if (numberValue != null) {
                        valueNotNull = true;
                    }
                    if (valueNotNull) {
                        // Setting the value fires slot 5, marks bit 32 and writes the text back
                        // through TextViewBindingAdapter.setText. setText leaves the view alone
                        // when the text is unchanged, so the round trip does not loop. setValue
                        // must run on the main thread, where text change callbacks are delivered.
                        numberValue.setValue(newText);
                    }
                }
            }
        }
    };

    public PhoneBinding(DataBindingComponent component, View view) {
        // mapBindings gathers the layout's 8 views with no id table; the private constructor reads
        // the resulting array by position.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null));
    }

    private PhoneBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 6 passed up is the number of LiveData slots, matching ids 0–5 used in
        // executeBindings and onFieldChange.
        super(component, view, 6, (AppInputLayout) bindings[1], (AppInputLayout) bindings[6], (ImageButton) bindings[5], (AppInputLayout) bindings[3]);
        codeInput = (TextInputEditText) bindings[2];
        emailLayout.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        passwordLayout.setTag(null);
        codeInput.setTag(null);
        generateButton.setTag(null);
        typeInput = (TextInputEditText) bindings[4];
        typeInput.setTag(null);
        phoneInput = (TextInputEditText) bindings[7];
        phoneInput.setTag(null);
        confirmLayout.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // The ids given to these listeners must match the cases in onClick.
        clearClickListener = new ClickListener(this, 3);
        codeClickListener = new ClickListener(this, 1);
        typeClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // Bit 128 alone sets off a full first pass: it is part of every mask, and it is the
            // only bit that wires the listeners.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Handles clicks routed by id. Ids 1 and 2 post an action on the owning ProfileEditViewModel,
     * with a bundle holding the item's position under argument_which; an item whose indexInList
     * returns 2 posts argument_which = 2. Id 3 asks the item to remove itself. With a null
     * viewModel, nothing happens.
     */
    @Override
    public final void onClick(int clickId, View view) {
        boolean payload = false;
        switch (clickId) {
            case 1: {
                PhoneFormItem itemVm = viewModel;
                if (itemVm != null) {
                    payload = true;
                }
                if (payload) {
                    ProfileEditViewModel owner = itemVm.getOwner();
                    kotlin.Pair[] args = new kotlin.Pair[1];
                    Integer index = itemVm.indexInList();
                    args[0] = new kotlin.Pair<>("argument_which", index);
                    owner.postAction(R.id.action_phone_code, androidx.core.os.BundleKt.bundleOf(args));
                }
                break;
            }
            case 2: {
                PhoneFormItem itemVm = viewModel;
                if (itemVm != null) {
                    payload = true;
                }
                if (payload) {
                    ProfileEditViewModel owner = itemVm.getOwner();
                    kotlin.Pair[] args = new kotlin.Pair[1];
                    Integer index = itemVm.indexInList();
                    args[0] = new kotlin.Pair<>("argument_which", index);
                    // Same as the code case, but with the type action id.
                    owner.postAction(R.id.action_phone_type, androidx.core.os.BundleKt.bundleOf(args));
                }
                break;
            }
            case 3: {
                FormItem itemVm = viewModel;
                if (itemVm != null) {
                    payload = true;
                }
                if (payload) {
                    // Removal is left to the item itself; the binding holds no list.
                    itemVm.removeSelf();
                    return;
                }
                break;
            }
        }
    }

    /**
     * Reads and re-registers only the LiveData whose bits are dirty, then writes the results into
     * the views. Each mask adds 192 (128 | 64) to its slot bit, so a new viewModel or the first
     * pass refreshes every view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneFormItem phoneItem = this.viewModel;
        String codeValue = null;
        FieldValidator codeVm = null;
        Integer textId = null;
        String numberValue = null;
        FieldValidator typeVm = null;
        FieldValidator numberVm = null;
        Phone.Type typeValue = null;
        Integer typeError = null;
        Integer numberError = null;
        Integer codeError = null;
        // 255 covers all eight bits. If none is set, every value stays null and no view is
        // written.
        if (((255 & dirtyFlags2) != 0)) {

            // 202 is 128 | 64 | 8 | 2, the union of the type error and type value masks, so
            // typeField is fetched once for both.
            if (((dirtyFlags2 & 202) != 0)) {

                if (phoneItem != null) {
                    typeVm = phoneItem.typeField;
                }


                // 194 is 192 | 2, the type error in slot 1.
                if (((dirtyFlags2 & 194) != 0)) {

                    LiveData typeErrorVm = null;
                    if (typeVm != null) {
                        typeErrorVm = typeVm.error;
                    }
                    // A null field passes null here, which leaves slot 1 unobserved. A new item's
                    // LiveData replaces the old registration.
                    updateLiveDataRegistration(1, typeErrorVm);
                    if (typeErrorVm != null) {
                        typeError = (Integer) typeErrorVm.getValue();
                    } else {
                        typeError = null;
                    }
                } else {
                    typeError = null;
                }


                // 200 is 192 | 8, the type value in slot 3.
                if (((dirtyFlags2 & 200) != 0)) {

                    LiveData typeValueVm = null;
                    if (typeVm != null) {
                        typeValueVm = typeVm.value;
                    }
                    updateLiveDataRegistration(3, typeValueVm);
                    if (typeValueVm != null) {
                        typeValue = (Phone.Type) typeValueVm.getValue();
                    } else {
                        typeValue = null;
                    }
                } else {
                    typeValue = null;
                }
            } else {
                typeError = null;
                typeValue = null;
            }


            // 240 is 192 | 32 | 16, the union of the number error and number value masks.
            if (((dirtyFlags2 & 240) != 0)) {

                if (phoneItem != null) {
                    numberVm = phoneItem.numberField;
                }


                // 208 is 192 | 16, the number error in slot 4.
                if (((dirtyFlags2 & 208) != 0)) {

                    LiveData numberErrorVm = null;
                    if (numberVm != null) {
                        numberErrorVm = numberVm.error;
                    }
                    updateLiveDataRegistration(4, numberErrorVm);
                    if (numberErrorVm != null) {
                        numberError = (Integer) numberErrorVm.getValue();
                    } else {
                        numberError = null;
                    }
                } else {
                    numberError = null;
                }


                // 224 is 192 | 32, the number value in slot 5.
                if (((dirtyFlags2 & 224) != 0)) {

                    LiveData numberValueVm = null;
                    if (numberVm != null) {
                        numberValueVm = numberVm.value;
                    }
                    updateLiveDataRegistration(5, numberValueVm);
                    if (numberValueVm != null) {
                        numberValue = (String) numberValueVm.getValue();
                    } else {
                        numberValue = null;
                    }
                } else {
                    numberValue = null;
                }
            } else {
                numberError = null;
                numberValue = null;
            }


            // 197 is 192 | 4 | 1, the union of the code error and code value masks.
            if (((dirtyFlags2 & 197) != 0)) {

                if (phoneItem != null) {
                    codeVm = phoneItem.codeField;
                }


                // 193 is 192 | 1, the code error in slot 0.
                if (((dirtyFlags2 & 193) != 0)) {

                    LiveData codeErrorVm = null;
                    if (codeVm != null) {
                        codeErrorVm = codeVm.error;
                    }
                    updateLiveDataRegistration(0, codeErrorVm);
                    if (codeErrorVm != null) {
                        codeError = (Integer) codeErrorVm.getValue();
                    } else {
                        codeError = null;
                    }
                } else {
                    codeError = null;
                }


                // 196 is 192 | 4, the code value in slot 2.
                if (((dirtyFlags2 & 196) != 0)) {

                    LiveData codeValueVm = null;
                    if (codeVm != null) {
                        codeValueVm = codeVm.value;
                    }
                    updateLiveDataRegistration(2, codeValueVm);
                    if (codeValueVm != null) {
                        codeValue = (String) codeValueVm.getValue();
                    } else {
                        codeValue = null;
                    }
                } else {
                    codeValue = null;
                }
            } else {
                codeValue = null;
                codeError = null;
            }
        }

        // Only the first pass wires the listeners. They are fixed objects and the text watcher
        // reads the current viewModel itself, so a new item needs no rewiring.
        if (((dirtyFlags2 & 128) != 0)) {

            codeInput.setOnClickListener(codeClickListener);
            typeInput.setOnClickListener(typeClickListener);
            // Only the inverse listener is supplied; the before, on and after text change hooks
            // are null.
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, textWatcher);
            generateButton.setOnClickListener(clearClickListener);
        }


        // Turns the stored country code into its phone prefix. The code is lowercased and looked
        // up in R.array.country_codes, and the entry at the same position of
        // R.array.country_phone_codes is shown.
        if (((dirtyFlags2 & 196) != 0)) {

            TextInputEditText editText = codeInput;
            CharSequence charSequence = null;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");
            Context context = editText.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "editText.context");
            String[] codeLabelList = context.getResources().getStringArray(R.array.country_codes);
            // The two arrays are matched by position, so country_phone_codes needs at least as
            // many entries as country_codes. Otherwise a match near the end would index past it.
            String[] codeList = context.getResources().getStringArray(R.array.country_phone_codes);
            String searchedCountryCode = null;
            if (codeValue != null) {
                searchedCountryCode = codeValue.toLowerCase();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchedCountryCode, "(this as java.lang.String).toLowerCase()");
            }
            // Example: if the lowercased value matches entry 4 of country_codes, position is 4 and
            // entry 4 of country_phone_codes is shown. No match gives -1.
            int position = kotlin.collections.ArraysKt.indexOf(codeLabelList, searchedCountryCode);
            String code = null;
            if (position > -1) {
                code = codeList[position];
            }
            if (code != null) {
                charSequence = code;
            }
            // A missing value or no match sets the field to empty text.
            if (charSequence == null) {
                charSequence = "";
            }
            editText.setText(charSequence);
        }


        // Picks the label by the Phone.Type ordinal, so the order of the enum's constants decides
        // which label is shown.
        if (((dirtyFlags2 & 200) != 0)) {

            TextInputEditText editText = typeInput;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "editText");

            Integer textIdVm = null;
            if (typeValue != null) {
                switch (typeValue.ordinal()) {
                    case 0:
                        textIdVm = R.string.home_profile_phone_type_cell;
                        break;
                    case 1:
                        textIdVm = R.string.home_profile_phone_type_home;
                        break;
                    case 2:
                        textIdVm = R.string.home_profile_phone_type_work_cell;
                        break;
                    case 3:
                        textIdVm = R.string.home_profile_phone_type_work;
                        break;
                    case 4:
                        textIdVm = R.string.home_profile_phone_type_fax;
                        break;
                    case 5:
                        textIdVm = R.string.home_profile_phone_type_work_fax;
                        break;
                    case 6:
                        textIdVm = R.string.home_profile_phone_type_other;
                        break;
                }
            }
            // A null type, or an ordinal above 6, leaves textIdVm null and clears the field.
            textId = textIdVm != null ? textIdVm : null;
            if (textId != null) {
                // The int overload of setText loads the string resource.
                editText.setText(textId.intValue());
            } else {
                editText.setText((CharSequence) null);
            }
        }


        if (((dirtyFlags2 & 224) != 0)) {

            // Writes the number value into the field; the text watcher is what carries edits back.
            TextViewBindingAdapter.setText(phoneInput, numberValue);
        }


        // Errors go to the layouts as follows: the code error to emailLayout, the number error to
        // passwordLayout and the type error to confirmLayout. Each value is passed as is, null
        // included.
        if (((dirtyFlags2 & 193) != 0)) {

            InputFieldsKt.setInputError(emailLayout, codeError);
        }


        if (((dirtyFlags2 & 208) != 0)) {

            InputFieldsKt.setInputError(passwordLayout, numberError);
        }


        if (((dirtyFlags2 & 194) != 0)) {

            InputFieldsKt.setInputError(confirmLayout, typeError);
        }
    }

    /**
     * Reports true while any bit is set, including bit 128 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean flag;
        synchronized (this) {
            flag = (dirtyFlags != 0);
        }
        return flag;
    }

    /**
     * For update code 0, slot n sets bit 1 << n and returns true. Other update codes, and slot ids
     * outside 0–5, return false. Each slot's object is cast to MediatorLiveData, so it must be
     * one. Returning inside the synchronized block releases the lock.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object triggered, int update) {
        switch (fieldId) {
            case 0: {

                androidx.lifecycle.MediatorLiveData liveDataTriggered = (androidx.lifecycle.MediatorLiveData) triggered;
                if ((update == 0)) {

                    synchronized (this) {
                        dirtyFlags |= 0x1;
                        return true;
                    }
                }
                return false;
            }
            case 1: {

                androidx.lifecycle.MediatorLiveData liveDataTriggered = (androidx.lifecycle.MediatorLiveData) triggered;
                if ((update == 0)) {

                    synchronized (this) {
                        dirtyFlags |= 0x2;
                        return true;
                    }
                }
                return false;
            }
            case 2: {

                androidx.lifecycle.MediatorLiveData liveDataTriggered = (androidx.lifecycle.MediatorLiveData) triggered;
                if ((update == 0)) {

                    synchronized (this) {
                        dirtyFlags |= 0x4;
                        return true;
                    }
                }
                return false;
            }
            case 3: {

                androidx.lifecycle.MediatorLiveData liveDataTriggered = (androidx.lifecycle.MediatorLiveData) triggered;
                if ((update == 0)) {

                    synchronized (this) {
                        dirtyFlags |= 0x8;
                        return true;
                    }
                }
                return false;
            }
            case 4: {

                androidx.lifecycle.MediatorLiveData liveDataTriggered = (androidx.lifecycle.MediatorLiveData) triggered;
                if ((update == 0)) {

                    synchronized (this) {
                        dirtyFlags |= 0x10;
                        return true;
                    }
                }
                return false;
            }
            case 5: {

                androidx.lifecycle.MediatorLiveData liveDataTriggered = (androidx.lifecycle.MediatorLiveData) triggered;
                if ((update == 0)) {

                    synchronized (this) {
                        dirtyFlags |= 0x20;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8. The PhoneFormItem is stored, bit 64 makes every field reread,
     * observers of property 8 are notified and a rebind is requested. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if ((8 == variableId)) {
            this.viewModel = (PhoneFormItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            notifyPropertyChanged(8);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
