/*
 * Binds a private-note editor view model to an edit screen. The screen has title, type, color and
 * content inputs, a password-protection switch, a details header for the original note, and a root
 * layout whose visibility is bound. Each of seven LiveData sources has its own local-field slot
 * and dirty bit, and an emission sets only that bit. Replacing the view model sets 0x80, which
 * every block mask includes. executeBindings snapshots the flags, re-reads and re-registers only
 * the selected LiveData, then pushes the values to the matching views. Bit 0x100 marks the first
 * full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.vault.details.DetailsHeaderBinder;
import app.home.privatenote.PrivateNoteEditorViewModel;
import app.home.privatenote.PrivateNoteResources;
import app.support.TextViewUtilsKt;
import app.validation.rules.FieldValidator;
import com.quabezo.api.models.PrivateNote;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public class PrivateNoteBinding extends DetailsHeaderBinding {

    /**
     * Input layouts that have ids but no bound expressions, placed in slots 8 to 11 of the
     * twelve-slot bindings array in the order title, type, color, note.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.private_note_title, 8);
        sViewsWithIds.put(R.id.private_note_type, 9);
        sViewsWithIds.put(R.id.private_note_color, 10);
        sViewsWithIds.put(R.id.private_note_note, 11);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextInputEditText colorInput;
    public final TextInputEditText noteInput;
    public final TextInputEditText titleInput;
    public final TextInputEditText typeInput;

    public PrivateNoteBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 7 hold the views the layout tags for binding. Slots 8 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }
    private PrivateNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are reserved, matching slots 0 to 6 used by
        // updateLiveDataRegistration and the cases of onFieldChange.
        super(bindingComponent, root, 7
            , (DetailsHeaderSharingView) bindings[2]
            , (AppInputLayout) bindings[10]
            , (AppInputLayout) bindings[11]
            , (SwitchMaterial) bindings[7]
            , (AppInputLayout) bindings[8]
            , (AppInputLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views. The header and switch
        // fields are assigned by the base class.
        this.headerView.setTag(null);
        this.sharingSwitch.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleInput = (TextInputEditText) bindings[3];
        this.titleInput.setTag(null);
        this.typeInput = (TextInputEditText) bindings[4];
        this.typeInput.setTag(null);
        this.colorInput = (TextInputEditText) bindings[5];
        this.colorInput.setTag(null);
        this.noteInput = (TextInputEditText) bindings[6];
        this.noteInput.setTag(null);
        // Storing this instance under R.id.dataBinding lets the library find the binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only bit 0x100 is set, and every block mask below includes it, so the first pass
                // fills every view.
                mDirtyFlags = 0x100L;
        }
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
        // Variable id 8 is the only one accepted. Other ids return false.
        if (8 == variableId) {
            this.mSharingViewModel = (PrivateNoteEditorViewModel) variable;
            synchronized(this) {
                // Bit 0x80 is in every block mask, so a new view model makes all seven LiveData be
                // re-read and each observer move to the new sources.
                mDirtyFlags |= 0x80L;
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
        // Case numbers are the slots given to updateLiveDataRegistration: 0 title, 1 color, 2
        // original item, 3 password protection, 4 type, 5 content, 6 visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeSharingViewModelTitleState((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeSharingViewModelColorState((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeSharingViewModelNoteState((LiveData<PrivateNote>) object, fieldId);
            case 3 :
                return onChangeSharingViewModelPasswordProtectedState((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeSharingViewModelTypeState((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeSharingViewModelContentState((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeSharingViewModelVisibleState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharingViewModelColorState(androidx.lifecycle.MediatorLiveData SharingViewModelColorState, int fieldId) {
        // Field id 0 is the LiveData value change. It sets bit 0x2, which selects only the color
        // block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingViewModelContentState(androidx.lifecycle.MediatorLiveData SharingViewModelContentState, int fieldId) {
        // Bit 0x20 drives the content block, whose value goes into noteInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingViewModelPasswordProtectedState(androidx.lifecycle.MediatorLiveData SharingViewModelPasswordProtectedState, int fieldId) {
        // Bit 0x8 drives the switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingViewModelTitleState(androidx.lifecycle.MediatorLiveData SharingViewModelTitleState, int fieldId) {
        // Bit 0x1 drives titleInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingViewModelTypeState(androidx.lifecycle.MediatorLiveData SharingViewModelTypeState, int fieldId) {
        // Bit 0x10 drives the type name shown in typeInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingViewModelNoteState(LiveData<PrivateNote> SharingViewModelNoteState, int fieldId) {
        // Bit 0x4 drives the details header through the original item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharingViewModelVisibleState(LiveData<Boolean> SharingViewModelVisibleState, int fieldId) {
        // Bit 0x40 drives the root layout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an emission that arrives while views are
            // updated sets new bits and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivateNoteEditorViewModel sharingViewModel = mSharingViewModel;
        String sharingViewModelContentStateValue = null;
        PrivateNote.Type sharingViewModelTypeStateValue = null;
        LiveData<Boolean> sharingViewModelVisibleState = null;
        FieldValidator sharingViewModelTypeState = null;
        LiveData sharingViewModelTypeStateLiveData = null;
        boolean sharingViewModelPasswordProtectedStateValueBoolean = false;
        PrivateNote.Color sharingViewModelColorStateValue = null;
        LiveData<PrivateNote> sharingViewModelNoteState = null;
        FieldValidator sharingViewModelColorState = null;
        LiveData sharingViewModelColorStateLiveData = null;
        FieldValidator sharingViewModelContentState = null;
        LiveData sharingViewModelContentStateLiveData = null;
        FieldValidator sharingViewModelTitleState = null;
        LiveData sharingViewModelTitleStateLiveData = null;
        Boolean sharingViewModelVisibleStateValue = null;
        boolean sharingViewModelVisibleStateValueBoolean = false;
        String sharingViewModelTitleStateValue = null;
        FieldValidator sharingViewModelPasswordProtectedState = null;
        LiveData sharingViewModelPasswordProtectedStateLiveData = null;
        Boolean sharingViewModelPasswordProtectedStateValue = null;
        PrivateNote sharingViewModelNoteStateValue = null;

        // 0x1ff is the union of bits 0 to 8. When no bit is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the title bit with the model and first-pass bits. Example: a title
            // emission leaves flags 0x1, so only this block and the titleInput update run, and the
            // other six LiveData are neither read nor re-registered.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (sharingViewModel != null) {
                        // read sharingViewModel.titleState
                        sharingViewModelTitleState = sharingViewModel.titleState;
                    }
                    if (sharingViewModelTitleState != null) {
                        sharingViewModelTitleStateLiveData = sharingViewModelTitleState.value;
                    }
                    // A null model or validator passes null, so slot 0 stops observing the
                    // previous source.
                    updateLiveDataRegistration(0, sharingViewModelTitleStateLiveData);


                    if (sharingViewModelTitleStateLiveData != null) {
                        // read sharingViewModel.titleState.state.value
                        sharingViewModelTitleStateValue = (String) sharingViewModelTitleStateLiveData.getValue();
                    }
            }
            // 0x182 selects a color emission, a new model or the first pass.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (sharingViewModel != null) {
                        // read sharingViewModel.colorState
                        sharingViewModelColorState = sharingViewModel.colorState;
                    }
                    if (sharingViewModelColorState != null) {
                        sharingViewModelColorStateLiveData = sharingViewModelColorState.value;
                    }
                    updateLiveDataRegistration(1, sharingViewModelColorStateLiveData);


                    if (sharingViewModelColorStateLiveData != null) {
                        // read sharingViewModel.colorState.state.value
                        sharingViewModelColorStateValue = (PrivateNote.Color) sharingViewModelColorStateLiveData.getValue();
                    }
            }
            // The 0x184 block reads the model's originalItem LiveData and observes it in slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (sharingViewModel != null) {
                        // read sharingViewModel.noteState
                        sharingViewModelNoteState = sharingViewModel.originalItem;
                    }
                    updateLiveDataRegistration(2, sharingViewModelNoteState);


                    if (sharingViewModelNoteState != null) {
                        // read sharingViewModel.noteState.value
                        sharingViewModelNoteStateValue = sharingViewModelNoteState.getValue();
                    }
            }
            // 0x188 selects a password-protection emission, a new model or the first pass.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (sharingViewModel != null) {
                        // read sharingViewModel.passwordProtectedState
                        sharingViewModelPasswordProtectedState = sharingViewModel.passwordProtectedState;
                    }
                    if (sharingViewModelPasswordProtectedState != null) {
                        sharingViewModelPasswordProtectedStateLiveData = sharingViewModelPasswordProtectedState.value;
                    }
                    updateLiveDataRegistration(3, sharingViewModelPasswordProtectedStateLiveData);


                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // turns that into false, so the switch shows unchecked.
                    if (sharingViewModelPasswordProtectedStateLiveData != null) {
                        // read sharingViewModel.passwordProtectedState.state.value
                        sharingViewModelPasswordProtectedStateValue = (Boolean) sharingViewModelPasswordProtectedStateLiveData.getValue();
                    }


                    // read safeUnbox(sharingViewModel.passwordProtectedState.state.value)
                    sharingViewModelPasswordProtectedStateValueBoolean = ViewDataBinding.safeUnbox(sharingViewModelPasswordProtectedStateValue);
            }
            // 0x190 selects a type emission, a new model or the first pass.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (sharingViewModel != null) {
                        // read sharingViewModel.typeState
                        sharingViewModelTypeState = sharingViewModel.typeState;
                    }
                    if (sharingViewModelTypeState != null) {
                        sharingViewModelTypeStateLiveData = sharingViewModelTypeState.value;
                    }
                    updateLiveDataRegistration(4, sharingViewModelTypeStateLiveData);


                    if (sharingViewModelTypeStateLiveData != null) {
                        // read sharingViewModel.typeState.state.value
                        sharingViewModelTypeStateValue = (PrivateNote.Type) sharingViewModelTypeStateLiveData.getValue();
                    }
            }
            // 0x1a0 selects a content emission. This block's value feeds noteInput, not
            // titleInput.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (sharingViewModel != null) {
                        // read sharingViewModel.contentState
                        sharingViewModelContentState = sharingViewModel.contentState;
                    }
                    if (sharingViewModelContentState != null) {
                        sharingViewModelContentStateLiveData = sharingViewModelContentState.value;
                    }
                    updateLiveDataRegistration(5, sharingViewModelContentStateLiveData);


                    if (sharingViewModelContentStateLiveData != null) {
                        // read sharingViewModel.contentState.state.value
                        sharingViewModelContentStateValue = (String) sharingViewModelContentStateLiveData.getValue();
                    }
            }
            // 0x1c0 selects a visibility emission. The source is getHasOriginalItem, and a null
            // model or null value unboxes to false.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (sharingViewModel != null) {
                        // read sharingViewModel.visibleState
                        sharingViewModelVisibleState = sharingViewModel.getHasOriginalItem();
                    }
                    updateLiveDataRegistration(6, sharingViewModelVisibleState);


                    if (sharingViewModelVisibleState != null) {
                        // read sharingViewModel.visibleState.value
                        sharingViewModelVisibleStateValue = sharingViewModelVisibleState.getValue();
                    }


                    // read safeUnbox(sharingViewModel.visibleState.value)
                    sharingViewModelVisibleStateValueBoolean = ViewDataBinding.safeUnbox(sharingViewModelVisibleStateValue);
            }
        }
        // Each view update uses the same mask as its read block, so a view is set only in a pass
        // where its value was just read. Values that were not read stay at their null or false
        // defaults and are never applied.
        if ((dirtyFlags & 0x184L) != 0) {

            // The header gets the original note value, which is null when there is no model or the
            // LiveData holds nothing yet.
            DetailsHeaderBinder.bindEntity(this.headerView, sharingViewModelNoteStateValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The unboxed flag is passed to TextViewUtilsKt.setVisible for the whole root layout.
            TextViewUtilsKt.setVisible(this.rootLayout, sharingViewModelVisibleStateValueBoolean);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null title passes null to setText.
            TextViewBindingAdapter.setText(this.titleInput, sharingViewModelTitleStateValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Type and color are enum values that PrivateNoteResources turns into display text,
            // rather than values written straight into the inputs.
            PrivateNoteResources.setTypeName(this.typeInput, sharingViewModelTypeStateValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            PrivateNoteResources.setColorName(this.colorInput, sharingViewModelColorStateValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Content text, possibly null, is written into the note input.
            TextViewBindingAdapter.setText(this.noteInput, sharingViewModelContentStateValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Checked state comes from the unboxed password-protection value, so a missing value
            // shows as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.sharingSwitch, sharingViewModelPasswordProtectedStateValueBoolean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharingViewModel.titleState
        flag 1 (0x2L): sharingViewModel.colorState
        flag 2 (0x4L): sharingViewModel.noteState
        flag 3 (0x8L): sharingViewModel.passwordProtectedState
        flag 4 (0x10L): sharingViewModel.typeState
        flag 5 (0x20L): sharingViewModel.contentState
        flag 6 (0x40L): sharingViewModel.visibleState
        flag 7 (0x80L): sharingViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
