/*
 * Binds a profile-editing screen's text inputs, header and section views to a ProfileEditViewModel
 * through AndroidX data binding. The constructor takes its views from the array filled by
 * mapBindings, hands the shared ones to DetailsBindingBase and schedules a first pass. setVariable
 * stores the view model. Each observed LiveData reports changes through onFieldChange, which
 * routes to one handler per slot, and the handler sets that slot's bit in mDirtyFlags.
 * executeBindings then takes and clears those bits, re-reads only the LiveData whose bits are set,
 * refreshes their observer registrations and pushes the values into the views. Every read and
 * write of mDirtyFlags sits inside synchronized(this), because change callbacks and the binding
 * pass can interleave.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.edit.FieldFormatters;
import app.profile.edit.ProfileEditViewModel;
import app.support.TextViewUtilsKt;
import app.validation.rules.FieldValidator;
import app.vault.details.DetailsHeaderBinder;

import com.quabezo.api.models.Profile;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

public class ProfileEditBinding2 extends DetailsBindingBase {

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, and
     * mapBindings uses it to place those views. For example, profile_title lands at index 22 and
     * reaches the base constructor as its last AppInputLayout argument, while indices 23 and 24
     * become the tenth and twelfth arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_title, 22);
        sViewsWithIds.put(R.id.profile_first_name, 23);
        sViewsWithIds.put(R.id.profile_last_name, 24);
    }
    /**
     * These views are not held by the base class, and each comes from a fixed index in the
     * bindings array: scrollView 0, container 1, and the text inputs 3, 4, 5, 7, 9, 11 and 13.
     * scrollView only has its tag cleared, while the others receive values in executeBindings.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout container;
    public final TextInputEditText birthdayInput;
    public final TextInputEditText genderInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText titleInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;

    /**
     * One bit per pending update: bits 0 to 16 belong to the LiveData observer slots, bit 17 to a
     * newly set view model and bit 18 to the initial pass. The constructor replaces the all-ones
     * start value with just the initial bit.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 25-entry array, indices 0 to 24. It uses the binding tags
     * in the layout, plus sViewsWithIds for the three views listed there.
     */
    public ProfileEditBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sViewsWithIds));
    }

    private ProfileEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of LiveData observer slots the base class keeps, matching cases 0 to 16
        // in onFieldChange. The argument order has to match the DetailsBindingBase constructor,
        // and each cast expects that array index to hold the named view type.
        super(bindingComponent, root, 17
            , (DetailsHeaderSharingView) bindings[2]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[18]
            , (AppInputLayout) bindings[10]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[20]
            , (AppInputLayout) bindings[8]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[14]
            , (AppInputLayout) bindings[23]
            , (AppInputLayout) bindings[12]
            , (AppInputLayout) bindings[24]
            , (AppInputLayout) bindings[6]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[16]
            , (AppInputLayout) bindings[22]
            );
        // The binding tags were only needed while mapBindings located views, so they are removed
        // once the views are assigned.
        this.headerView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.birthdayInput = (TextInputEditText) bindings[11];
        this.birthdayInput.setTag(null);
        this.genderInput = (TextInputEditText) bindings[13];
        this.genderInput.setTag(null);
        this.firstNameInput = (TextInputEditText) bindings[3];
        this.firstNameInput.setTag(null);
        this.titleInput = (TextInputEditText) bindings[4];
        this.titleInput.setTag(null);
        this.nameInput = (TextInputEditText) bindings[5];
        this.nameInput.setTag(null);
        this.lastNameInput = (TextInputEditText) bindings[7];
        this.lastNameInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[9];
        this.emailInput.setTag(null);
        this.firstRecycler.setTag(null);
        this.firstTitle.setTag(null);
        this.firstLayout.setTag(null);
        this.secondRecycler.setTag(null);
        this.secondTitle.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdRecycler.setTag(null);
        this.thirdTitle.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fourthRecycler.setTag(null);
        this.fourthTitle.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find this instance from the view later.
        root.setTag(R.id.dataBinding, this);
        // Only the initial bit 0x40000 is set here. Every block mask in executeBindings includes
        // it, so the first pass fills every view once, even before a view model is set.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // This schedules the first executeBindings pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            this.detailsViewModel = (ProfileEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstNameText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLastUpdatedDate((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelValidationPendingVisible((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNameValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAddressesSectionHasError((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelBirthdayHasError((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelDefaultLoginHasError((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelGenderValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelMiddleName((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelCompaniesSectionHasError((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelPhonesSectionHasError((LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelLiveModel((LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelEmailsSectionHasError((LiveData) object, fieldId);
            case 13 :
                return onChangeViewModelGenderSectionHasError((LiveData) object, fieldId);
            case 14 :
                return onChangeViewModelDefaultLoginValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 16 :
                return onChangeViewModelTitleName((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: the LiveData observer reports with fieldId 0, which
     * sets bit 1 << slot under the lock and returns true, and any other fieldId changes nothing.
     * Slot 0, bit 0x1, holds titleField.value, whose String goes into firstNameInput.
     */
    private boolean onChangeViewModelFirstNameText(androidx.lifecycle.MediatorLiveData ViewModelFirstNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, holds birthdayField.value. A change reruns the 0x60002 blocks, which read
     * the Date and pass it to FieldFormatters.setDate for birthdayInput.
     */
    private boolean onChangeViewModelLastUpdatedDate(androidx.lifecycle.MediatorLiveData ViewModelLastUpdatedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, holds middleNameError, whose flag goes to setVisible for fourthLayout.
     */
    private boolean onChangeViewModelValidationPendingVisible(LiveData ViewModelValidationPendingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, holds lastNameField.value, whose String is set on nameInput.
     */
    private boolean onChangeViewModelFirstNameValue(androidx.lifecycle.MediatorLiveData ViewModelFirstNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, holds emailsError, which drives thirdRecycler and thirdTitle together.
     */
    private boolean onChangeViewModelAddressesSectionHasError(LiveData ViewModelAddressesSectionHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, holds defaultLoginError, which drives secondLayout.
     */
    private boolean onChangeViewModelBirthdayHasError(LiveData ViewModelBirthdayHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, holds birthdayError, which drives firstLayout.
     */
    private boolean onChangeViewModelDefaultLoginHasError(LiveData ViewModelDefaultLoginHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, holds genderField.value, cast to Profile.Gender and formatted into
     * genderInput.
     */
    private boolean onChangeViewModelGenderValue(androidx.lifecycle.MediatorLiveData ViewModelGenderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, holds middleNameField.value, whose String is set on lastNameInput.
     */
    private boolean onChangeViewModelMiddleName(androidx.lifecycle.MediatorLiveData ViewModelMiddleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, holds genderError, which drives thirdLayout.
     */
    private boolean onChangeViewModelCompaniesSectionHasError(LiveData ViewModelCompaniesSectionHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, holds addressesError, which drives firstRecycler and firstTitle
     * together.
     */
    private boolean onChangeViewModelPhonesSectionHasError(LiveData ViewModelPhonesSectionHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, holds originalItem, whose Profile is handed to
     * DetailsHeaderBinder.bindEntity for headerView.
     */
    private boolean onChangeViewModelLiveModel(LiveData ViewModelLiveModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, holds phonesError, which drives fourthRecycler and fourthTitle
     * together.
     */
    private boolean onChangeViewModelEmailsSectionHasError(LiveData ViewModelEmailsSectionHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, holds companiesError, which drives secondRecycler and secondTitle
     * together.
     */
    private boolean onChangeViewModelGenderSectionHasError(LiveData ViewModelGenderSectionHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, holds defaultLoginField.value, whose String is set on emailInput.
     */
    private boolean onChangeViewModelDefaultLoginValue(androidx.lifecycle.MediatorLiveData ViewModelDefaultLoginValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, holds loading, whose flag goes to setVisible for container.
     */
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, holds firstNameField.value, whose String is set on titleInput.
     */
    private boolean onChangeViewModelTitleName(androidx.lifecycle.MediatorLiveData ViewModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a change arriving while
        // views are being updated sets a fresh bit and triggers another pass, rather than being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass works with the same view model, even if
        // setVariable replaces it meanwhile.
        ProfileEditViewModel detailsViewModel = this.detailsViewModel;
        // These defaults are used when the view model, the field holder or the LiveData is null,
        // or when the LiveData has no value yet: texts, dates, gender and profile become null, and
        // flags become false.
        Date viewModelLastUpdatedDateValue = null;
        boolean viewModelDefaultLoginHasErrorValue = false;
        boolean viewModelPhonesSectionHasErrorValue = false;
        Profile viewModelLiveModelValue = null;
        boolean viewModelGenderSectionHasErrorValue = false;
        boolean viewModelCompaniesSectionHasErrorValue = false;
        boolean viewModelValidationPendingVisibleValue = false;
        String viewModelFirstNameValue = null;
        String viewModelFirstNameTextValue = null;
        boolean viewModelLoadingValue = false;
        String viewModelMiddleNameValue = null;
        String viewModelTitleNameValue = null;
        Profile.Gender viewModelGenderValueValue = null;
        String viewModelDefaultLoginValueValue = null;
        boolean viewModelBirthdayHasErrorValue = false;
        boolean viewModelAddressesSectionHasErrorValue = false;
        boolean viewModelEmailsSectionHasErrorValue = false;

        // 0x7ffff covers bits 0 to 18, so with no bit set the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            if ((dirtyFlags & 0x70000L) != 0) {
                    // In this and every later block, updateLiveDataRegistration runs before the
                    // value is read. It points the slot at the LiveData the current view model
                    // exposes and drops any earlier one, or leaves the slot unobserved when that
                    // LiveData is null.
                    FieldValidator viewModelTitleName = null;
                    if (detailsViewModel != null) {
                        viewModelTitleName = detailsViewModel.firstNameField;
                    }
                    LiveData viewModelTitleNameLive = null;
                    if (viewModelTitleName != null) {
                        viewModelTitleNameLive = viewModelTitleName.value;
                    }
                    updateLiveDataRegistration(16, viewModelTitleNameLive);

                    if (viewModelTitleNameLive != null) {
                        // The value is cast unchecked to String, and a null LiveData leaves the
                        // null default.
                        viewModelTitleNameValue = (String) viewModelTitleNameLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    LiveData<Boolean> viewModelValidationPendingVisible = null;
                    if (detailsViewModel != null) {
                        viewModelValidationPendingVisible = detailsViewModel.middleNameError;
                    }
                    updateLiveDataRegistration(2, viewModelValidationPendingVisible);

                    // safeUnbox turns a missing Boolean into false, so a null LiveData, or one
                    // with no value yet, yields false.
                    viewModelValidationPendingVisibleValue = ViewDataBinding.safeUnbox(viewModelValidationPendingVisible != null ? viewModelValidationPendingVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    FieldValidator viewModelFirstName = null;
                    if (detailsViewModel != null) {
                        viewModelFirstName = detailsViewModel.lastNameField;
                    }
                    LiveData viewModelFirstNameLive = null;
                    if (viewModelFirstName != null) {
                        viewModelFirstNameLive = viewModelFirstName.value;
                    }
                    updateLiveDataRegistration(3, viewModelFirstNameLive);

                    if (viewModelFirstNameLive != null) {
                        viewModelFirstNameValue = (String) viewModelFirstNameLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    LiveData<Boolean> viewModelAddressesSectionHasError = null;
                    if (detailsViewModel != null) {
                        viewModelAddressesSectionHasError = detailsViewModel.emailsError;
                    }
                    updateLiveDataRegistration(4, viewModelAddressesSectionHasError);

                    viewModelAddressesSectionHasErrorValue = ViewDataBinding.safeUnbox(viewModelAddressesSectionHasError != null ? viewModelAddressesSectionHasError.getValue() : null);
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                    LiveData<Boolean> viewModelBirthdayHasError = null;
                    if (detailsViewModel != null) {
                        viewModelBirthdayHasError = detailsViewModel.defaultLoginError;
                    }
                    updateLiveDataRegistration(5, viewModelBirthdayHasError);

                    viewModelBirthdayHasErrorValue = ViewDataBinding.safeUnbox(viewModelBirthdayHasError != null ? viewModelBirthdayHasError.getValue() : null);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                    LiveData<Boolean> viewModelDefaultLoginHasError = null;
                    if (detailsViewModel != null) {
                        viewModelDefaultLoginHasError = detailsViewModel.birthdayError;
                    }
                    updateLiveDataRegistration(6, viewModelDefaultLoginHasError);

                    viewModelDefaultLoginHasErrorValue = ViewDataBinding.safeUnbox(viewModelDefaultLoginHasError != null ? viewModelDefaultLoginHasError.getValue() : null);
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                    LiveData<Boolean> viewModelCompaniesSectionHasError = null;
                    if (detailsViewModel != null) {
                        viewModelCompaniesSectionHasError = detailsViewModel.genderError;
                    }
                    updateLiveDataRegistration(9, viewModelCompaniesSectionHasError);

                    viewModelCompaniesSectionHasErrorValue = ViewDataBinding.safeUnbox(viewModelCompaniesSectionHasError != null ? viewModelCompaniesSectionHasError.getValue() : null);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                    LiveData<Boolean> viewModelPhonesSectionHasError = null;
                    if (detailsViewModel != null) {
                        viewModelPhonesSectionHasError = detailsViewModel.addressesError;
                    }
                    updateLiveDataRegistration(10, viewModelPhonesSectionHasError);

                    viewModelPhonesSectionHasErrorValue = ViewDataBinding.safeUnbox(viewModelPhonesSectionHasError != null ? viewModelPhonesSectionHasError.getValue() : null);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    LiveData<Profile> viewModelLiveModel = null;
                    if (detailsViewModel != null) {
                        // originalItem is typed LiveData<Profile>, so no cast is needed, and a
                        // null value reaches the header binder as null.
                        viewModelLiveModel = detailsViewModel.originalItem;
                    }
                    updateLiveDataRegistration(11, viewModelLiveModel);

                    if (viewModelLiveModel != null) {
                        viewModelLiveModelValue = viewModelLiveModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    LiveData<Boolean> viewModelEmailsSectionHasError = null;
                    if (detailsViewModel != null) {
                        viewModelEmailsSectionHasError = detailsViewModel.phonesError;
                    }
                    updateLiveDataRegistration(12, viewModelEmailsSectionHasError);

                    viewModelEmailsSectionHasErrorValue = ViewDataBinding.safeUnbox(viewModelEmailsSectionHasError != null ? viewModelEmailsSectionHasError.getValue() : null);
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    FieldValidator viewModelGenderValue = null;
                    if (detailsViewModel != null) {
                        viewModelGenderValue = detailsViewModel.genderField;
                    }
                    LiveData viewModelGenderValueLive = null;
                    if (viewModelGenderValue != null) {
                        viewModelGenderValueLive = viewModelGenderValue.value;
                    }
                    updateLiveDataRegistration(7, viewModelGenderValueLive);

                    if (viewModelGenderValueLive != null) {
                        // A value of any type other than Profile.Gender would throw
                        // ClassCastException here.
                        viewModelGenderValueValue = (Profile.Gender) viewModelGenderValueLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    LiveData<Boolean> viewModelGenderSectionHasError = null;
                    if (detailsViewModel != null) {
                        viewModelGenderSectionHasError = detailsViewModel.companiesError;
                    }
                    updateLiveDataRegistration(13, viewModelGenderSectionHasError);

                    viewModelGenderSectionHasErrorValue = ViewDataBinding.safeUnbox(viewModelGenderSectionHasError != null ? viewModelGenderSectionHasError.getValue() : null);
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                    FieldValidator viewModelFirstNameText = null;
                    if (detailsViewModel != null) {
                        viewModelFirstNameText = detailsViewModel.titleField;
                    }
                    LiveData viewModelFirstNameTextLive = null;
                    if (viewModelFirstNameText != null) {
                        viewModelFirstNameTextLive = viewModelFirstNameText.value;
                    }
                    updateLiveDataRegistration(0, viewModelFirstNameTextLive);

                    if (viewModelFirstNameTextLive != null) {
                        viewModelFirstNameTextValue = (String) viewModelFirstNameTextLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    FieldValidator viewModelDefaultLoginValue = null;
                    if (detailsViewModel != null) {
                        viewModelDefaultLoginValue = detailsViewModel.defaultLoginField;
                    }
                    LiveData viewModelDefaultLoginValueLive = null;
                    if (viewModelDefaultLoginValue != null) {
                        viewModelDefaultLoginValueLive = viewModelDefaultLoginValue.value;
                    }
                    updateLiveDataRegistration(14, viewModelDefaultLoginValueLive);

                    if (viewModelDefaultLoginValueLive != null) {
                        viewModelDefaultLoginValueValue = (String) viewModelDefaultLoginValueLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                    LiveData<Boolean> viewModelLoading = null;
                    if (detailsViewModel != null) {
                        viewModelLoading = detailsViewModel.loading;
                    }
                    updateLiveDataRegistration(15, viewModelLoading);

                    viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                    FieldValidator viewModelMiddleName = null;
                    if (detailsViewModel != null) {
                        viewModelMiddleName = detailsViewModel.middleNameField;
                    }
                    LiveData viewModelMiddleNameLive = null;
                    if (viewModelMiddleName != null) {
                        viewModelMiddleNameLive = viewModelMiddleName.value;
                    }
                    updateLiveDataRegistration(8, viewModelMiddleNameLive);

                    if (viewModelMiddleNameLive != null) {
                        viewModelMiddleNameValue = (String) viewModelMiddleNameLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                    FieldValidator viewModelLastUpdatedDate = null;
                    if (detailsViewModel != null) {
                        viewModelLastUpdatedDate = detailsViewModel.birthdayField;
                    }
                    LiveData viewModelLastUpdatedDateLive = null;
                    if (viewModelLastUpdatedDate != null) {
                        viewModelLastUpdatedDateLive = viewModelLastUpdatedDate.value;
                    }
                    updateLiveDataRegistration(1, viewModelLastUpdatedDateLive);

                    if (viewModelLastUpdatedDateLive != null) {
                        // The birthday value is cast to Date before FieldFormatters.setDate
                        // formats it below.
                        viewModelLastUpdatedDateValue = (Date) viewModelLastUpdatedDateLive.getValue();
                    }
            }
        }
        // The write phase repeats the read masks, so a view is touched only when its value was
        // just recomputed in this pass.
        if ((dirtyFlags & 0x60800L) != 0) {
            DetailsHeaderBinder.bindEntity(this.headerView, viewModelLiveModelValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewUtilsKt.setVisible(this.container, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            FieldFormatters.setDate(this.birthdayInput, viewModelLastUpdatedDateValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            FieldFormatters.setGender(this.genderInput, viewModelGenderValueValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameTextValue);
        }
        // titleInput takes firstNameField's value, and its mask 0x70000 includes slot 16's bit.
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.titleInput, viewModelTitleNameValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelMiddleNameValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelDefaultLoginValueValue);
        }
        // Each section's recycler and title share one flag and change together, while the matching
        // layouts are driven by separate flags.
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewUtilsKt.setVisible(this.firstRecycler, viewModelPhonesSectionHasErrorValue);
            TextViewUtilsKt.setVisible(this.firstTitle, viewModelPhonesSectionHasErrorValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewUtilsKt.setVisible(this.firstLayout, viewModelDefaultLoginHasErrorValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewUtilsKt.setVisible(this.secondRecycler, viewModelGenderSectionHasErrorValue);
            TextViewUtilsKt.setVisible(this.secondTitle, viewModelGenderSectionHasErrorValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewUtilsKt.setVisible(this.secondLayout, viewModelBirthdayHasErrorValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewUtilsKt.setVisible(this.thirdRecycler, viewModelAddressesSectionHasErrorValue);
            TextViewUtilsKt.setVisible(this.thirdTitle, viewModelAddressesSectionHasErrorValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewUtilsKt.setVisible(this.thirdLayout, viewModelCompaniesSectionHasErrorValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewUtilsKt.setVisible(this.fourthLayout, viewModelValidationPendingVisibleValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewUtilsKt.setVisible(this.fourthRecycler, viewModelEmailsSectionHasErrorValue);
            TextViewUtilsKt.setVisible(this.fourthTitle, viewModelEmailsSectionHasErrorValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): detailsViewModel.titleField
        flag 1 (0x2L): detailsViewModel.birthdayField
        flag 2 (0x4L): detailsViewModel.middleNameError
        flag 3 (0x8L): detailsViewModel.lastNameField
        flag 4 (0x10L): detailsViewModel.emailsError
        flag 5 (0x20L): detailsViewModel.defaultLoginError
        flag 6 (0x40L): detailsViewModel.birthdayError
        flag 7 (0x80L): detailsViewModel.genderField
        flag 8 (0x100L): detailsViewModel.middleNameField
        flag 9 (0x200L): detailsViewModel.genderError
        flag 10 (0x400L): detailsViewModel.addressesError
        flag 11 (0x800L): detailsViewModel.originalItem
        flag 12 (0x1000L): detailsViewModel.phonesError
        flag 13 (0x2000L): detailsViewModel.companiesError
        flag 14 (0x4000L): detailsViewModel.defaultLoginField
        flag 15 (0x8000L): detailsViewModel.loading
        flag 16 (0x10000L): detailsViewModel.firstNameField
        flag 17 (0x20000L): detailsViewModel
        flag 18 (0x40000L): initial binding
    flag mapping end*/
}
