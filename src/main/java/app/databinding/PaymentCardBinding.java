/*
 * Binds a payment-card edit screen to a CardViewModel. Card fields, billing address, note, a
 * sharing switch, a header view and the visibility of some layouts all follow LiveData values on
 * the view model. setVariable stores the view model and marks it dirty. executeBindings registers
 * each LiveData under a fixed local field id, and a change to one arrives through onFieldChange,
 * which sets one bit in dirtyFlags. executeBindings then snapshots and clears the bits, rereads
 * only the values whose bits are set, and pushes them to the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.support.TextViewUtilsKt;
import app.ui.cardform.CardFormBindings;
import app.validation.rules.FieldValidator;
import app.vault.details.DetailsHeaderBinder;
import app.vault.payment.card.CardViewModel;

import com.quabezo.api.models.Address;
import com.quabezo.api.models.PaymentCard;
import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.Date;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.util.AppUtils;

public class PaymentCardBinding extends DetailsSharingBinding {
    
    /**
     * Named local field ids for six of the thirteen observed slots. onFieldChange and
     * executeBindings use the same numbers, with the other slots written as literals. A mismatch
     * would route a change to the wrong handler and the wrong dirty bit.
     */
    private static final int LOADING_INDEX_INDEX = 12;
    
    private static final int COLOR_VALIDATOR_INDEX = 1;
    
    private static final int BILLING_ADDRESS_INDEX = 11;
    
    private static final int NOTE_VALIDATOR_INDEX = 4;
    
    private static final int HAS_BILLING_ADDRESS_INDEX_INDEX = 3;
    
    private static final int HAS_NOTE_INDEX = 9;
    
    /**
     * Views known only by id fill slots 14 to 19, after the tagged views in 0 to 13; the twenty
     * slots match the count given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.payment_card_title, 14);
        sViewsWithIds.put(R.id.payment_card_holder_name, 15);
        sViewsWithIds.put(R.id.card_number, 16);
        sViewsWithIds.put(R.id.card_cvv, 17);
        sViewsWithIds.put(R.id.expiration_date, 18);
        sViewsWithIds.put(R.id.color, 19);
    }
    
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final com.google.android.material.textfield.TextInputEditText addressEdit;
    public final com.google.android.material.textfield.TextInputEditText notesEdit;
    public final com.google.android.material.textfield.TextInputEditText titleEdit;
    public final com.google.android.material.textfield.TextInputEditText holderNameEdit;
    public final com.google.android.material.textfield.TextInputEditText numberEdit;
    public final com.google.android.material.textfield.TextInputEditText cvvEdit;
    public final com.google.android.material.textfield.TextInputEditText expirationEdit;
    public final com.google.android.material.textfield.TextInputEditText colorEdit;
    /**
     * The bit layout follows the flag mapping at the end of the class. Every read and write of
     * this field happens inside synchronized(this). The -1 from the initializer is overwritten in
     * the constructor before requestRebind is called.
     */
    public  long dirtyFlags = -1L;
    /**
     * Maps the inflated tree into a twenty-entry array whose slot 0 is the root NestedScrollView.
     */
    public PaymentCardBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views into the bindings array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sViewsWithIds));
    }
    private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData slots (ids 0 to 12) this binding can observe. Each view
        // argument comes from a fixed slot, so reordering views in the layout needs matching slot
        // numbers here.
        super(bindingComponent, root, 13
            , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[9]
            , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[17]
            , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[16]
            , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[19]
            , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[18]
            , (com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView) bindings[2]
            , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[15]
            , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[14]
            );
        // Clearing the tags removes the binding's marker tags from the mapped views.
        this.nameLayout.setTag(null);
        this.sharingView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.addressEdit = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.addressEdit.setTag(null);
        this.notesEdit = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.notesEdit.setTag(null);
        this.titleEdit = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.titleEdit.setTag(null);
        this.holderNameEdit = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.holderNameEdit.setTag(null);
        this.numberEdit = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.numberEdit.setTag(null);
        this.cvvEdit = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.cvvEdit.setTag(null);
        this.expirationEdit = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.expirationEdit.setTag(null);
        this.colorEdit = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.colorEdit.setTag(null);
        this.notesLayout.setTag(null);
        this.sharingSwitch.setTag(null);
        // Linking the root to this binding lets data binding find the binding from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial bit is set. It is part of every mask in executeBindings, so the
                // first pass reads all values and registers all observers.
                dirtyFlags = 0x4000L;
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
    /**
     * Accepts only variable id 8, cast to CardViewModel; a value of another type throws
     * ClassCastException. Any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            this.viewModel = (CardViewModel) variable;
            synchronized(this) {
                // 0x2000 is part of every mask, so a new view model makes the next pass reread all
                // thirteen values and move every registration to the new model's LiveData.
                dirtyFlags |= 0x2000L;
            }
            // Notifies property listeners of this binding that variable 8 changed, before the
            // rebind is scheduled.
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered through updateLiveDataRegistration changes;
        // localFieldId is the slot it was registered under. Returning true makes ViewDataBinding
        // request a rebind. Returning false, for an unknown slot or a non-zero field id, leaves
        // the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelColor((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumber((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHasBillingAddress((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNote((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordProtected((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCardholderName((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelSecurityCode((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelExpirationDate((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelHasNote((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCardLive((LiveData<PaymentCard>) object, fieldId);
            case 11 :
                return onChangeViewModelBillingAddress((MutableLiveData) object, fieldId);
            case LOADING_INDEX_INDEX :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 stands for a change of the whole observable
    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        // Each handler below follows this shape with its own bit. Example: a title change sets
        // 0x1, and on the next pass only the blocks masked with 0x6001 run, rereading the title
        // and setting titleEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(MutableLiveData ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(MutableLiveData ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBillingAddress(LiveData<Boolean> ViewModelHasBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(MutableLiveData ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordProtected(MutableLiveData ViewModelPasswordProtected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardholderName(MutableLiveData ViewModelCardholderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityCode(MutableLiveData ViewModelSecurityCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDate(MutableLiveData ViewModelExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNote(LiveData<Boolean> ViewModelHasNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardLive(LiveData<PaymentCard> ViewModelCardLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit feeds only the header view, through DetailsHeaderBinder.
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingAddress(MutableLiveData ViewModelBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once. With a null view model every value below stays null or false, and those
        // defaults are still pushed to the views whose bits are set.
        CardViewModel viewModel = this.viewModel;
        // The defaults give every view a defined value when the view model or one of its LiveData
        // is missing.
        boolean viewModelHasBillingAddressBoolean = false;
        PaymentCard.Color viewModelColorColor = null;
        String viewModelSecurityCodeInternalGetVal = null;
        String viewModelTitleInternalGetVal = null;
        Date viewModelExpirationDateDate = null;
        boolean viewModelPasswordProtectedBoolean = false;
        Address viewModelBillingAddressAddress = null;
        String viewModelNoteInternalGetVal = null;
        boolean viewModelHasNoteBoolean = false;
        String viewModelCardNumberInternalGetVal = null;
        boolean viewModelLoadingBoolean = false;
        String viewModelCardholderNameInternalGetVal = null;
        PaymentCard viewModelCardLivePaymentCard = null;

        // 0x7fff covers all fifteen bits. With none set the read phase is skipped, and the write
        // phase below, which tests the same masks, also does nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is one field bit plus 0x6000 (the view-model and initial bits). Example: a
            // hasBillingAddress change sets 0x8, and 0x8 & 0x6008 is non-zero, so this block runs
            // while the 0x6001 title block is skipped.
            if ((dirtyFlags & 0x6008L) != 0) {

                    // read viewModel.hasBillingAddress
                    LiveData<Boolean> viewModelHasBillingAddress = (viewModel != null) ? viewModel.hasBillingAddress : null;
                    // Registering under the same slot replaces any observer on a previous
                    // LiveData, and passing null drops the registration.
                    updateLiveDataRegistration(HAS_BILLING_ADDRESS_INDEX_INDEX, viewModelHasBillingAddress);


                    // safeUnbox turns a null or unset value into false.
                    viewModelHasBillingAddressBoolean = ViewDataBinding.safeUnbox(viewModelHasBillingAddress != null ? viewModelHasBillingAddress.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    // read viewModel.color
                    FieldValidator viewModelColor = (viewModel != null) ? viewModel.color : null;
                    // The binding observes the validator's inner value LiveData, not the validator
                    // itself.
                    LiveData viewModelColorValue = (viewModelColor != null) ? viewModelColor.value : null;

                    updateLiveDataRegistration(COLOR_VALIDATOR_INDEX, viewModelColorValue);


                    // A value of another type would throw ClassCastException here, and the same
                    // holds for the String, Date and Address casts below.
                    viewModelColorColor = (viewModelColorValue != null) ? (PaymentCard.Color) viewModelColorValue.getValue() : null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    // read viewModel.securityCode
                    FieldValidator viewModelSecurityCode = (viewModel != null) ? viewModel.securityCode : null;
                    LiveData viewModelSecurityCodeValue = (viewModelSecurityCode != null) ? viewModelSecurityCode.value : null;

                    updateLiveDataRegistration(7, viewModelSecurityCodeValue);


                    viewModelSecurityCodeInternalGetVal = (viewModelSecurityCodeValue != null) ? (String) viewModelSecurityCodeValue.getValue() : null;
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                    // read viewModel.title
                    FieldValidator viewModelTitle = (viewModel != null) ? viewModel.title : null;
                    LiveData viewModelTitleValue = (viewModelTitle != null) ? viewModelTitle.value : null;

                    updateLiveDataRegistration(0, viewModelTitleValue);


                    viewModelTitleInternalGetVal = (viewModelTitleValue != null) ? (String) viewModelTitleValue.getValue() : null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    // read viewModel.expirationDate
                    FieldValidator viewModelExpirationDate = (viewModel != null) ? viewModel.expirationDate : null;
                    LiveData viewModelExpirationDateValue = (viewModelExpirationDate != null) ? viewModelExpirationDate.value : null;

                    updateLiveDataRegistration(8, viewModelExpirationDateValue);


                    viewModelExpirationDateDate = (viewModelExpirationDateValue != null) ? (Date) viewModelExpirationDateValue.getValue() : null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    // read viewModel.passwordProtected
                    FieldValidator viewModelPasswordProtected = (viewModel != null) ? viewModel.passwordProtected : null;
                    LiveData viewModelPasswordProtectedValue = (viewModelPasswordProtected != null) ? viewModelPasswordProtected.value : null;

                    updateLiveDataRegistration(5, viewModelPasswordProtectedValue);


                    viewModelPasswordProtectedBoolean = ViewDataBinding.safeUnbox(viewModelPasswordProtectedValue != null ? (Boolean) viewModelPasswordProtectedValue.getValue() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    // read viewModel.billingAddress
                    FieldValidator viewModelBillingAddress1 = (viewModel != null) ? viewModel.billingAddress : null;
                    LiveData viewModelBillingAddressValue = (viewModelBillingAddress1 != null) ? viewModelBillingAddress1.value : null;

                    updateLiveDataRegistration(BILLING_ADDRESS_INDEX, viewModelBillingAddressValue);


                    viewModelBillingAddressAddress = (viewModelBillingAddressValue != null) ? (Address) viewModelBillingAddressValue.getValue() : null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    // read viewModel.cardholderName
                    FieldValidator viewModelCardholderName = (viewModel != null) ? viewModel.cardholderName : null;
                    LiveData viewModelCardholderNameValue = (viewModelCardholderName != null) ? viewModelCardholderName.value : null;

                    updateLiveDataRegistration(6, viewModelCardholderNameValue);


                    viewModelCardholderNameInternalGetVal = (viewModelCardholderNameValue != null) ? (String) viewModelCardholderNameValue.getValue() : null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    // read viewModel.note
                    FieldValidator viewModelNote = (viewModel != null) ? viewModel.note : null;
                    LiveData viewModelNoteValue = (viewModelNote != null) ? viewModelNote.value : null;

                    updateLiveDataRegistration(NOTE_VALIDATOR_INDEX, viewModelNoteValue);


                    viewModelNoteInternalGetVal = (viewModelNoteValue != null) ? (String) viewModelNoteValue.getValue() : null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    // read viewModel.originalItem
                    LiveData<PaymentCard> viewModelCardLive = (viewModel != null) ? viewModel.originalItem : null;

                    // Slot 10 is routed by onFieldChange to onChangeViewModelCardLive.
                    updateLiveDataRegistration(10, viewModelCardLive);


                    viewModelCardLivePaymentCard = (viewModelCardLive != null) ? viewModelCardLive.getValue() : null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    // read viewModel.hasNote
                    LiveData<Boolean> viewModelHasNote = (viewModel != null) ? viewModel.hasNote : null;

                    updateLiveDataRegistration(HAS_NOTE_INDEX, viewModelHasNote);


                    // hasNote drives the visibility of notesLayout in the write phase.
                    viewModelHasNoteBoolean = ViewDataBinding.safeUnbox(viewModelHasNote != null ? viewModelHasNote.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    // read viewModel.cardNumber
                    FieldValidator viewModelCardNumber = (viewModel != null) ? viewModel.cardNumber : null;
                    LiveData viewModelCardNumberValue = (viewModelCardNumber != null) ? viewModelCardNumber.value : null;

                    updateLiveDataRegistration(2, viewModelCardNumberValue);


                    viewModelCardNumberInternalGetVal = (viewModelCardNumberValue != null) ? (String) viewModelCardNumberValue.getValue() : null;
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    // read viewModel.loading
                    LiveData<Boolean> viewModelLoading = (viewModel != null) ? viewModel.loading : null;

                    updateLiveDataRegistration(LOADING_INDEX_INDEX, viewModelLoading);


                    viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        }
        // Write phase: each view is touched only when its own bit or the view-model or initial bit
        // is set, using the values read above.
        if ((dirtyFlags & 0x6008L) != 0) {
            app.support.TextViewUtilsKt.setVisible(this.nameLayout, viewModelHasBillingAddressBoolean);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The header gets the original card, which is null when there is no view model or
            // originalItem has no value yet.
            app.vault.details.DetailsHeaderBinder.bindEntity(this.sharingView, viewModelCardLivePaymentCard);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The visibility of containerLayout follows the loading value, which is false when
            // unset.
            app.support.TextViewUtilsKt.setVisible(this.containerLayout, viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The address text falls back to an empty string. Example: a null address, or one for
            // which AppUtils.getTitle returns null, yields ""; otherwise that title is shown.
            EditText editText = addressEdit;
            String addressText;
            if (viewModelBillingAddressAddress == null || (addressText = AppUtils.getTitle(viewModelBillingAddressAddress)) == null) {
                addressText = "";
            }
            // Plain setText always replaces the text, whereas TextViewBindingAdapter.setText below
            // skips text equal to what is already shown.
            editText.setText(addressText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(notesEdit, viewModelNoteInternalGetVal);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(titleEdit, viewModelTitleInternalGetVal);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(holderNameEdit, viewModelCardholderNameInternalGetVal);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(numberEdit, viewModelCardNumberInternalGetVal);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(cvvEdit, viewModelSecurityCodeInternalGetVal);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The expiry date and the color go through CardFormBindings, which receive the raw
            // Date and PaymentCard.Color, either of which may be null.
            app.ui.cardform.CardFormBindings.setExpiryDate(expirationEdit, viewModelExpirationDateDate);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            app.ui.cardform.CardFormBindings.setCardColor(colorEdit, viewModelColorColor);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            app.support.TextViewUtilsKt.setVisible(this.notesLayout, viewModelHasNoteBoolean);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The switch follows passwordProtected and is unchecked when that value is null.
            CompoundButtonBindingAdapter.setChecked(this.sharingSwitch, viewModelPasswordProtectedBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.color
        flag 2 (0x4L): viewModel.cardNumber
        flag 3 (0x8L): viewModel.hasBillingAddress
        flag 4 (0x10L): viewModel.note
        flag 5 (0x20L): viewModel.passwordProtected
        flag 6 (0x40L): viewModel.cardholderName
        flag 7 (0x80L): viewModel.securityCode
        flag 8 (0x100L): viewModel.expirationDate
        flag 9 (0x200L): viewModel.hasNote
        flag 10 (0x400L): viewModel.originalItem
        flag 11 (0x800L): viewModel.billingAddress
        flag 12 (0x1000L): viewModel.loading
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): initial binding
    flag mapping end*/
}
