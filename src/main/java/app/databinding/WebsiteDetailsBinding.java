/*
 * Keeps the website detail screen in step with a WebsiteEditViewModel by watching nine of its
 * LiveData values and pushing them into the title, URL, username, password and notes fields, the
 * header, the content visibility and the sharing switch. Each watched value owns one bit of
 * dirtyFlags; onFieldChange sets that bit and executeBindings reads and clears the mask, then
 * refreshes only the views whose bits are set. Setting the model through setVariable sets bit
 * 0x200, and the constructor starts with 0x400. Both bits appear in every mask executeBindings
 * tests, so either of them refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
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

import app.vault.details.DetailsHeaderBinder;
import app.vault.login.WebsiteEditViewModel;
import app.support.TextViewUtilsKt;
import app.validation.rules.FieldValidator;

public class WebsiteDetailsBinding extends SharingBindingBase {
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final TextInputEditText notesInput;
    public final TextInputEditText passwordInput;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final TextInputEditText titleInput;
    public final AutoCompleteTextView urlInput;
    public final TextInputEditText usernameInput;

    /**
     * Bit mask of pending changes; read and cleared inside synchronized blocks.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps four view ids to slots 10 to 13 of the fourteen-slot array filled by mapBindings; slots
     * 0 to 9 are located in the layout by other means.
     */
    public static final SparseIntArray VIEW_ID_INDEX;
    static {
        SparseIntArray index = new SparseIntArray();
        index.put(R.id.website_title, 10);
        index.put(R.id.website_url, 11);
        index.put(R.id.website_username, 12);
        index.put(R.id.website_password, 13);

        VIEW_ID_INDEX = index;
    }

    /**
     * Builds the fourteen-slot view array first, then hands it to the private constructor so the
     * final fields can be assigned from it.
     */
    public WebsiteDetailsBinding (DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, VIEW_ID_INDEX));
    }

    private WebsiteDetailsBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 9 matches the nine LiveData registration ids, 0 to 8, used in executeBindings
        // and dispatched in onFieldChange.
        super(/*bindingComponent=*/bindingComponent,
              /*root=*/root,
              /*localFieldCount=*/9,
              /*sharingView=*/(DetailsHeaderSharingView) bindings[2],
              /*firstInputLayout=*/(AppInputLayout) bindings[7],
              /*lastInputLayout=*/(AppInputLayout) bindings[13],
              /*sharingSwitch=*/(SwitchMaterial) bindings[9],
              /*titleLayout=*/(AppInputLayout) bindings[10],
              /*urlLayout=*/(AppInputLayout) bindings[11],
              /*usernameLayout=*/(AppInputLayout) bindings[12]);
        // Each setTag(null) clears a tag the layout placed on a bound view once that view has been
        // found.
        this.sharingView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleInput = (TextInputEditText) bindings[3];
        this.titleInput.setTag(null);
        this.urlInput = (AutoCompleteTextView) bindings[4];
        this.urlInput.setTag(null);
        this.usernameInput = (TextInputEditText) bindings[5];
        this.usernameInput.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[6];
        this.passwordInput.setTag(null);
        this.notesInput = (TextInputEditText) bindings[8];
        this.notesInput.setTag(null);
        this.firstInputLayout.setTag(null);
        this.sharingSwitch.setTag(null);
        // Attaching this binding to the root lets the runtime find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // Seeding the mask with 0x400, a bit that every test in executeBindings includes, makes
        // the first pass read all nine values and fill every view.
        synchronized(this) {
            dirtyFlags = 0x400L;
        }

        // Schedules the first pass instead of binding at once.
        requestRebind();
    }

    /**
     * Use this to execute bindings in two phases.
     * First phase:
     *  - defines changes in data for both live data and observable objects.
     *  - defines values fed into UI methods.
     * Second phase:
     *  - UI is updated based on first phase.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // Copying the mask and zeroing it under the same lock means a change that arrives while
        // views are updated sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model may be null; every read below then yields null or false, and registering a
        // null LiveData leaves that slot with nothing observed.
        WebsiteEditViewModel sharingSettings = this.sharingSettings;
        boolean viewModelContentVisibleValueGet = false;
        boolean viewModelNoteHasTextValueGet = false;
        boolean viewModelPasswordProtectedValue = false;
        Website viewModelWebsiteLiveValueGet = null;
        String viewModelFieldUsernameValue = null;
        String viewModelFieldPasswordValue = null;
        String viewModelFieldTitleValue = null;
        String viewModelFieldLoginUrlValue = null;
        String viewModelFieldNoteValue = null;
        // Bits 0x1 to 0x400 together form 0x7ff, so any pending change enters this reading phase.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: a change to the value behind hasOriginalItem sets 0x100; 0x100 & 0x700 is
            // nonzero, so only this read and the content visibility update run.
            if ((dirtyFlags & 0x700L) != 0) {
                // read sharingSettings.contentVisible
                LiveData<Boolean> sharingSettingsContentVisible = null;

                if (sharingSettings != null) {
                    sharingSettingsContentVisible = sharingSettings.getHasOriginalItem();
                }
                // Registering under id 8 routes later changes of this LiveData to onFieldChange
                // case 8, which sets 0x100.
                updateLiveDataRegistration(8, sharingSettingsContentVisible);

                // read sharingSettings.contentVisible.getValue()
                viewModelContentVisibleValueGet = ViewDataBinding.safeUnbox(sharingSettingsContentVisible != null ? sharingSettingsContentVisible.getValue() : null);
            }
            // Bit 0x4 together with the shared 0x600 bits; this value drives the visibility of
            // firstInputLayout further down.
            if ((dirtyFlags & 0x604L) != 0) {
                // read sharingSettings.noteHasText
                LiveData<Boolean> sharingSettingsNoteHasText = null;

                if (sharingSettings != null) {
                    sharingSettingsNoteHasText = sharingSettings.noteHasText;
                }
                updateLiveDataRegistration(2, sharingSettingsNoteHasText);

                // read sharingSettings.noteHasText.getValue()
                viewModelNoteHasTextValueGet = ViewDataBinding.safeUnbox(sharingSettingsNoteHasText != null ? sharingSettingsNoteHasText.getValue() : null);
            }
            // The original item feeds the header; registration id 3 pairs with bit 0x8.
            if ((dirtyFlags & 0x608L) != 0) {
                // read sharingSettings.websiteLive
                LiveData<Website> sharingSettingsWebsiteLive = null;

                if (sharingSettings != null) {
                    sharingSettingsWebsiteLive = sharingSettings.originalItem;
                }
                updateLiveDataRegistration(3, sharingSettingsWebsiteLive);

                // read sharingSettings.websiteLive.getValue()
                if (sharingSettingsWebsiteLive != null) {
                    viewModelWebsiteLiveValueGet = sharingSettingsWebsiteLive.getValue();
                }
            }
            // Only the value LiveData of passwordProtected is observed, under id 6 and bit 0x40,
            // and a null Boolean unboxes to false, leaving the switch unchecked.
            if ((dirtyFlags & 0x640L) != 0) {
                // read sharingSettings.passwordProtected
                FieldValidator sharingSettingsPasswordProtected = null;

                if (sharingSettings != null) {
                    sharingSettingsPasswordProtected = sharingSettings.passwordProtected;
                }
                LiveData sharingSettingsPasswordProtectedValue = null;

                if (sharingSettingsPasswordProtected != null) {
                    sharingSettingsPasswordProtectedValue = sharingSettingsPasswordProtected.value;
                }
                updateLiveDataRegistration(6, sharingSettingsPasswordProtectedValue);

                // read sharingSettings.passwordProtected.value.getValue()
                viewModelPasswordProtectedValue = ViewDataBinding.safeUnbox(sharingSettingsPasswordProtectedValue != null ? (Boolean) sharingSettingsPasswordProtectedValue.getValue() : null);
            }
            // Username value, id 7 and bit 0x80.
            if ((dirtyFlags & 0x680L) != 0) {
                // read sharingSettings.username
                FieldValidator sharingSettingsUsername = null;

                if (sharingSettings != null) {
                    sharingSettingsUsername = sharingSettings.username;
                }
                LiveData sharingSettingsUsernameValue = null;

                if (sharingSettingsUsername != null) {
                    sharingSettingsUsernameValue = sharingSettingsUsername.value;
                }
                updateLiveDataRegistration(7, sharingSettingsUsernameValue);

                // read sharingSettings.username.value.getValue()
                if (sharingSettingsUsernameValue != null) {
                    viewModelFieldUsernameValue = (String) sharingSettingsUsernameValue.getValue();
                }
            }
            // Password value, id 1 and bit 0x2.
            if ((dirtyFlags & 0x602L) != 0) {
                // read sharingSettings.password
                FieldValidator sharingSettingsPassword = null;

                if (sharingSettings != null) {
                    sharingSettingsPassword = sharingSettings.password;
                }
                LiveData sharingSettingsPasswordValue = null;

                if (sharingSettingsPassword != null) {
                    sharingSettingsPasswordValue = sharingSettingsPassword.value;
                }
                updateLiveDataRegistration(1, sharingSettingsPasswordValue);

                // read sharingSettings.password.value.getValue()
                if (sharingSettingsPasswordValue != null) {
                    viewModelFieldPasswordValue = (String) sharingSettingsPasswordValue.getValue();
                }
            }
            // Title value, id 0 and bit 0x1.
            if ((dirtyFlags & 0x601L) != 0) {
                // read sharingSettings.title
                FieldValidator sharingSettingsTitle = null;

                if (sharingSettings != null) {
                    sharingSettingsTitle = sharingSettings.title;
                }
                LiveData sharingSettingsTitleValue = null;

                if (sharingSettingsTitle != null) {
                    sharingSettingsTitleValue = sharingSettingsTitle.value;
                }
                updateLiveDataRegistration(0, sharingSettingsTitleValue);

                // read sharingSettings.title.value.getValue()
                if (sharingSettingsTitleValue != null) {
                    viewModelFieldTitleValue = (String) sharingSettingsTitleValue.getValue();
                }
            }
            // Login URL value, id 4 and bit 0x10.
            if ((dirtyFlags & 0x610L) != 0) {
                // read sharingSettings.loginUrl
                FieldValidator sharingSettingsLoginUrl = null;

                if (sharingSettings != null) {
                    sharingSettingsLoginUrl = sharingSettings.loginUrl;
                }
                LiveData sharingSettingsLoginUrlValue = null;

                if (sharingSettingsLoginUrl != null) {
                    sharingSettingsLoginUrlValue = sharingSettingsLoginUrl.value;
                }
                updateLiveDataRegistration(4, sharingSettingsLoginUrlValue);

                // read sharingSettings.loginUrl.value.getValue()
                if (sharingSettingsLoginUrlValue != null) {
                    viewModelFieldLoginUrlValue = (String) sharingSettingsLoginUrlValue.getValue();
                }
            }
            // Note value, id 5 and bit 0x20.
            if ((dirtyFlags & 0x620L) != 0) {
                // read sharingSettings.note
                FieldValidator sharingSettingsNote = null;

                if (sharingSettings != null) {
                    sharingSettingsNote = sharingSettings.note;
                }
                LiveData sharingSettingsNoteValue = null;

                if (sharingSettingsNote != null) {
                    sharingSettingsNoteValue = sharingSettingsNote.value;
                }
                updateLiveDataRegistration(5, sharingSettingsNoteValue);

                // read sharingSettings.note.value.getValue()
                if (sharingSettingsNoteValue != null) {
                    viewModelFieldNoteValue = (String) sharingSettingsNoteValue.getValue();
                }
            }
        }
        // The second phase writes to views with the same masks as the reads, so a view is touched
        // only when the value it shows was read in this pass.
        if ((dirtyFlags & 0x608L) != 0) {

            DetailsHeaderBinder.bindEntity(this.sharingView, viewModelWebsiteLiveValueGet);
        }
        // Shows or hides the whole content layout from hasOriginalItem.
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewUtilsKt.setVisible(this.contentLayout, viewModelContentVisibleValueGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // A null title from a missing model or LiveData is passed on to the text adapter as
            // is.
            TextViewBindingAdapter.setText(this.titleInput, viewModelFieldTitleValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.urlInput, viewModelFieldLoginUrlValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.usernameInput, viewModelFieldUsernameValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelFieldPasswordValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.notesInput, viewModelFieldNoteValue);
        }
        // The first input layout's visibility follows noteHasText, not the note text itself.
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewUtilsKt.setVisible(this.firstInputLayout, viewModelNoteHasTextValueGet);
        }
        // Checks the sharing switch from passwordProtected, false when the value is missing.
        if ((dirtyFlags & 0x640L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.sharingSwitch, viewModelPasswordProtectedValue);
        }
    }

    /**
     * @return true if changes are pending; false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the seed 0x400 before the first pass, counts as pending.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Used to mark a flag with given index as dirty.
     * @param localFieldId The index to flag as dirty.
     * @return true if an action was taken; false otherwise.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a registration id used in executeBindings and forwards to a handler
        // that sets that id's bit; unknown ids return false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSharingSettingsTitleError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeSharingSettingsPasswordError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeSharingSettingsNoteHasText((LiveData) object, fieldId);
            case 3 :
                return onChangeSharingSettingsWebsiteLive((LiveData) object, fieldId);
            case 4 :
                return onChangeSharingSettingsLoginUrlError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeSharingSettingsNoteError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeSharingSettingsPasswordProtectedError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 7 :
                return onChangeSharingSettingsUsernameError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 8 :
                return onChangeSharingSettingsContentVisible((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharingSettingsTitleError(androidx.lifecycle.MediatorLiveData SharingSettingsTitleError, int fieldId) {
        // A field id of 0 means the whole LiveData value changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingSettingsPasswordError(androidx.lifecycle.MediatorLiveData SharingSettingsPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingSettingsNoteHasText(LiveData SharingSettingsNoteHasText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingSettingsWebsiteLive(LiveData SharingSettingsWebsiteLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingSettingsLoginUrlError(androidx.lifecycle.MediatorLiveData SharingSettingsLoginUrlError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingSettingsNoteError(androidx.lifecycle.MediatorLiveData SharingSettingsNoteError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingSettingsPasswordProtectedError(androidx.lifecycle.MediatorLiveData SharingSettingsPasswordProtectedError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingSettingsUsernameError(androidx.lifecycle.MediatorLiveData SharingSettingsUsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets 0x100, which only the content visibility read and update test besides the shared
     * 0x600 bits.
     */
    private boolean onChangeSharingSettingsContentVisible(LiveData SharingSettingsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 8 is accepted; it stores the model and sets 0x200, which every mask
        // includes, so the next pass re-reads all nine values and re-registers them against the
        // new model.
        if (8 == variableId) {
            this.sharingSettings = (WebsiteEditViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            // Notifies observers of this binding that variable 8 changed, then schedules the
            // rebind.
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns the same result as hasPendingBindings.
     */
    public boolean hasPendingBindingsPlaceholderGuard() {
        return hasPendingBindings();
    }
}
