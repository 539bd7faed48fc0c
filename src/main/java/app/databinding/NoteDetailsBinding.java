/*
 * Binds the private-note editor form in both directions: title and note text, type and color
 * pickers, a password-protected switch and a header. Each part is fed by a LiveData from the view
 * model, and each input layout also shows its validator's error. setVariable and onFieldChange
 * only set bits in mDirtyFlags. executeBindings reads and clears those bits, re-registers only the
 * LiveData whose bits are set, and updates the matching views. User edits flow back through the
 * three inverse listeners into the validators' value LiveData. Taps on the type and color inputs
 * reach the view model as actions through onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quabezo.api.models.PrivateNote;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;
import app.generated.callback.ClickListener;
import app.home.privatenote.PrivateNoteEditorViewModel;
import app.home.privatenote.PrivateNoteResources;
import app.vault.details.DetailsHeaderBinder;

public class NoteDetailsBinding extends DetailsSharingBinding2 implements ClickListener.ClickHandler {
    /**
     * Lists the footnote view, which has an id but no binding expression, among the views
     * mapBindings must fill. It lands at slot 12 of the 13-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Runs when the title text changes and writes the text into the title validator's value
     * LiveData. If the view model, validator or LiveData is null at any step, the edit is dropped.
     * Because that LiveData is observed as local id 7, writing it comes back through onFieldChange
     * as bit 0x80 and triggers another pass.
     */
    public InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(NoteDetailsBinding.this.titleInput);
            PrivateNoteEditorViewModel viewModel = NoteDetailsBinding.this.viewModel;
            if (viewModel != null) {
                FieldValidator titleState = viewModel.titleState;
                if (titleState != null) {
                    MutableLiveData value = titleState.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Takes the same path for the note body, writing into contentState's value. That value is
     * observed as local id 0, so the edit returns as bit 0x01.
     */
    public InverseBindingListener noteInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(NoteDetailsBinding.this.noteInput);
            PrivateNoteEditorViewModel viewModel = NoteDetailsBinding.this.viewModel;
            if (viewModel != null) {
                FieldValidator noteState = viewModel.contentState;
                if (noteState != null) {
                    MutableLiveData value = noteState.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Pushes the switch state into passwordProtectedState's value as a boxed Boolean, which
     * returns as bit 0x20. CompoundButtonBindingAdapter.setChecked leaves the switch alone when it
     * already matches, so the round trip stops there.
     */
    public InverseBindingListener privateSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = NoteDetailsBinding.this.privateSwitch.isChecked();
            PrivateNoteEditorViewModel viewModel = NoteDetailsBinding.this.viewModel;
            if (viewModel != null) {
                FieldValidator passwordProtectedState = viewModel.passwordProtectedState;
                if (passwordProtectedState != null) {
                    MutableLiveData value = passwordProtectedState.value;
                    if (value != null) {
                        value.setValue(checked);
                    }
                }
            }
        }
    };
    // Bits 0-9 follow the observed LiveData fields, 0x400 the view model, 0x800 the first full bind.
    public long mDirtyFlags = -1L;
    public final NestedScrollView detailsLayout;
    public final ConstraintLayout contentLayout;
    public final TextInputEditText titleInput;
    public final TextInputEditText noteInput;
    public final TextInputEditText typeInput;
    public final TextInputEditText colorInput;
    /**
     * Both listeners are ClickListener instances that call back into onClick, with source id 2 for
     * color and 1 for type.
     */
    public final View.OnClickListener colorClickListener;
    public final View.OnClickListener typeClickListener;

    static {
        sViewsWithIds.put(R.id.footnote, 12);
    }

    public NoteDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sViewsWithIds));
    }

    /**
     * The base class receives ten observed fields and the views at slots 12, 2, 7, 9, 11, 3 and 5.
     * This class keeps the scroll root at slot 0, the content layout at 1 and the four edit texts
     * at 10, 4, 6 and 8. Each view's tag is cleared, and the root is tagged with this binding so
     * it can be looked up from the view.
     */
    private NoteDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 10, (View) bindings[12], (DetailsHeaderSharingView) bindings[2],
                (AppInputLayout) bindings[7], (AppInputLayout) bindings[9], (SwitchMaterial) bindings[11],
                (AppInputLayout) bindings[3], (AppInputLayout) bindings[5]);
        headerSharingView.setTag(null);
        detailsLayout = (NestedScrollView) bindings[0];
        detailsLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        titleInput = (TextInputEditText) bindings[10];
        titleInput.setTag(null);
        noteInput = (TextInputEditText) bindings[4];
        noteInput.setTag(null);
        typeInput = (TextInputEditText) bindings[6];
        typeInput.setTag(null);
        colorInput = (TextInputEditText) bindings[8];
        colorInput.setTag(null);
        colorLayout.setTag(null);
        titleLayout.setTag(null);
        privateSwitch.setTag(null);
        noteLayout.setTag(null);
        typeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The click listeners must exist before requestRebind below, because the first-bind pass
        // attaches them to the type and color inputs.
        colorClickListener = new ClickListener(this, 2);
        typeClickListener = new ClickListener(this, 1);
        // Only bit 0x800 is set. Every mask in executeBindings includes it, so the first pass
        // reads every LiveData, fills every view and attaches all listeners.
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                PrivateNoteEditorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.postAction(R.id.action_select_color, null);
                }
            }
        } else {
            PrivateNoteEditorViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.postAction(R.id.action_select_type, null);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrivateNoteEditorViewModel viewModel = this.viewModel;
        PrivateNote.Type type;
        PrivateNote.Color color;
        Integer colorError;
        Integer titleError;
        String title;
        String noteText;
        Integer noteError;
        Integer typeError;
        boolean passwordProtected;
        PrivateNote note;
        // Each bit from 0 to 9 stands for one LiveData. Its block reads that LiveData only when
        // its own bit, 0x400 (new view model) or 0x800 (first bind) is set. For example, 0xc48
        // covers typeState's value (0x40) and its error (0x08). A skipped value stays null, but
        // its view update below checks the same mask, so that null never reaches a view.
        if ((0xfffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc48L) != 0L) {
                FieldValidator typeState;
                if (viewModel != null) {
                    typeState = viewModel.typeState;
                } else {
                    typeState = null;
                }
                if ((dirtyFlags & 0xc08L) != 0L) {
                    LiveData error;
                    if (typeState != null) {
                        error = typeState.error;
                    } else {
                        error = null;
                    }
                    // Registering at local id 3 replaces whatever was watched there. A new view
                    // model's type error is then observed and the old one is no longer tracked,
                    // and with no validator the slot is cleared.
                    updateLiveDataRegistration(3, error);
                    if (error != null) {
                        typeError = (Integer) error.getValue();
                    } else {
                        typeError = null;
                    }
                } else {
                    typeError = null;
                }
                if ((dirtyFlags & 0xc40L) != 0L) {
                    LiveData value;
                    if (typeState != null) {
                        value = typeState.value;
                    } else {
                        value = null;
                    }
                    updateLiveDataRegistration(6, value);
                    if (value != null) {
                        type = (PrivateNote.Type) value.getValue();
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
            // originalItem is a plain LiveData, which is why its case in onFieldChange casts to
            // LiveData rather than MediatorLiveData. Its value drives the header through bit 0x10.
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<PrivateNote> noteData;
                if (viewModel != null) {
                    noteData = viewModel.originalItem;
                } else {
                    noteData = null;
                }
                updateLiveDataRegistration(4, noteData);
                if (noteData != null) {
                    note = noteData.getValue();
                } else {
                    note = null;
                }
            } else {
                note = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                FieldValidator passwordProtectedState;
                if (viewModel != null) {
                    passwordProtectedState = viewModel.passwordProtectedState;
                } else {
                    passwordProtectedState = null;
                }
                LiveData value;
                if (passwordProtectedState != null) {
                    value = passwordProtectedState.value;
                } else {
                    value = null;
                }
                updateLiveDataRegistration(5, value);
                // safeUnbox turns a missing LiveData or a null value into false, so the switch
                // shows unchecked until a value is set.
                passwordProtected = ViewDataBinding.safeUnbox(value != null ? (Boolean) value.getValue() : null);
            } else {
                passwordProtected = false;
            }
            // 0xe02 enters the color block for the value bit 0x02 or the error bit 0x200. The
            // inner masks then split the two, so a color error change alone does not re-read or
            // re-register the color value.
            if ((0xe02L & dirtyFlags) != 0L) {
                FieldValidator colorState;
                if (viewModel != null) {
                    colorState = viewModel.colorState;
                } else {
                    colorState = null;
                }
                if ((dirtyFlags & 0xc02L) != 0L) {
                    LiveData value;
                    if (colorState != null) {
                        value = colorState.value;
                    } else {
                        value = null;
                    }
                    updateLiveDataRegistration(1, value);
                    if (value != null) {
                        color = (PrivateNote.Color) value.getValue();
                    } else {
                        color = null;
                    }
                } else {
                    color = null;
                }
                if ((dirtyFlags & 0xe00L) != 0L) {
                    LiveData error;
                    if (colorState != null) {
                        error = colorState.error;
                    } else {
                        error = null;
                    }
                    updateLiveDataRegistration(9, error);
                    if (error != null) {
                        colorError = (Integer) error.getValue();
                    } else {
                        colorError = null;
                    }
                } else {
                    colorError = null;
                }
            } else {
                colorError = null;
                color = null;
            }
            // For example, a title edit sets only 0x80. The mask 0xc84 lets this block run, 0xc04
            // skips the error so titleError stays null and its registration is kept, and 0xc80
            // reads the new title.
            if ((0xc84L & dirtyFlags) != 0L) {
                FieldValidator titleState;
                if (viewModel != null) {
                    titleState = viewModel.titleState;
                } else {
                    titleState = null;
                }
                if ((dirtyFlags & 0xc04L) != 0L) {
                    LiveData error;
                    if (titleState != null) {
                        error = titleState.error;
                    } else {
                        error = null;
                    }
                    updateLiveDataRegistration(2, error);
                    if (error != null) {
                        titleError = (Integer) error.getValue();
                    } else {
                        titleError = null;
                    }
                } else {
                    titleError = null;
                }
                if ((dirtyFlags & 0xc80L) != 0L) {
                    LiveData value;
                    if (titleState != null) {
                        value = titleState.value;
                    } else {
                        value = null;
                    }
                    updateLiveDataRegistration(7, value);
                    if (value != null) {
                        title = (String) value.getValue();
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }
            } else {
                titleError = null;
                title = null;
            }
            // 0xd01 covers the note body value at bit 0x01 and its error at bit 0x100, registered
            // at local ids 0 and 8.
            if ((0xd01L & dirtyFlags) != 0L) {
                FieldValidator noteState;
                if (viewModel != null) {
                    noteState = viewModel.contentState;
                } else {
                    noteState = null;
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    LiveData value;
                    if (noteState != null) {
                        value = noteState.value;
                    } else {
                        value = null;
                    }
                    updateLiveDataRegistration(0, value);
                    if (value != null) {
                        noteText = (String) value.getValue();
                    } else {
                        noteText = null;
                    }
                } else {
                    noteText = null;
                }
                if ((dirtyFlags & 0xd00L) != 0L) {
                    LiveData error;
                    if (noteState != null) {
                        error = noteState.error;
                    } else {
                        error = null;
                    }
                    updateLiveDataRegistration(8, error);
                    if (error != null) {
                        noteError = (Integer) error.getValue();
                    } else {
                        noteError = null;
                    }
                } else {
                    noteError = null;
                }
            } else {
                noteError = null;
                noteText = null;
            }
        } else {
            // With no bit set, none of the updates below run; these defaults only satisfy Java's
            // definite-assignment rule.
            passwordProtected = false;
            noteError = null;
            type = null;
            typeError = null;
            note = null;
            colorError = null;
            titleError = null;
            title = null;
            color = null;
            noteText = null;
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // The header gets the original note, which is null when there is no view model or the
            // LiveData holds no value yet.
            DetailsHeaderBinder.bindEntity(this.headerSharingView, note);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            // So text that came from the user's own typing through the inverse listener does not
            // reset the field.
            TextViewBindingAdapter.setText(titleInput, title);
        }
        // Listeners are attached only on the first pass. The inverse listeners and onClick read
        // this.viewModel when they fire, so a later view model needs no re-attachment.
        if ((0x800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(titleInput, null, null, null, titleInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, noteInputandroidTextAttrChanged);
            typeInput.setOnClickListener(typeClickListener);
            colorInput.setOnClickListener(colorClickListener);
            CompoundButtonBindingAdapter.setListeners(this.privateSwitch, null, privateSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(noteInput, noteText);
        }
        if ((0xc40L & dirtyFlags) != 0L) {
            // Type and color are shown through PrivateNoteResources, which also receives null when
            // the value is unset or not re-read.
            PrivateNoteResources.setTypeName(typeInput, type);
        }
        if ((0xc02L & dirtyFlags) != 0L) {
            PrivateNoteResources.setColorName(colorInput, color);
        }
        if ((0xe00L & dirtyFlags) != 0L) {
            // Each error Integer goes to its layout through InputFieldsKt.setInputError, and a
            // null error is passed on as it is.
            InputFieldsKt.setInputError(this.colorLayout, colorError);
        }
        if ((0xc04L & dirtyFlags) != 0L) {
            InputFieldsKt.setInputError(this.titleLayout, titleError);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.privateSwitch, passwordProtected);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            InputFieldsKt.setInputError(this.noteLayout, noteError);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            InputFieldsKt.setInputError(typeLayout, typeError);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                {
                    MediatorLiveData field = (MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    MediatorLiveData field = (MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    MediatorLiveData field = (MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    MediatorLiveData field = (MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    MediatorLiveData field = (MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    MediatorLiveData field = (MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    MediatorLiveData field = (MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    MediatorLiveData field = (MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    MediatorLiveData field = (MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (8 == variableId) {
            this.viewModel = (PrivateNoteEditorViewModel) value;
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
