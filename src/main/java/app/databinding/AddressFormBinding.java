/*
 * Binds an address entry layout to an AddressFormItem view model in both directions. Text typed
 * into the two address lines, the city and the postal code flows back through inverse listeners
 * into the view model's LiveData values. Taps on the name, type, region and toggle views go
 * through numbered ClickListener instances to onClick, which posts navigation actions or removes
 * the item. The view model's LiveData values and errors are observed in fifteen slots.
 * onFieldChange and setVariable record changes as bits in dirtyFlags, and executeBindings consumes
 * those bits to refresh only the affected views.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.support.TextViewUtilsKt;
import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;
import app.generated.callback.ClickListener;
import app.profile.edit.FieldFormatters;
import app.profile.edit.ProfileEditViewModel;
import app.profile.edit.ProfileEditViewModel.AddressFormItem;
import app.profile.edit.ProfileEditViewModel.FormItem;
import com.quabezo.api.models.Address;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.Pair;

/**
 * Implements ClickHandler so that each ClickListener created in the constructor routes back to
 * onClick with its own id.
 */
public class AddressFormBinding extends AppInputFormBinding implements ClickListener.ClickHandler {
    /**
     * Each inverse listener copies one input's current text into the matching view model LiveData.
     * All four are attached as text watchers only on the first binding pass.
     */
    public InverseBindingListener addressLine1Listener;
    public InverseBindingListener addressLine2Listener;
    public InverseBindingListener cityListener;
    public InverseBindingListener postalCodeListener;
    /**
     * Bit layout: bits 0 to 14 (0x1 to 0x4000) mark the observed LiveData slot with the same local
     * field id, bit 15 (0x8000) marks a new view model and bit 16 (0x10000) marks the initial
     * pass. The -1 start value is replaced by 0x10000 in the constructor. Reads and writes
     * synchronize on this.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener regionClickListener;
    public final View.OnClickListener nameClickListener;
    public final View.OnClickListener buttonClickListener;
    public final View.OnClickListener addressTypeClickListener;

    public final ConstraintLayout rootLayout;
    public final TextInputEditText nameInput;
    public final TextInputEditText addressLine1Input;
    public final TextInputEditText addressLine2Input;
    public final TextInputEditText cityInput;
    public final TextInputEditText addressTypeInput;
    public final TextInputEditText postalCodeInput;
    public final TextInputEditText regionInput;

    public AddressFormBinding(
            DataBindingComponent component,
            View root
    ) {
        // mapBindings fills the 16 view slots that the private constructor then reads by fixed
        // index.
        this(component, root, mapBindings(component, root, 16, null));
    }

    // Receives the views already mapped from the layout by index.
    private AddressFormBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // Passes 15 as the count of observable local fields, which matches the slot ids 0 to 14
        // used by onFieldChange and executeBindings. It also hands the eight inherited layouts and
        // the button to the parent from their fixed slots.
        super(component, root, 15, (AppInputLayout) bindings[8], (AppInputLayout) bindings[12],
                (AppInputLayout) bindings[1], (AppInputLayout) bindings[6], (AppInputLayout) bindings[14],
                (ImageButton) bindings[5], (AppInputLayout) bindings[10], (AppInputLayout) bindings[3]);
        // The listeners read the input fields only when they fire, so they can be created before
        // those fields are assigned below. By the time executeBindings attaches them as watchers,
        // the fields are set.
        addressLine1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(addressLine1Input);
                AddressFormItem vm = viewModel;
                // The edit is dropped when there is no view model, field or LiveData yet, for
                // example before setVariable has run.
                if (vm != null && vm.lineOneField != null && vm.lineOneField.value != null) {
                    vm.lineOneField.value.setValue(text);
                }
            }
        };
        addressLine2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(addressLine2Input);
                AddressFormItem vm = viewModel;
                if (vm != null && vm.lineTwoField != null && vm.lineTwoField.value != null) {
                    vm.lineTwoField.value.setValue(text);
                }
            }
        };
        cityListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(cityInput);
                AddressFormItem vm = viewModel;
                if (vm != null && vm.cityField != null && vm.cityField.value != null) {
                    vm.cityField.value.setValue(text);
                }
            }
        };
        postalCodeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(postalCodeInput);
                AddressFormItem vm = viewModel;
                if (vm != null && vm.zipField != null && vm.zipField.value != null) {
                    vm.zipField.value.setValue(text);
                }
            }
        };

        // Tags are only needed to locate views during mapping, so each bound view has its tag
        // cleared afterwards.
        this.nameLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameInput = (TextInputEditText) bindings[11];
        nameInput.setTag(null);
        addressLine1Input = (TextInputEditText) bindings[13];
        addressLine1Input.setTag(null);
        addressLine2Input = (TextInputEditText) bindings[15];
        addressLine2Input.setTag(null);
        cityInput = (TextInputEditText) bindings[2];
        cityInput.setTag(null);
        addressTypeInput = (TextInputEditText) bindings[4];
        addressTypeInput.setTag(null);
        postalCodeInput = (TextInputEditText) bindings[7];
        postalCodeInput.setTag(null);
        regionInput = (TextInputEditText) bindings[9];
        regionInput.setTag(null);

        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmLayout.setTag(null);
        this.toggleButton.setTag(null);
        this.cardLayout.setTag(null);
        this.formLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        
        // The second argument is the id that onClick receives: region is 3, name is 4, toggle
        // button is 2 and address type is 1.
        regionClickListener = new ClickListener(this, 3);
        nameClickListener = new ClickListener(this, 4);
        buttonClickListener = new ClickListener(this, 2);
        addressTypeClickListener = new ClickListener(this, 1);

        // Marks every binding as dirty for the first pass.
        synchronized (this) {
            // Only bit 16 is set, but every mask in executeBindings includes 0x10000. The first
            // pass therefore reads every value and also runs the listener setup that only this bit
            // triggers.
            dirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id sets bit 1 << id; for example, slot 12 (the zipField value) sets 0x1000.
        // Only fieldId 0 is accepted. Any other fieldId returns false, so no rebind is flagged.
        switch (localFieldId) {
            case 0: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 3: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 4: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 8: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 9: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 10: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 11: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 12: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 13: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 14: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        // Slot ids above 14 are not observed by this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 8 is the view model, and any other id is rejected with false. Bit 0x8000 is
        // part of every value mask, so the next pass rereads every field from the new view model
        // and re-registers its LiveData.
        if (8 == variableId) {
            this.viewModel = (AddressFormItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // Each result below starts as null or false. Each one is only used under a mask that also
        // triggers its computation, so a view is never updated from a value that this pass
        // skipped.
        String cardNameText = null;
        Integer cardErrorResId2 = null;
        Integer cardVisibleResId = null;
        String confirmText = null;
        AddressFormItem vm = this.viewModel;
        Integer formErrorResId = null;
        String nameText = null;
        String addressLine1Text = null;
        Integer securityErrorResId = null;
        Integer passwordErrorResId = null;
        String securityErrorText = null;
        Integer separatorErrorResId = null;
        String formNameText = null;
        Address.Type addressType = null;
        Integer emailErrorResId = null;
        boolean isRegionVisible = false;
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and leads to another pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0x1FFFF covers all 17 bits, so the value reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1FFFFL) != 0) {
            // Each group mask is the union of its two inner masks. For example, 0x1A008 = 0x18008
            // | 0x1A000, so a change in slot 3 or slot 13, a new view model, or the first pass
            // reaches this group. The lineTwoField error uses slot 3 and its value uses slot 13.
            if ((dirtyFlags & 0x1A008L) != 0) {
                FieldValidator zipValidation = vm != null ? vm.lineTwoField : null;
                if ((dirtyFlags & 0x18008L) != 0) {
                    LiveData zipErrorResIdLive = zipValidation != null ? zipValidation.error : null;
                    // Re-points slot 3 at the current error LiveData. After a view model swap, the
                    // old LiveData stops driving this binding and the new one starts.
                    updateLiveDataRegistration(3, zipErrorResIdLive);
                    // The Integer read here is later passed to setInputError for confirmLayout,
                    // and it may be null.
                    cardVisibleResId = zipErrorResIdLive != null ? (Integer) zipErrorResIdLive.getValue() : null;
                }
                if ((dirtyFlags & 0x1A000L) != 0) {
                    LiveData zipLive = zipValidation != null ? zipValidation.value : null;
                    updateLiveDataRegistration(13, zipLive);
                    // This value becomes addressLine2Input's text.
                    nameText = zipLive != null ? (String) zipLive.getValue() : null;
                }
            }
            // zipField: its value in slot 12 goes to postalCodeInput and its error in slot 14 goes
            // to passwordLayout.
            if ((dirtyFlags & 0x1D000L) != 0) {
                FieldValidator separatorValidation = vm != null ? vm.zipField : null;
                if ((dirtyFlags & 0x19000L) != 0) {
                    LiveData separatorLive = separatorValidation != null ? separatorValidation.value : null;
                    updateLiveDataRegistration(12, separatorLive);
                    formNameText = separatorLive != null ? (String) separatorLive.getValue() : null;
                }
                if ((dirtyFlags & 0x1C000L) != 0) {
                    LiveData separatorErrorResLive = separatorValidation != null ? separatorValidation.error : null;
                    updateLiveDataRegistration(14, separatorErrorResLive);
                    separatorErrorResId = separatorErrorResLive != null ? (Integer) separatorErrorResLive.getValue() : null;
                }
            }
            // typeField: its error in slot 2 goes to formLayout, and its value in slot 11 is an
            // Address.Type that becomes a label for addressTypeInput.
            if ((dirtyFlags & 0x18804L) != 0) {
                FieldValidator cityValidation = vm != null ? vm.typeField : null;
                if ((dirtyFlags & 0x18004L) != 0) {
                    LiveData securityTextColorLive = cityValidation != null ? cityValidation.error : null;
                    updateLiveDataRegistration(2, securityTextColorLive);
                    formErrorResId = securityTextColorLive != null ? (Integer) securityTextColorLive.getValue() : null;
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                    LiveData addressTypeLive = cityValidation != null ? cityValidation.value : null;
                    updateLiveDataRegistration(11, addressTypeLive);
                    addressType = addressTypeLive != null ? (Address.Type) addressTypeLive.getValue() : null;
                }
            }
            // stateField: its error in slot 8 goes to cardLayout, and its value in slot 10 feeds
            // nameInput's text together with the country code.
            if ((dirtyFlags & 0x18540L) != 0) {
                FieldValidator regionValidation = vm != null ? vm.stateField : null;
                if ((dirtyFlags & 0x18100L) != 0) {
                    LiveData regionErrorLive = regionValidation != null ? regionValidation.error : null;
                    updateLiveDataRegistration(8, regionErrorLive);
                    securityErrorResId = regionErrorLive != null ? (Integer) regionErrorLive.getValue() : null;
                }
                if ((dirtyFlags & 0x18440L) != 0) {
                    LiveData regionLive = regionValidation != null ? regionValidation.value : null;
                    updateLiveDataRegistration(10, regionLive);
                    confirmText = regionLive != null ? (String) regionLive.getValue() : null;
                }
            }
            // countryCode: its value in slot 6 drives both nameInput and regionInput, and its
            // error in slot 9 goes to nameLayout.
            if ((dirtyFlags & 0x18640L) != 0) {
                FieldValidator countryValidation = vm != null ? vm.countryCode : null;
                // Rereads on a change in slot 6 or slot 10, which is the same mask that rebuilds
                // nameInput from this value and the state value.
                if ((dirtyFlags & 0x18440L) != 0) {
                    LiveData countryLive = countryValidation != null ? countryValidation.value : null;
                    updateLiveDataRegistration(6, countryLive);
                    cardNameText = countryLive != null ? (String) countryLive.getValue() : null;
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    LiveData countryErrorLive = countryValidation != null ? countryValidation.error : null;
                    updateLiveDataRegistration(9, countryErrorLive);
                    cardErrorResId2 = countryErrorLive != null ? (Integer) countryErrorLive.getValue() : null;
                }
            }
            // cityField: its error in slot 1 goes to phoneLayout and its value in slot 5 goes to
            // cityInput.
            if ((dirtyFlags & 0x18022L) != 0) {
                FieldValidator lineOneValidation = vm != null ? vm.cityField : null;
                if ((dirtyFlags & 0x18002L) != 0) {
                    LiveData lineOneErrorLive = lineOneValidation != null ? lineOneValidation.error : null;
                    updateLiveDataRegistration(1, lineOneErrorLive);
                    passwordErrorResId = lineOneErrorLive != null ? (Integer) lineOneErrorLive.getValue() : null;
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                    LiveData lineOneLive = lineOneValidation != null ? lineOneValidation.value : null;
                    updateLiveDataRegistration(5, lineOneLive);
                    securityErrorText = lineOneLive != null ? (String) lineOneLive.getValue() : null;
                }
            }
            // regionOptions in slot 4. safeUnbox turns a missing LiveData or a null value into
            // false before the result sets cardLayout's visibility.
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<Boolean> regionVisibleLive = vm != null ? vm.regionOptions : null;
                updateLiveDataRegistration(4, regionVisibleLive);
                isRegionVisible = ViewDataBinding.safeUnbox(regionVisibleLive != null ? regionVisibleLive.getValue() : null);
            }
            // lineOneField: its value in slot 0 goes to addressLine1Input and its error in slot 7
            // goes to emailLayout. For example, typing in addressLine1Input sets only 0x1, which
            // passes 0x18081 and 0x18001 but not 0x18080. Only the value is reread, and only that
            // input's text is set.
            if ((dirtyFlags & 0x18081L) != 0) {
                FieldValidator lineTwoValidation = vm != null ? vm.lineOneField : null;
                if ((dirtyFlags & 0x18001L) != 0) {
                    LiveData lineTwoLive = lineTwoValidation != null ? lineTwoValidation.value : null;
                    updateLiveDataRegistration(0, lineTwoLive);
                    addressLine1Text = lineTwoLive != null ? (String) lineTwoLive.getValue() : null;
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    LiveData lineTwoErrorLive = lineTwoValidation != null ? lineTwoValidation.error : null;
                    updateLiveDataRegistration(7, lineTwoErrorLive);
                    emailErrorResId = lineTwoErrorLive != null ? (Integer) lineTwoErrorLive.getValue() : null;
                }
            }
        }

        if ((dirtyFlags & 0x18200L) != 0) {
            InputFieldsKt.setInputError(this.nameLayout, cardErrorResId2);
        }

        // Only the first pass attaches the click listeners and text watchers. The listener objects
        // never change, so later passes skip this block.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.nameInput.setOnClickListener(this.nameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.addressLine1Input, null, null, null, this.addressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Input, null, null, null, this.addressLine2Listener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.cityListener);
            this.addressTypeInput.setOnClickListener(this.addressTypeClickListener);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, null, null, this.postalCodeListener);
            this.regionInput.setOnClickListener(this.regionClickListener);
            this.toggleButton.setOnClickListener(this.buttonClickListener);
        }
        
        // nameInput shows the text that FieldFormatters.stateNameForCode builds from the country
        // code value and the state value, using the view's Context.
        if ((dirtyFlags & 0x18440L) != 0) {
            EditText editor = this.nameInput;
            Context ctx = editor.getContext();
            editor.setText(FieldFormatters.stateNameForCode(ctx, cardNameText, confirmText));
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // TextViewBindingAdapter.setText leaves the text alone when it already matches. Text
            // that came from this input through its inverse listener is therefore not written back
            // over itself.
            TextViewBindingAdapter.setText(this.addressLine1Input, addressLine1Text);
        }
        if ((dirtyFlags & 0x1A000L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine2Input, nameText);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, securityErrorText);
        }
        // Maps Address.Type ordinals 0, 1 and 2 to the home, work and other labels. A null type or
        // any other ordinal leaves resId null and clears the text. Reordering the enum constants
        // would change which label each type shows.
        if ((dirtyFlags & 0x18800L) != 0) {
            EditText editor = this.addressTypeInput;
            Integer resId = null;
            if (addressType != null) {
                switch(addressType.ordinal()) {
                    case 0: {
                        resId = R.string.home_profile_address_type_home;
                        break;
                    }
                    case 1: {
                        resId = R.string.home_profile_address_type_work;
                        break;
                    }
                    case 2: {
                        resId = R.string.home_profile_address_type_other;
                        break;
                    }
                }
            }
            if (resId != null) {
                editor.setText(resId.intValue());
            } else {
                editor.setText(null);
            }
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.postalCodeInput, formNameText);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // regionInput's text is set by FieldFormatters from the country code value alone.
            FieldFormatters.setCountryFromCode(this.regionInput, cardNameText);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            InputFieldsKt.setInputError(this.emailLayout, emailErrorResId);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            InputFieldsKt.setInputError(this.phoneLayout, passwordErrorResId);
        }
        if ((dirtyFlags & 0x1C000L) != 0) {
            InputFieldsKt.setInputError(this.passwordLayout, separatorErrorResId);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            InputFieldsKt.setInputError(this.confirmLayout, cardVisibleResId);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            InputFieldsKt.setInputError(this.cardLayout, securityErrorResId);
        }
        // cardLayout takes both the stateField error above and this visibility flag.
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewUtilsKt.setVisible(this.cardLayout, isRegionVisible);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            InputFieldsKt.setInputError(this.formLayout, formErrorResId);
        }
    }

    @Override
    public final void onClick(int which, android.view.View view) {
        // which is the id given to each ClickListener in the constructor. An unknown id falls
        // through with no action.
        switch(which) {
            case 1: {
                // opens the address type picker
                AddressFormItem vm = this.viewModel;
                // Without a view model the tap does nothing.
                if (vm != null) {
                    // The bundle carries vm.indexInList() under the key argument_which, which
                    // identifies this item's position to whatever handles the action.
                    vm.getOwner().postAction(R.id.action_address_type, androidx.core.os.BundleKt.bundleOf(new Pair[]{
                            new Pair<>("argument_which", vm.indexInList())
                    }));
                }
                break;
            }
            case 2: {
                // removes this address from the form
                FormItem vm = this.viewModel;
                if (vm != null) {
                    vm.removeSelf();
                }
                break;
            }
            case 3: {
                // opens the country picker
                AddressFormItem vm = this.viewModel;
                if (vm != null) {
                    // Uses the same bundle key and index as the type picker, with the country
                    // action id.
                    vm.getOwner().postAction(R.id.action_address_country, androidx.core.os.BundleKt.bundleOf(new Pair[]{
                            new Pair<>("argument_which", vm.indexInList())
                    }));
                }
                break;
            }
            case 4: {
                // opens the state picker
                AddressFormItem vm = this.viewModel;
                if (vm != null) {
                    // Uses the same bundle key and index, with the state action id.
                    vm.getOwner().postAction(R.id.action_address_state, androidx.core.os.BundleKt.bundleOf(new Pair[]{
                            new Pair<>("argument_which", vm.indexInList())
                    }));
                }
                break;
            }
        }
    }
}
