/*
 * Binds a login-item edit screen to the WebsiteEditViewModel held in headerState, in both
 * directions. executeBindings reads six value LiveData, five error LiveData and the saved Website
 * LiveData, and registers an observer on each under a fixed slot from 0 to 11. onFieldChange turns
 * a change in slot n into bit n of mDirtyFlags, and the next executeBindings pass rereads only the
 * sources whose bits are set and pushes them into the text fields, the switch, the error setters
 * and the sharing header. In the other direction, six InverseBindingListener fields, attached on
 * the first pass only, copy user edits back into the matching value LiveData. Changes to
 * mDirtyFlags after its field initializer happen inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quabezo.api.models.Website;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;
import app.vault.details.DetailsHeaderBinder;
import app.vault.login.WebsiteEditViewModel;

/**
 * Binding class for the edit layout. The views passed to the super constructor are reached through
 * inherited fields such as sharingHeader, toggleSwitch, urlInput, nameInput, passwordInput,
 * websiteUrl and emailInput, and headerState is also inherited: this class assigns and reads it
 * but does not declare it.
 */
public class DetailsViewBinding extends DetailsBinding2 {
    /**
     * Maps a view id to its index in the array built by mapBindings. Only footnote is registered,
     * at index 14, and the static block below fills it once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Two-way binding listeners: push edited view values back into the view model.
    public InverseBindingListener firstTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Reads the current text of usernameInput and stores it in
                    // headerState.password.value. executeBindings fills this same view from that
                    // value under bit 0x40, so the view and the password validator's value stay
                    // paired in both directions.
                    String textVal = TextViewBindingAdapter.getTextString(usernameInput);
                    app.vault.login.WebsiteEditViewModel headerStateVal = headerState;
                    boolean headerStateJavaLangObjectNull = false;
                    boolean headerStatePassword1 = false;
                    boolean headerStatePasswordValue2 = false;
                    // Each link in headerState, then the validator, then its value LiveData is
                    // checked for null. If any link is missing the edit is dropped silently and
                    // nothing else changes, for example before setVariable has supplied a view
                    // model.
                    headerStateJavaLangObjectNull = (headerStateVal) != (null);
                    if (headerStateJavaLangObjectNull) {

                        app.validation.rules.FieldValidator headerStatePassword = null;
                        androidx.lifecycle.MutableLiveData headerStatePasswordValue = null;
                        headerStatePassword = headerStateVal.password;

                        headerStatePassword1 = (headerStatePassword) != (null);
                        if (headerStatePassword1) {


                            headerStatePasswordValue = headerStatePassword.value;

                            headerStatePasswordValue2 = (headerStatePasswordValue) != (null);
                            if (headerStatePasswordValue2) {
                                // setValue notifies the observer registered in slot 6, which sets
                                // bit 0x40 and schedules a rebind. On that pass
                                // TextViewBindingAdapter.setText finds the text unchanged and
                                // leaves the view alone, so the edit does not loop back.
                                // MutableLiveData.setValue must run on the main thread, and text
                                // watchers fire there.
                                headerStatePasswordValue.setValue(((String) (textVal)));
                            }
                        }
                    }
                }
            };
    /**
     * Same pattern as the first listener: text typed into passwordInputLayout goes to
     * headerState.note.value, the source observed in slot 2 under bit 0x4.
     */
    public InverseBindingListener secondTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textVal = TextViewBindingAdapter.getTextString(passwordInputLayout);
                    app.vault.login.WebsiteEditViewModel headerStateVal = headerState;
                    boolean headerStateJavaLangObjectNull = false;
                    boolean headerStateNote1 = false;
                    boolean headerStateNoteValue2 = false;
                    headerStateJavaLangObjectNull = (headerStateVal) != (null);
                    if (headerStateJavaLangObjectNull) {

                        app.validation.rules.FieldValidator headerStateNote = null;
                        androidx.lifecycle.MutableLiveData headerStateNoteValue = null;
                        headerStateNote = headerStateVal.note;

                        headerStateNote1 = (headerStateNote) != (null);
                        if (headerStateNote1) {


                            headerStateNoteValue = headerStateNote.value;

                            headerStateNoteValue2 = (headerStateNoteValue) != (null);
                            if (headerStateNoteValue2) {
                                headerStateNoteValue.setValue(((String) (textVal)));
                            }
                        }
                    }
                }
            };
    /**
     * Text typed into urlInputLayout goes to headerState.title.value, the source observed in slot
     * 0 under bit 0x1. This is the only listener that reaches its validator through a field named
     * differently from the local variables.
     */
    public InverseBindingListener thirdTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textVal = TextViewBindingAdapter.getTextString(urlInputLayout);
                    app.vault.login.WebsiteEditViewModel headerStateVal = headerState;
                    boolean headerStateJavaLangObjectNull = false;
                    boolean headerStateName1 = false;
                    boolean headerStateNameValue2 = false;
                    headerStateJavaLangObjectNull = (headerStateVal) != (null);
                    if (headerStateJavaLangObjectNull) {

                        app.validation.rules.FieldValidator headerStateName = null;
                        androidx.lifecycle.MutableLiveData headerStateNameValue = null;
                        headerStateName = headerStateVal.title;

                        headerStateName1 = (headerStateName) != (null);
                        if (headerStateName1) {


                            headerStateNameValue = headerStateName.value;

                            headerStateNameValue2 = (headerStateNameValue) != (null);
                            if (headerStateNameValue2) {
                                headerStateNameValue.setValue(((String) (textVal)));
                            }
                        }
                    }
                }
            };
    /**
     * Text in websiteDropdown, whether typed or picked from its suggestions, goes to
     * headerState.loginUrl.value, observed in slot 9 under bit 0x200.
     */
    public InverseBindingListener fourthTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textVal = TextViewBindingAdapter.getTextString(websiteDropdown);
                    app.vault.login.WebsiteEditViewModel headerStateVal = headerState;
                    boolean headerStateJavaLangObjectNull = false;
                    boolean headerStateLoginUrl1 = false;
                    boolean headerStateLoginUrlValue2 = false;
                    headerStateJavaLangObjectNull = (headerStateVal) != (null);
                    if (headerStateJavaLangObjectNull) {

                        app.validation.rules.FieldValidator headerStateLoginUrl = null;
                        androidx.lifecycle.MutableLiveData headerStateLoginUrlValue = null;
                        headerStateLoginUrl = headerStateVal.loginUrl;

                        headerStateLoginUrl1 = (headerStateLoginUrl) != (null);
                        if (headerStateLoginUrl1) {


                            headerStateLoginUrlValue = headerStateLoginUrl.value;

                            headerStateLoginUrlValue2 = (headerStateLoginUrlValue) != (null);
                            if (headerStateLoginUrlValue2) {
                                headerStateLoginUrlValue.setValue(((String) (textVal)));
                            }
                        }
                    }
                }
            };
    /**
     * Text typed into notesInputLayout goes to headerState.username.value, observed in slot 4
     * under bit 0x10.
     */
    public InverseBindingListener fifthTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textVal = TextViewBindingAdapter.getTextString(notesInputLayout);
                    app.vault.login.WebsiteEditViewModel headerStateVal = headerState;
                    boolean headerStateJavaLangObjectNull = false;
                    boolean headerStateUsername1 = false;
                    boolean headerStateUsernameValue2 = false;
                    headerStateJavaLangObjectNull = (headerStateVal) != (null);
                    if (headerStateJavaLangObjectNull) {

                        app.validation.rules.FieldValidator headerStateUsername = null;
                        androidx.lifecycle.MutableLiveData headerStateUsernameValue = null;
                        headerStateUsername = headerStateVal.username;

                        headerStateUsername1 = (headerStateUsername) != (null);
                        if (headerStateUsername1) {


                            headerStateUsernameValue = headerStateUsername.value;

                            headerStateUsernameValue2 = (headerStateUsernameValue) != (null);
                            if (headerStateUsernameValue2) {
                                headerStateUsernameValue.setValue(((String) (textVal)));
                            }
                        }
                    }
                }
            };
    /**
     * Copies the checked state of the inherited toggleSwitch into
     * headerState.passwordProtected.value, observed in slot 3 under bit 0x8. It is attached
     * through CompoundButtonBindingAdapter, so it fires on every checked-state change.
     */
    public InverseBindingListener switchListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    boolean switchVal = toggleSwitch.isChecked();
                    app.vault.login.WebsiteEditViewModel headerStateVal = headerState;
                    boolean headerStateJavaLangObjectNull = false;
                    boolean headerStatePasswordProtected1 = false;
                    boolean headerStatePasswordProtectedValue2 = false;
                    headerStateJavaLangObjectNull = (headerStateVal) != (null);
                    if (headerStateJavaLangObjectNull) {

                        app.validation.rules.FieldValidator headerStatePasswordProtected = null;
                        androidx.lifecycle.MutableLiveData headerStatePasswordProtectedValue = null;
                        headerStatePasswordProtected = headerStateVal.passwordProtected;

                        headerStatePasswordProtected1 = (headerStatePasswordProtected) != (null);
                        if (headerStatePasswordProtected1) {


                            headerStatePasswordProtectedValue = headerStatePasswordProtected.value;

                            headerStatePasswordProtectedValue2 =
                                    (headerStatePasswordProtectedValue) != (null);
                            if (headerStatePasswordProtectedValue2) {
                                // The boolean is boxed to a Boolean for the raw MutableLiveData.
                                // The read path in executeBindings uses safeUnbox, so a null value
                                // stored there later shows as unchecked.
                                headerStatePasswordProtectedValue.setValue(((boolean) (switchVal)));
                            }
                        }
                    }
                }
            };

    /**
     * Pending-work bitmask. Bits 0 to 11 each mark one observed LiveData, bit 12 a new
     * headerState, and bit 13 the first pass. Every read mask in executeBindings ORs 0x3000 with
     * its own bits, so a new view model or the first pass refreshes every value. The constructor
     * replaces the -1L initializer with 0x2000.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views are taken straight from the bindings array by index; the constructor lists which
     * index feeds which field.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout containerLayout;
    /**
     * Each of these five text views is bound to one value LiveData in both directions:
     * usernameInput to password, passwordInputLayout to note, urlInputLayout to title,
     * websiteDropdown to loginUrl and notesInputLayout to username.
     */
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInputLayout;
    public final TextInputEditText urlInputLayout;
    public final AutoCompleteTextView websiteDropdown;
    public final TextInputEditText notesInputLayout;

    static {
        // Index 14 is found through its view id. Indexes 0 to 13 are filled by mapBindings from
        // the binding tags in the inflated layout.
        sViewsWithIds.put(R.id.footnote, 14);
    }
    /**
     * Public entry point. It builds the 15-slot bindings array from the inflated root and hands it
     * to the private constructor, which unpacks it by index.
     */
    public DetailsViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }
    private DetailsViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching localFieldId 0 to 11 in onFieldChange.
        // The views at indexes 14, 2, 11, 9, 13, 3, 5 and 7 are passed to the superclass in that
        // order, and the remaining indexes are kept in this class's own fields.
        super(bindingComponent, root, 12, (View) bindings[14], (DetailsHeaderSharingView) bindings[2],
                (AppInputLayout) bindings[11], (AppInputLayout) bindings[9], (SwitchMaterial) bindings[13],
                (AppInputLayout) bindings[3], (AppInputLayout) bindings[5], (AppInputLayout) bindings[7]);
        // Each bound view's tag is cleared once its reference is stored. The root keeps only the
        // binding itself, under R.id.dataBinding.
        this.sharingHeader.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.usernameInput = (TextInputEditText) bindings[10];
        this.usernameInput.setTag(null);
        this.passwordInputLayout = (TextInputEditText) bindings[12];
        this.passwordInputLayout.setTag(null);
        this.urlInputLayout = (TextInputEditText) bindings[4];
        this.urlInputLayout.setTag(null);
        this.websiteDropdown = (AutoCompleteTextView) bindings[6];
        this.websiteDropdown.setTag(null);
        this.notesInputLayout = (TextInputEditText) bindings[8];
        this.notesInputLayout.setTag(null);
        // These six are inherited fields already assigned by the super call above, so their tags
        // are cleared here as well.
        this.urlInput.setTag(null);
        this.nameInput.setTag(null);
        this.toggleSwitch.setTag(null);
        this.passwordInput.setTag(null);
        this.websiteUrl.setTag(null);
        this.emailInput.setTag(null);
        // Storing the binding on the root lets the data binding library find this object again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets only the initial-binding bit. Because each read mask includes 0x2000, the first
        // executeBindings pass reads every source, and it also installs the inverse listeners.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to schedule the first executeBindings pass rather than running it
        // inline in the constructor.
        requestRebind();
    }
    /**
     * True while any dirty bit is set. This binding has no child bindings, so it checks nothing
     * else.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted. It stores the object as headerState, sets bit 0x1000 so
     * every read mask matches, notifies observers of property 8 and schedules a rebind. Any other
     * id changes nothing and returns false. A null view model is accepted; the next pass then
     * unregisters every slot and binds null or false to every view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            this.headerState = (app.vault.login.WebsiteEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called by the base class when an observer registered under localFieldId reports a change.
     * Slot n is routed to the handler that sets bit n, and a true result makes the base class
     * schedule a rebind. Slots outside 0 to 11 fall through and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderStateNameLiveDataName((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeHeaderStateUsernameErrorLiveDataErrorResId((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeHeaderStateNoteLiveDataName((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeHeaderStatePasswordProtectedLiveDataName((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeHeaderStateUsernameLiveDataName((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeHeaderStatePasswordErrorLiveDataErrorResId((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeHeaderStatePasswordLiveDataName((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 7 :
                return onChangeHeaderStateNoteErrorLiveDataErrorResId((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 8 :
                return onChangeHeaderStateSavedLoginUrlLiveDataName((LiveData) object, fieldId);
            case 9 :
                return onChangeHeaderStateLoginUrlLiveDataName((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 10 :
                return onChangeHeaderStateNameErrorLiveDataErrorResId((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 11 :
                return onChangeHeaderStateLoginUrlErrorLiveDataErrorResId((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, headerState.title.value. This and the handlers below follow one pattern: on
     * fieldId 0, the id that LiveData observers report, they OR their own bit and return true; any
     * other fieldId returns false and marks nothing. The object argument is not used.
     */
    private boolean onChangeHeaderStateNameLiveDataName(androidx.lifecycle.MediatorLiveData HeaderStateNameLiveDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStateUsernameErrorLiveDataErrorResId(androidx.lifecycle.MediatorLiveData HeaderStateUsernameErrorLiveDataErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStateNoteLiveDataName(androidx.lifecycle.MediatorLiveData HeaderStateNoteLiveDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStatePasswordProtectedLiveDataName(androidx.lifecycle.MediatorLiveData HeaderStatePasswordProtectedLiveDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStateUsernameLiveDataName(androidx.lifecycle.MediatorLiveData HeaderStateUsernameLiveDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStatePasswordErrorLiveDataErrorResId(androidx.lifecycle.MediatorLiveData HeaderStatePasswordErrorLiveDataErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStatePasswordLiveDataName(androidx.lifecycle.MediatorLiveData HeaderStatePasswordLiveDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStateNoteErrorLiveDataErrorResId(androidx.lifecycle.MediatorLiveData HeaderStateNoteErrorLiveDataErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 watches headerState.originalItem, the saved Website LiveData, not a validator field.
     * Its bit 0x100 drives only the sharing header.
     */
    private boolean onChangeHeaderStateSavedLoginUrlLiveDataName(LiveData HeaderStateSavedLoginUrlLiveDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStateLoginUrlLiveDataName(androidx.lifecycle.MediatorLiveData HeaderStateLoginUrlLiveDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStateNameErrorLiveDataErrorResId(androidx.lifecycle.MediatorLiveData HeaderStateNameErrorLiveDataErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStateLoginUrlErrorLiveDataErrorResId(androidx.lifecycle.MediatorLiveData HeaderStateLoginUrlErrorLiveDataErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rereads the view-model values for the bits set since the last pass and pushes them into the
     * views. All reads come first, grouped by validator, each under a mask that joins its own bits
     * with 0x3000. Writes follow, each guarded by the same mask as its read, so a view is written
     * only in a pass that reread its source.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one synchronized step means a change that arrives
        // during this pass sets a fresh bit and triggers another pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerStateUsernameLiveDataNameV = null;
        app.validation.rules.FieldValidator headerStateUsername = null;
        LiveData headerStateUsernameErrorLiveDataErrorResId = null;
        LiveData headerStateUsernameName = null;
        app.validation.rules.FieldValidator headerStateLoginUrl = null;
        LiveData headerStateLoginUrlName = null;
        LiveData headerStateLoginUrlErrorLiveDataErrorResId = null;
        LiveData<Website> headerStateSavedLoginUrl = null;
        com.quabezo.api.models.Website headerStateSavedLoginUrlLiveDataName = null;
        java.lang.Integer headerStateNameErrorLiveDataErrorResIdV = null;
        app.validation.rules.FieldValidator headerStatePassword = null;
        LiveData headerStatePasswordErrorLiveDataErrorResId = null;
        LiveData headerStatePasswordName = null;
        app.validation.rules.FieldValidator headerStatePasswordProtected = null;
        LiveData headerStatePasswordProtectedValue = null;
        // headerState is copied into a local once, so the whole pass works against one view model
        // even if setVariable runs meanwhile.
        app.vault.login.WebsiteEditViewModel headerState = this.headerState;
        java.lang.Boolean headerStatePasswordProtectedLiveDataName = null;
        boolean headerStatePasswordProtectedLiveDataNameBooleanB = false;
        java.lang.String headerStatePasswordLiveDataNameV = null;
        java.lang.Integer headerStateLoginUrlErrorLiveDataErrorResIdV = null;
        java.lang.String headerStateLoginUrlLiveDataNameV = null;
        java.lang.Integer headerStatePasswordErrorLiveDataErrorResIdV = null;
        app.validation.rules.FieldValidator headerStateNote = null;
        LiveData headerStateNoteName = null;
        LiveData headerStateNoteErrorLiveDataErrorResId = null;
        java.lang.Integer headerStateUsernameErrorLiveDataErrorResIdV = null;
        java.lang.Integer headerStateNoteErrorLiveDataErrorResIdV = null;
        java.lang.String headerStateNoteLiveDataNameV = null;
        app.validation.rules.FieldValidator headerStateName = null;
        LiveData headerStateNameName = null;
        LiveData headerStateNameErrorLiveDataErrorResId = null;
        java.lang.String headerStateNameLiveDataNameV = null;

        // 0x3fff covers all fourteen bits. With none set, every local stays null or false, and
        // since every write mask below is a subset of it, no view is touched either.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3012 is 0x3000 plus username's error bit 0x2 and value bit 0x10, so the validator
            // is looked up once and shared by both inner blocks. Example: with only 0x10 set,
            // after slot 4 reports a change, the pass enters here, skips the 0x3002 block, rereads
            // username.value in the 0x3010 block, and later reaches setText on notesInputLayout.
            if ((dirtyFlags & 0x3012L) != 0) {
                    if (headerState != null) {
                        // read headerState.username
                        headerStateUsername = headerState.username;
                    }

                if ((dirtyFlags & 0x3002L) != 0) {

                        if (headerStateUsername != null) {
                            // read headerState.username.errorResId
                            headerStateUsernameErrorLiveDataErrorResId = headerStateUsername.error;
                        }
                        // Re-registering on every pass that reads this slot moves the observer to
                        // whatever LiveData the current validator holds, and passing null drops
                        // it. The slot number must match the onFieldChange case that sets bit 0x2,
                        // or changes would mark the wrong bit.
                        updateLiveDataRegistration(1, headerStateUsernameErrorLiveDataErrorResId);


                        if (headerStateUsernameErrorLiveDataErrorResId != null) {
                            // read headerState.username.errorResId.getValue()
                            headerStateUsernameErrorLiveDataErrorResIdV = (Integer) headerStateUsernameErrorLiveDataErrorResId.getValue();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {


                        if (headerStateUsername != null) {
                            // read headerState.username.value
                            headerStateUsernameName = headerStateUsername.value;
                        }
                        updateLiveDataRegistration(4, headerStateUsernameName);


                        if (headerStateUsernameName != null) {
                            // read headerState.username.value.getValue()
                            headerStateUsernameLiveDataNameV = (String) headerStateUsernameName.getValue();
                        }
                }
            }
            // 0x3a00 joins loginUrl's value bit 0x200 and error bit 0x800 with 0x3000.
            if ((dirtyFlags & 0x3a00L) != 0) {
                    if (headerState != null) {
                        // read headerState.loginUrl
                        headerStateLoginUrl = headerState.loginUrl;
                    }

                if ((dirtyFlags & 0x3200L) != 0) {

                        if (headerStateLoginUrl != null) {
                            // read headerState.loginUrl.value
                            headerStateLoginUrlName = headerStateLoginUrl.value;
                        }
                        updateLiveDataRegistration(9, headerStateLoginUrlName);


                        if (headerStateLoginUrlName != null) {
                            // read headerState.loginUrl.value.getValue()
                            headerStateLoginUrlLiveDataNameV = (String) headerStateLoginUrlName.getValue();
                        }
                }
                if ((dirtyFlags & 0x3800L) != 0) {


                        if (headerStateLoginUrl != null) {
                            // read headerState.loginUrl.errorResId
                            headerStateLoginUrlErrorLiveDataErrorResId = headerStateLoginUrl.error;
                        }
                        updateLiveDataRegistration(11, headerStateLoginUrlErrorLiveDataErrorResId);


                        if (headerStateLoginUrlErrorLiveDataErrorResId != null) {
                            // read headerState.loginUrl.errorResId.getValue()
                            headerStateLoginUrlErrorLiveDataErrorResIdV = (Integer) headerStateLoginUrlErrorLiveDataErrorResId.getValue();
                        }
                }
            }
            // passwordProtected is read only through its value LiveData (slot 3, bit 0x8), so this
            // group has no inner split.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (headerState != null) {
                        // read headerState.passwordProtected
                        headerStatePasswordProtected = headerState.passwordProtected;
                    }
                    if (headerStatePasswordProtected != null) {
                        // read headerState.passwordProtected.value
                        headerStatePasswordProtectedValue = headerStatePasswordProtected.value;
                    }
                    updateLiveDataRegistration(3, headerStatePasswordProtectedValue);



                    // A missing validator, LiveData or value leaves the Boolean null. safeUnbox
                    // turns that into false, so the switch shows as unchecked rather than
                    // throwing.
                    if (headerStatePasswordProtectedValue != null) {
                        // read headerState.passwordProtected.value.getValue()
                        headerStatePasswordProtectedLiveDataName = (Boolean) headerStatePasswordProtectedValue.getValue();
                    }


                    // read headerState.passwordProtected.value.getValue().booleanValue()
                    headerStatePasswordProtectedLiveDataNameBooleanB = androidx.databinding.ViewDataBinding.safeUnbox(headerStatePasswordProtectedLiveDataName);
            }
            // 0x3060 joins password's error bit 0x20 and value bit 0x40 with 0x3000.
            if ((dirtyFlags & 0x3060L) != 0) {
                    if (headerState != null) {
                        // read headerState.password
                        headerStatePassword = headerState.password;
                    }

                if ((dirtyFlags & 0x3020L) != 0) {

                        if (headerStatePassword != null) {
                            // read headerState.password.errorResId
                            headerStatePasswordErrorLiveDataErrorResId = headerStatePassword.error;
                        }
                        updateLiveDataRegistration(5, headerStatePasswordErrorLiveDataErrorResId);


                        if (headerStatePasswordErrorLiveDataErrorResId != null) {
                            // read headerState.password.errorResId.getValue()
                            headerStatePasswordErrorLiveDataErrorResIdV = (Integer) headerStatePasswordErrorLiveDataErrorResId.getValue();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {


                        if (headerStatePassword != null) {
                            // read headerState.password.value
                            headerStatePasswordName = headerStatePassword.value;
                        }
                        updateLiveDataRegistration(6, headerStatePasswordName);


                        if (headerStatePasswordName != null) {
                            // read headerState.password.value.getValue()
                            headerStatePasswordLiveDataNameV = (String) headerStatePasswordName.getValue();
                        }
                }
            }
            // 0x3084 joins note's value bit 0x4 and error bit 0x80 with 0x3000.
            if ((dirtyFlags & 0x3084L) != 0) {
                    if (headerState != null) {
                        // read headerState.note
                        headerStateNote = headerState.note;
                    }

                if ((dirtyFlags & 0x3004L) != 0) {

                        if (headerStateNote != null) {
                            // read headerState.note.value
                            headerStateNoteName = headerStateNote.value;
                        }
                        updateLiveDataRegistration(2, headerStateNoteName);


                        if (headerStateNoteName != null) {
                            // read headerState.note.value.getValue()
                            headerStateNoteLiveDataNameV = (String) headerStateNoteName.getValue();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {


                        if (headerStateNote != null) {
                            // read headerState.note.errorResId
                            headerStateNoteErrorLiveDataErrorResId = headerStateNote.error;
                        }
                        updateLiveDataRegistration(7, headerStateNoteErrorLiveDataErrorResId);


                        if (headerStateNoteErrorLiveDataErrorResId != null) {
                            // read headerState.note.errorResId.getValue()
                            headerStateNoteErrorLiveDataErrorResIdV = (Integer) headerStateNoteErrorLiveDataErrorResId.getValue();
                        }
                }
            }
            // The saved-item slot reads headerState.originalItem directly, a LiveData<Website>
            // with no validator in between.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (headerState != null) {
                        // read headerState.savedLoginUrl
                        headerStateSavedLoginUrl = headerState.originalItem;
                    }
                    // Slot 8 must stay in step with case 8 of onFieldChange, which sets bit 0x100,
                    // the bit this block and the header write test.
                    updateLiveDataRegistration(8, headerStateSavedLoginUrl);



                    if (headerStateSavedLoginUrl != null) {
                        // read headerState.savedLoginUrl.getValue()
                        headerStateSavedLoginUrlLiveDataName = headerStateSavedLoginUrl.getValue();
                    }
            }
            // 0x3401 joins the title validator's value bit 0x1 and error bit 0x400 with 0x3000.
            if ((dirtyFlags & 0x3401L) != 0) {
                    if (headerState != null) {
                        // read headerState.name
                        headerStateName = headerState.title;
                    }

                if ((dirtyFlags & 0x3001L) != 0) {

                        if (headerStateName != null) {
                            // read headerState.name.value
                            headerStateNameName = headerStateName.value;
                        }
                        updateLiveDataRegistration(0, headerStateNameName);


                        if (headerStateNameName != null) {
                            // read headerState.name.value.getValue()
                            headerStateNameLiveDataNameV = (String) headerStateNameName.getValue();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {


                        if (headerStateName != null) {
                            // read headerState.name.errorResId
                            headerStateNameErrorLiveDataErrorResId = headerStateName.error;
                        }
                        updateLiveDataRegistration(10, headerStateNameErrorLiveDataErrorResId);


                        if (headerStateNameErrorLiveDataErrorResId != null) {
                            // read headerState.name.errorResId.getValue()
                            headerStateNameErrorLiveDataErrorResIdV = (Integer) headerStateNameErrorLiveDataErrorResId.getValue();
                        }
                }
            }
        }
        // Write phase. Locals left null because some link was null are written as null, so a view
        // loses its old value rather than keeping stale data.
        if ((dirtyFlags & 0x3100L) != 0) {

            // The sharing header receives the saved Website, or null when headerState,
            // originalItem or its value is missing.
            DetailsHeaderBinder.bindEntity(this.sharingHeader, headerStateSavedLoginUrlLiveDataName);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // usernameInput shows password.value. TextViewBindingAdapter.setText skips the call
            // when the text already matches, which keeps the cursor in place after the inverse
            // listener wrote that same text.
            TextViewBindingAdapter.setText(this.usernameInput, headerStatePasswordLiveDataNameV);
        }
        // Listeners are installed only on the initial-binding bit. setVariable never sets that
        // bit, so swapping the view model keeps the same listener objects, and they read
        // headerState at call time.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInputLayout, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.urlInputLayout, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.websiteDropdown, null, null, null, fourthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.notesInputLayout, null, null, null, fifthTextListener);
            // Only the inverse listener is attached to the switch; the null argument means no
            // separate checked-change callback is set.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, switchListener);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInputLayout, headerStateNoteLiveDataNameV);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.urlInputLayout, headerStateNameLiveDataNameV);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.websiteDropdown, headerStateLoginUrlLiveDataNameV);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.notesInputLayout, headerStateUsernameLiveDataNameV);
        }
        // Each error setter receives a nullable Integer resource id from one validator's error
        // LiveData: urlInput gets the note error, nameInput the password error, passwordInput the
        // title error, websiteUrl the loginUrl error and emailInput the username error.
        if ((dirtyFlags & 0x3080L) != 0) {

            InputFieldsKt.setInputError(this.urlInput, headerStateNoteErrorLiveDataErrorResIdV);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            InputFieldsKt.setInputError(this.nameInput, headerStatePasswordErrorLiveDataErrorResIdV);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The adapter changes the checked state only when it differs, so writing the value
            // that switchListener just stored does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, headerStatePasswordProtectedLiveDataNameBooleanB);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            InputFieldsKt.setInputError(this.passwordInput, headerStateNameErrorLiveDataErrorResIdV);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            InputFieldsKt.setInputError(this.websiteUrl, headerStateLoginUrlErrorLiveDataErrorResIdV);
        }
        // Last write. The username error lands on emailInput only when bit 0x2 or one of the
        // 0x3000 bits was set this pass.
        if ((dirtyFlags & 0x3002L) != 0) {

            InputFieldsKt.setInputError(this.emailInput, headerStateUsernameErrorLiveDataErrorResIdV);
        }
    }
    /* flag mapping
        flag 0 (0x1L): headerState.name.value
        flag 1 (0x2L): headerState.username.errorResId
        flag 2 (0x4L): headerState.note.value
        flag 3 (0x8L): headerState.passwordProtected.value
        flag 4 (0x10L): headerState.username.value
        flag 5 (0x20L): headerState.password.errorResId
        flag 6 (0x40L): headerState.password.value
        flag 7 (0x80L): headerState.note.errorResId
        flag 8 (0x100L): headerState.savedLoginUrl
        flag 9 (0x200L): headerState.loginUrl.value
        flag 10 (0x400L): headerState.name.errorResId
        flag 11 (0x800L): headerState.loginUrl.errorResId
        flag 12 (0x1000L): headerState
        flag 13 (0x2000L): initial binding
    flag mapping end*/
}
