/*
 * Keeps the identification edit screen in step with an IdentificationEditor view model, in both
 * directions. setVariable() stores the model, sets bit 0x4000 and asks for a rebind.
 * executeBindings() then takes and clears the pending bits under the lock, reads only the LiveData
 * holders whose bits are set, and registers each holder under a local field id. It then writes
 * values, error ids and visibility to the views. When a registered holder changes, onFieldChange()
 * turns its id into one bit, so the next pass refreshes only that view. Three text watchers and
 * three click callbacks, attached on the first pass, send edits and pick requests back to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.support.TextViewUtilsKt;
import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;
import app.generated.callback.ClickListener;
import app.vault.details.DetailsHeaderBinder;
import app.vault.details.DetailsViewModel;
import app.profile.edit.FieldFormatters;
import app.country.dialog.IdentificationEditor;
import com.quabezo.api.models.Identification;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

/**
 * Binds the identification edit screen. Every pass of executeBindings() reads only the view-model values whose
 * dirty bit is set and writes them to the views; three fields also write typed text back.
 */
public class IdentityDetailsBinding extends DetailsHeaderBinding2 implements ClickListener.ClickHandler {

    /**
     * Views that have ids but no binding expression. The only one is the footnote, which goes to
     * slot 15 of the 16-slot array that mapBindings() fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Attached to noteInput only on the first pass (bit 0x8000). If viewModel, placeOfIssue or its
     * value holder is null, the typed text is dropped without any error.
     */
    public InverseBindingListener noteInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setText(noteInput): writes the text back to viewModel.placeOfIssue.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
            // viewModel
            IdentificationEditor viewModel = IdentityDetailsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.placeOfIssue
                FieldValidator viewModelPlaceOfIssue = viewModel.placeOfIssue;
                // Each link is checked on its own, so a view model whose placeOfIssue is not built
                // yet still leaves the edit harmless.
                if ((viewModelPlaceOfIssue) != (null)) {
                    // viewModel.placeOfIssue.value
                    androidx.lifecycle.MutableLiveData viewModelPlaceOfIssueValue = viewModelPlaceOfIssue.value;
                    if (viewModelPlaceOfIssueValue != null) {
                        // Writes to placeOfIssue.value, the same holder executeBindings() reads for noteInput,
                        // so an edit comes back through flag 2.
                        viewModelPlaceOfIssueValue.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Attached to numberInput on the first pass, with the same null chain. Without a view model,
     * typed text is not stored anywhere.
     */
    public InverseBindingListener numberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setText(numberInput): writes the text back to viewModel.title.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(numberInput);
            // viewModel
            IdentificationEditor viewModel = IdentityDetailsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.title
                FieldValidator viewModelTitle = viewModel.title;
                if ((viewModelTitle) != (null)) {
                    // viewModel.title.value
                    androidx.lifecycle.MutableLiveData viewModelTitleValue = viewModelTitle.value;
                    if (viewModelTitleValue != null) {
                        // nameInput and numberInput are crossed with number and title. Each
                        // listener must write the same holder that executeBindings() reads for its view:
                        // numberInput with title.value (flag 0).
                        viewModelTitleValue.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Attached to nameInput on the first pass. Its write raises bit 0x2000 through registration id
     * 13.
     */
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setText(nameInput): writes the text back to viewModel.number.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            IdentificationEditor viewModel = IdentityDetailsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.number
                FieldValidator viewModelNumber = viewModel.number;
                if ((viewModelNumber) != (null)) {
                    // viewModel.number.value
                    androidx.lifecycle.MutableLiveData viewModelNumberValue = viewModelNumber.value;
                    if (viewModelNumberValue != null) {
                        // Triggers onChangeViewModelNumberValue(), so the next executeBindings()
                        // ends by setting this same text on nameInput.
                        viewModelNumberValue.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.title.value
        flag 1 (0x2L): viewModel.issueDate.error
        flag 2 (0x4L): viewModel.placeOfIssue.value
        flag 3 (0x8L): viewModel.documentTypeFlag
        flag 4 (0x10L): viewModel.countryCode.value
        flag 5 (0x20L): viewModel.expirationDate.error
        flag 6 (0x40L): viewModel.expirationDate.value
        flag 7 (0x80L): viewModel.placeOfIssue.error
        flag 8 (0x100L): viewModel.identification
        flag 9 (0x200L): viewModel.countryCode.error
        flag 10 (0x400L): viewModel.number.error
        flag 11 (0x800L): viewModel.issueDate.value
        flag 12 (0x1000L): viewModel.title.error
        flag 13 (0x2000L): viewModel.number.value
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): listeners, set on the first bind
    flag mapping end*/
    public final NestedScrollView scrollView;
    /**
     * Root scroll and content views from slots 0 and 1. They carry no binding expression and are
     * kept only so callers can reach them.
     */
    public final ConstraintLayout contentLayout;
    public final TextInputEditText issueDateInput;
    public final TextInputEditText expirationDateInput;
    public final TextInputEditText numberInput;
    public final TextInputEditText nationalityInput;
    public final TextInputEditText nameInput;
    /**
     * The int given to each ClickListener is the id that onClick() switches on, and it does not
     * follow the field names. mCallback2 carries 3 (expiration date), mCallback3 carries 1
     * (nationality) and mCallback1 carries 2 (issue date).
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    static {
        // The first view handed to the superclass constructor is read from slot 15, so this index
        // and that cast must agree.
        sViewsWithIds.put(R.id.footnote, 15);
    }

    /**
     * mapBindings() walks the view tree into a 16-element array. Slots 0 to 14 come from tagged
     * views and slot 15 from sViewsWithIds; the array then goes to the private constructor.
     */
    public IdentityDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type. If a slot index changes in the layout mapping, the
     * matching cast here must change with it.
     */
    private IdentityDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 14 local fields, ids 0 to 13, one for each observed value in the flag mapping. The ids
        // passed to updateLiveDataRegistration() and handled in onFieldChange() must stay in this range.
        super(bindingComponent, view, 14,
            (View) bindings[15],
            (DetailsHeaderSharingView) bindings[2],
            (AppInputLayout) bindings[13],
            (AppInputLayout) bindings[11],
            (AppInputLayout) bindings[5],
            (AppInputLayout) bindings[7],
            (AppInputLayout) bindings[9],
            (TextInputEditText) bindings[10],
            (AppInputLayout) bindings[3]);
        // Clears the mapping tags that the layout put on each bound view, so no leftover tag stays
        // on them.
        this.sharingView.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.identificationNumber.setTag(null);
        this.notesLayout.setTag(null);
        this.noteInput.setTag(null);
        this.tagsLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.issueDateInput = (TextInputEditText) bindings[12];
        this.issueDateInput.setTag(null);
        this.expirationDateInput = (TextInputEditText) bindings[14];
        this.expirationDateInput.setTag(null);
        this.numberInput = (TextInputEditText) bindings[4];
        this.numberInput.setTag(null);
        this.nationalityInput = (TextInputEditText) bindings[6];
        this.nationalityInput.setTag(null);
        this.nameInput = (TextInputEditText) bindings[8];
        this.nameInput.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from its view.
        view.setTag(R.id.dataBinding,this);
        this.mCallback2 = new ClickListener(this,3);
        this.mCallback3 = new ClickListener(this,1);
        this.mCallback1 = new ClickListener(this,2);
        synchronized (this) {
                // Only the first-bind bit is pending, so the first executeBindings() attaches the listeners. The
                // value bits arrive once a view model is set through setVariable().
                this.mDirtyFlags = 0x8000L;
        }
        // Schedules the first executeBindings(). It attaches the watchers and click listeners even
        // when no view model is set yet.
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Every case does nothing while viewModel is null. Otherwise it posts one action id with a
        // null argument, and the view model decides what opens.
        switch(id) {
            case 1: {
                // viewModel
                IdentificationEditor viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postAction(R.id.action_select_nationality, null);
                }
                break;
            }
            case 2: {
                // viewModel
                IdentificationEditor viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postAction(R.id.action_select_issue_date, null);
                }
                break;
            }
            case 3: {
                // viewModel
                IdentificationEditor viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postAction(R.id.action_select_expiration_date, null);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change reported during this pass
        // therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read below uses the same view model for the whole pass.
        IdentificationEditor viewModel = this.viewModel;
        // Defaults stay in place when a link in a chain is null. A value whose bit is clear also
        // keeps its default, but its view is then not written.
        boolean viewModelDocumentTypeFlagGetValue = false;
        Date viewModelIssueDateValueGetValue = null;
        Date viewModelExpirationDateValueGetValue = null;
        Integer viewModelExpirationDateErrorGetValue = null;
        Integer viewModelNumberErrorGetValue = null;
        String viewModelPlaceOfIssueValueGetValue = null;
        Integer viewModelTitleErrorGetValue = null;
        Integer viewModelIssueDateErrorGetValue = null;
        Identification viewModelIdentificationGetValue = null;
        String viewModelNumberValueGetValue = null;
        Integer viewModelCountryCodeErrorGetValue = null;
        Integer viewModelPlaceOfIssueErrorGetValue = null;
        String viewModelTitleValueGetValue = null;
        String viewModelCountryCodeValueGetValue = null;

        // 0xffff covers all 16 bits. With none set, the read phase is skipped and every write test
        // below also fails.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each mask is the field's own bits plus 0xc000, so the first pass or a new view model
            // re-reads everything. Example: placeOfIssue.error changes and sets 0x80. Then 0xc084
            // & 0x80 is nonzero, so this block runs; 0xc004 & 0x80 is zero, so the value read is
            // skipped; and 0xc080 & 0x80 runs the error read.
            if ((dirtyFlags & 0xc084L) != 0) {
                // read viewModel.placeOfIssue
                FieldValidator viewModelPlaceOfIssue = viewModel != null ? viewModel.placeOfIssue : null;
                if ((dirtyFlags & 0xc004L) != 0) {
                    // read viewModel.placeOfIssue.value
                    LiveData viewModelPlaceOfIssueValue = viewModelPlaceOfIssue != null ? viewModelPlaceOfIssue.value : null;
                    // Local field id 2 matches flag 2 (0x4) and case 2 in onFieldChange(). A new read must
                    // keep the id, bit and case in line.
                    updateLiveDataRegistration(2, viewModelPlaceOfIssueValue);
                    viewModelPlaceOfIssueValueGetValue = viewModelPlaceOfIssueValue != null ? (String) viewModelPlaceOfIssueValue.getValue() : null;
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                    // read viewModel.placeOfIssue.error
                    LiveData viewModelPlaceOfIssueError = viewModelPlaceOfIssue != null ? viewModelPlaceOfIssue.error : null;
                    // Registering again under the same id swaps the observed holder when the view
                    // model was replaced. The id stays tied to one bit.
                    updateLiveDataRegistration(7, viewModelPlaceOfIssueError);
                    viewModelPlaceOfIssueErrorGetValue = viewModelPlaceOfIssueError != null ? (Integer) viewModelPlaceOfIssueError.getValue() : null;
                }
            }
            // 0xe400 joins number.error (0x400) and number.value (0x2000) with 0xc000. 0x2000 is
            // the bit that the nameInput watcher raises.
            if ((dirtyFlags & 0xe400L) != 0) {
                // read viewModel.number
                FieldValidator viewModelNumber = viewModel != null ? viewModel.number : null;
                if ((dirtyFlags & 0xc400L) != 0) {
                    // read viewModel.number.error
                    LiveData viewModelNumberError = viewModelNumber != null ? viewModelNumber.error : null;
                    updateLiveDataRegistration(10, viewModelNumberError);
                    viewModelNumberErrorGetValue = viewModelNumberError != null ? (Integer) viewModelNumberError.getValue() : null;
                }
                if ((dirtyFlags & 0xe000L) != 0) {
                    // read viewModel.number.value
                    LiveData viewModelNumberValue = viewModelNumber != null ? viewModelNumber.value : null;
                    updateLiveDataRegistration(13, viewModelNumberValue);
                    viewModelNumberValueGetValue = viewModelNumberValue != null ? (String) viewModelNumberValue.getValue() : null;
                }
            }
            // countryCode.value (0x10) feeds nationalityInput, and countryCode.error (0x200) feeds
            // passwordLayout.
            if ((dirtyFlags & 0xc210L) != 0) {
                // read viewModel.countryCode
                FieldValidator viewModelCountryCode = viewModel != null ? viewModel.countryCode : null;
                if ((dirtyFlags & 0xc010L) != 0) {
                    // read viewModel.countryCode.value
                    LiveData viewModelCountryCodeValue = viewModelCountryCode != null ? viewModelCountryCode.value : null;
                    updateLiveDataRegistration(4, viewModelCountryCodeValue);
                    viewModelCountryCodeValueGetValue = viewModelCountryCodeValue != null ? (String) viewModelCountryCodeValue.getValue() : null;
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                    // read viewModel.countryCode.error
                    LiveData viewModelCountryCodeError = viewModelCountryCode != null ? viewModelCountryCode.error : null;
                    updateLiveDataRegistration(9, viewModelCountryCodeError);
                    viewModelCountryCodeErrorGetValue = viewModelCountryCodeError != null ? (Integer) viewModelCountryCodeError.getValue() : null;
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                // read viewModel.documentTypeFlag
                LiveData viewModelDocumentTypeFlag = viewModel != null ? viewModel.documentTypeFlag : null;
                updateLiveDataRegistration(3, viewModelDocumentTypeFlag);
                // safeUnbox turns a null Boolean, from a missing view model or an unset value,
                // into false.
                viewModelDocumentTypeFlagGetValue = ViewDataBinding.safeUnbox(viewModelDocumentTypeFlag != null ? (Boolean) viewModelDocumentTypeFlag.getValue() : null);
            }
            // expirationDate.error (0x20) goes to nameLayout, and expirationDate.value (0x40) goes
            // to expirationDateInput.
            if ((dirtyFlags & 0xc060L) != 0) {
                // read viewModel.expirationDate
                FieldValidator viewModelExpirationDate = viewModel != null ? viewModel.expirationDate : null;
                if ((dirtyFlags & 0xc020L) != 0) {
                    // read viewModel.expirationDate.error
                    LiveData viewModelExpirationDateError = viewModelExpirationDate != null ? viewModelExpirationDate.error : null;
                    updateLiveDataRegistration(5, viewModelExpirationDateError);
                    viewModelExpirationDateErrorGetValue = viewModelExpirationDateError != null ? (Integer) viewModelExpirationDateError.getValue() : null;
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                    // read viewModel.expirationDate.value
                    LiveData viewModelExpirationDateValue = viewModelExpirationDate != null ? viewModelExpirationDate.value : null;
                    updateLiveDataRegistration(6, viewModelExpirationDateValue);
                    viewModelExpirationDateValueGetValue = viewModelExpirationDateValue != null ? (Date) viewModelExpirationDateValue.getValue() : null;
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                // read viewModel.identification
                LiveData<Identification> viewModelIdentification = viewModel != null ? viewModel.identification : null;
                // identification is typed LiveData<Identification>, so no cast is needed on
                // getValue(). Its id 8 matches flag 8 (0x100).
                updateLiveDataRegistration(8, viewModelIdentification);
                viewModelIdentificationGetValue = viewModelIdentification != null ? viewModelIdentification.getValue() : null;
            }
            // 0xd001 is 0x8000 | 0x4000 | title.error (0x1000) | title.value (0x1).
            if ((dirtyFlags & 0xd001L) != 0) {
                // read viewModel.title
                FieldValidator viewModelTitle = viewModel != null ? viewModel.title : null;
                if ((dirtyFlags & 0xc001L) != 0) {
                    // read viewModel.title.value
                    LiveData viewModelTitleValue = viewModelTitle != null ? viewModelTitle.value : null;
                    updateLiveDataRegistration(0, viewModelTitleValue);
                    viewModelTitleValueGetValue = viewModelTitleValue != null ? (String) viewModelTitleValue.getValue() : null;
                }
                if ((dirtyFlags & 0xd000L) != 0) {
                    // read viewModel.title.error
                    LiveData viewModelTitleError = viewModelTitle != null ? viewModelTitle.error : null;
                    updateLiveDataRegistration(12, viewModelTitleError);
                    viewModelTitleErrorGetValue = viewModelTitleError != null ? (Integer) viewModelTitleError.getValue() : null;
                }
            }
            // 0xc802 combines issueDate.error (0x2) and issueDate.value (0x800) with 0xc000.
            if ((dirtyFlags & 0xc802L) != 0) {
                // read viewModel.issueDate
                FieldValidator viewModelIssueDate = viewModel != null ? viewModel.issueDate : null;
                if ((dirtyFlags & 0xc002L) != 0) {
                    // read viewModel.issueDate.error
                    LiveData viewModelIssueDateError = viewModelIssueDate != null ? viewModelIssueDate.error : null;
                    updateLiveDataRegistration(1, viewModelIssueDateError);
                    viewModelIssueDateErrorGetValue = viewModelIssueDateError != null ? (Integer) viewModelIssueDateError.getValue() : null;
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                    // read viewModel.issueDate.value
                    LiveData viewModelIssueDateValue = viewModelIssueDate != null ? viewModelIssueDate.value : null;
                    updateLiveDataRegistration(11, viewModelIssueDateValue);
                    viewModelIssueDateValueGetValue = viewModelIssueDateValue != null ? (Date) viewModelIssueDateValue.getValue() : null;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc100L) != 0) {
            // bindEntity receives null when either the view model or its identification holder is
            // absent.
            DetailsHeaderBinder.bindEntity(this.sharingView, viewModelIdentificationGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Error targets are chosen by flag, not by layout name: nameLayout shows
            // expirationDate.error (flag 5), emailLayout issueDate, passwordLayout countryCode,
            // identificationNumber number, notesLayout placeOfIssue, tagsLayout title.
            InputFieldsKt.setInputError(this.nameLayout, viewModelExpirationDateErrorGetValue);
        }
        // One Boolean drives the visibility of nameLayout, emailLayout and notesLayout. The other
        // three layouts have no visibility binding.
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewUtilsKt.setVisible(this.nameLayout, viewModelDocumentTypeFlagGetValue);
            TextViewUtilsKt.setVisible(this.emailLayout, viewModelDocumentTypeFlagGetValue);
            TextViewUtilsKt.setVisible(this.notesLayout, viewModelDocumentTypeFlagGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            InputFieldsKt.setInputError(this.emailLayout, viewModelIssueDateErrorGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            InputFieldsKt.setInputError(this.passwordLayout, viewModelCountryCodeErrorGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            InputFieldsKt.setInputError(this.identificationNumber, viewModelNumberErrorGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            InputFieldsKt.setInputError(this.notesLayout, viewModelPlaceOfIssueErrorGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // noteInput shows placeOfIssue.value. The adapter's setText leaves the view alone when
            // the text is unchanged, which stops the watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.noteInput, viewModelPlaceOfIssueValueGetValue);
        }
        // Bit 0x8000 is set only in the constructor, so watchers and click listeners are attached
        // once. On that pass, noteInput's text is set above before its watcher is attached here.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputandroidTextAttrChanged);
            this.issueDateInput.setOnClickListener(mCallback1);
            this.expirationDateInput.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, numberInputandroidTextAttrChanged);
            // nationalityInput gets no text watcher. Its text changes only through this click
            // callback (id 1) and the countryCode write below.
            this.nationalityInput.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            InputFieldsKt.setInputError(this.tagsLayout, viewModelTitleErrorGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // Receives the Date from issueDate.value, or null when the chain is empty.
            FieldFormatters.setDate(this.issueDateInput, viewModelIssueDateValueGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            FieldFormatters.setDate(this.expirationDateInput, viewModelExpirationDateValueGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.numberInput, viewModelTitleValueGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            FieldFormatters.setCountryFromCode(this.nationalityInput, viewModelCountryCodeValueGetValue);
        }
        // Last write of the pass. nameInput receives number.value, which closes the loop with its
        // watcher.
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNumberValueGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including 0x8000 before the first pass has run.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this with the id a holder was registered under. Ids 0 to 13 each go
        // to one handler that sets one bit; any other id returns false.
        switch(localFieldId) {
            case 0: {
                return onChangeViewModelTitleValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIssueDateError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelPlaceOfIssueValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 3: {
                // documentTypeFlag is cast to androidx.lifecycle.MutableLiveData while the others use androidx.lifecycle.MediatorLiveData, and
                // identification uses LiveData. Each cast must match the holder type that was
                // passed to updateLiveDataRegistration() for that id.
                return onChangeViewModelDocumentTypeFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeViewModelCountryCodeValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 5: {
                return onChangeViewModelExpirationDateError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 6: {
                return onChangeViewModelExpirationDateValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 7: {
                return onChangeViewModelPlaceOfIssueError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 8: {
                return onChangeViewModelIdentification((LiveData) object, fieldId);
            }
            case 9: {
                return onChangeViewModelCountryCodeError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 10: {
                return onChangeViewModelNumberError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 11: {
                return onChangeViewModelIssueDateValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 12: {
                return onChangeViewModelTitleError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
            case 13: {
                return onChangeViewModelNumberValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, so the next pass reads one holder. LiveData observers
     * report fieldId 0. Any other fieldId leaves the flags alone and returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelTitleValue(androidx.lifecycle.MediatorLiveData ViewModelTitleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIssueDateError(androidx.lifecycle.MediatorLiveData ViewModelIssueDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceOfIssueValue(androidx.lifecycle.MediatorLiveData ViewModelPlaceOfIssueValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentTypeFlag(androidx.lifecycle.MutableLiveData ViewModelDocumentTypeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodeValue(androidx.lifecycle.MediatorLiveData ViewModelCountryCodeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDateError(androidx.lifecycle.MediatorLiveData ViewModelExpirationDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDateValue(androidx.lifecycle.MediatorLiveData ViewModelExpirationDateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceOfIssueError(androidx.lifecycle.MediatorLiveData ViewModelPlaceOfIssueError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Takes plain LiveData, matching the type registered under id 8. Apart from that it works like
     * the rest and sets 0x100.
     */
    private boolean onChangeViewModelIdentification(LiveData ViewModelIdentification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodeError(androidx.lifecycle.MediatorLiveData ViewModelCountryCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberError(androidx.lifecycle.MediatorLiveData ViewModelNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIssueDateValue(androidx.lifecycle.MediatorLiveData ViewModelIssueDateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleError(androidx.lifecycle.MediatorLiveData ViewModelTitleError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberValue(androidx.lifecycle.MediatorLiveData ViewModelNumberValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and it is stored as the view model. Any other id returns
        // false, so the caller can tell the variable was not taken.
        if (8 == variableId) {
            this.viewModel = (IdentificationEditor) variable;
            synchronized(this) {
                // 0x4000 is in every read mask, so the next pass re-reads and re-registers each
                // holder of the new model under the same ids.
                mDirtyFlags |= 0x4000L;
            }
            // Notifies observers of property id 8 before the rebind is requested.
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
