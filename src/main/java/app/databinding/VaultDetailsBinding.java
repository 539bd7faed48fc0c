/*
 * Two-way binds a payment account editing form to a PaymentAccountEditor. Three edit fields mirror
 * the title, userName and password validators, a switch mirrors passwordProtected, and the header
 * view shows the original item. Eight LiveData sources each own one dirty bit, which
 * onFieldChange() sets and executeBindings() consumes; that pass re-reads and re-registers only
 * the sources whose bits are set, then updates their views. Four inverse listeners write user
 * edits back into the validators' value holders, and setVariable() replaces the editor and marks
 * every source dirty.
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

import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;
import app.vault.details.DetailsHeaderBinder;
import app.vault.paymentaccount.editor.PaymentAccountEditor;
import com.quabezo.api.models.PaymentAccount;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Dirty bits: 0x1 title value, 0x2 password error, 0x4 password value, 0x8 userName error, 0x10
 * originalItem, 0x20 passwordProtected value, 0x40 userName value and 0x80 title error, each equal
 * to 1 << its onFieldChange() case. 0x100 marks a new editor and 0x200 a full rebind.
 */
public class VaultDetailsBinding extends NoteFormBinding {

    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final TextInputEditText firstField;
    public final TextInputEditText secondField;
    public final TextInputEditText thirdField;

    /**
     * Writes the first field's text into viewModel.title.value. If the editor, the title validator
     * or its value holder is null, the edit is dropped.
     */
    public InverseBindingListener firstFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            PaymentAccountEditor viewModel;
            FieldValidator title;
            androidx.lifecycle.MutableLiveData value;

            final String newValue = TextViewBindingAdapter.getTextString(firstField);
            viewModel = VaultDetailsBinding.this.mViewModel;

            if((viewModel != null ? 1 : 0) != 0) {
                title = viewModel.title;
                if((title != null ? 1 : 0) != 0) {
                    value = title.value;
                    if((value == null ? 0 : 1) != 0) {
                        value.setValue(newValue);
                    }
                }
            }
        }
    };
    /**
     * Does the same null-checked write as firstFieldWatcher, from the second field into
     * userName.value.
     */
    public InverseBindingListener secondFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            PaymentAccountEditor viewModel;
            FieldValidator UserName;
            androidx.lifecycle.MutableLiveData value;

            final String newValue = TextViewBindingAdapter.getTextString(secondField);
            viewModel = VaultDetailsBinding.this.mViewModel;

            if((viewModel != null ? 1 : 0) != 0) {
                UserName = viewModel.userName;
                if((UserName != null ? 1 : 0) != 0) {
                    value = UserName.value;
                    if((value == null ? 0 : 1) != 0) {
                        value.setValue(newValue);
                    }
                }
            }
        }
    };
    /**
     * Does the same null-checked write, from the third field into password.value.
     */
    public InverseBindingListener thirdFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            PaymentAccountEditor viewModel;
            FieldValidator password;
            androidx.lifecycle.MutableLiveData value;

            final String newValue = TextViewBindingAdapter.getTextString(thirdField);
            viewModel = VaultDetailsBinding.this.mViewModel;

            if((viewModel != null ? 1 : 0) != 0) {
                password = viewModel.password;
                if((password != null ? 1 : 0) != 0) {
                    value = password.value;
                    if((value == null ? 0 : 1) != 0) {
                        value.setValue(newValue);
                    }
                }
            }
        }
    };
    /**
     * Writes the switch's checked state into passwordProtected.value as a boxed Boolean. With no
     * editor, validator or holder, the toggle is dropped.
     */
    public InverseBindingListener checkedWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            PaymentAccountEditor viewModel;
            FieldValidator passwordProtected;
            androidx.lifecycle.MutableLiveData value;

            final boolean checked = privateSwitch.isChecked();
            viewModel = VaultDetailsBinding.this.mViewModel;

            if((viewModel != null ? 1 : 0) != 0) {
                passwordProtected = viewModel.passwordProtected;
                if((passwordProtected != null ? 1 : 0) != 0) {
                    value = passwordProtected.value;
                    if((value == null ? 0 : 1) != 0) {
                        value.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * The -1 start is overwritten in the constructor before the first rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Only the footnote is located by view id, into slot 10 of the eleven-slot array. The other
     * slots come from binding tags, which the setTag(null) calls in the constructor clear.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.footnote, 10);
    }

    public VaultDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }

    private VaultDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six mapped views go to NoteFormBinding, whose headerSharingView, noteLayout,
        // privateSwitch, typeLayout and colorLayout fields are used below. The 8 is the number of
        // observed sources, matching cases 0 to 7 of onFieldChange().
        super(bindingComponent, root, 8, ((View) bindings[10]), ((DetailsHeaderSharingView) bindings[2]), ((AppInputLayout) bindings[7]), ((SwitchMaterial) bindings[9]), ((AppInputLayout) bindings[3]), ((AppInputLayout) bindings[5]));
        this.headerSharingView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstField = (TextInputEditText) bindings[4];
        this.firstField.setTag(null);
        this.secondField = (TextInputEditText) bindings[6];
        this.secondField.setTag(null);
        this.thirdField = (TextInputEditText) bindings[8];
        this.thirdField.setTag(null);
        this.noteLayout.setTag(null);
        this.privateSwitch.setTag(null);
        this.typeLayout.setTag(null);
        this.colorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass needs only 0x200, because every mask in executeBindings() includes it. So all sources
        // are read and the watchers are attached.
        synchronized(this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * A change with fieldId 0 sets bit 1 << fieldIndex and returns true; for example, originalItem
     * at index 4 sets 16. Other fieldIds and unknown indexes return false. The local boolean
     * shadows the field, so the flags are reached only as this.dirtyFlags.
     */
    @Override
    public boolean onFieldChange(int fieldIndex, Object viewModel, int fieldId) {
        boolean dirtyFlags = false;
        switch(fieldIndex) {
            case 0: {
                androidx.lifecycle.MediatorLiveData value = (androidx.lifecycle.MediatorLiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1;
                        dirtyFlags = true;
                    }
                }
                return dirtyFlags;
            }

            case 1: {
                androidx.lifecycle.MediatorLiveData value = (androidx.lifecycle.MediatorLiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
                        dirtyFlags = true;
                    }
                }
                return dirtyFlags;
            }

            case 2: {
                androidx.lifecycle.MediatorLiveData value = (androidx.lifecycle.MediatorLiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                        dirtyFlags = true;
                    }
                }
                return dirtyFlags;
            }

            case 3: {
                androidx.lifecycle.MediatorLiveData value = (androidx.lifecycle.MediatorLiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8;
                        dirtyFlags = true;
                    }
                }
                return dirtyFlags;
            }

            // Index 4 is cast to plain LiveData; the other cases cast to MediatorLiveData, so a
            // source of another type at those indexes throws ClassCastException.
            case 4: {
                LiveData value = (LiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16;
                        dirtyFlags = true;
                    }
                }
                return dirtyFlags;
            }

            case 5: {
                androidx.lifecycle.MediatorLiveData value = (androidx.lifecycle.MediatorLiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 32;
                        dirtyFlags = true;
                    }
                }
                return dirtyFlags;
            }

            case 6: {
                androidx.lifecycle.MediatorLiveData value = (androidx.lifecycle.MediatorLiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 64;
                        dirtyFlags = true;
                    }
                }
                return dirtyFlags;
            }

            case 7: {
                androidx.lifecycle.MediatorLiveData value = (androidx.lifecycle.MediatorLiveData)viewModel;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 128;
                        dirtyFlags = true;
                    }
                }
                return dirtyFlags;
            }

            default:
                return dirtyFlags;
        }
    }

    /**
     * Only id 8 is accepted. The editor is stored directly, bit 0x100 is set, observers are
     * notified and a rebind is requested. Any other id returns false and leaves the current editor
     * in place.
     */
    @Override
    public boolean setVariable(int fieldIndex, Object viewModel) {
        Object _viewModel;
        boolean isUsernameVariable = true;
        if(8 == fieldIndex) {
            _viewModel = viewModel;
            this.mViewModel = ((PaymentAccountEditor)_viewModel);
            synchronized(this) {
                this.dirtyFlags |= 256;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        }
        else {
            isUsernameVariable = false;
            _viewModel = viewModel;
        }
        return isUsernameVariable;
    }

    /**
     * Returns false only when dirtyFlags is zero; any pending bit, including 0x100 or 0x200, gives
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean dirtyFlagsSnapshot = false;
            boolean dirtyFlagsOrZero = (this.dirtyFlags != 0L);
            if(dirtyFlagsOrZero) {
                return true;
            }
            else {
                return dirtyFlagsSnapshot;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a bit that onFieldChange() sets
        // while the views are being written survives for the next pass.
        long dirtyFlagsSnapshot = 0;
        synchronized(this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }

        PaymentAccountEditor viewModel = this.mViewModel;

        String titleValue = null;
        Integer titleError = null;
        String UserNameValue = null;
        Integer UserNameError = null;
        String passwordValue = null;
        Integer passwordError = null;
        boolean privateSwitchValue = false;
        PaymentAccount originalTargetItem = null;

        // 0x3ff covers all ten bits; with none set, no source is read and every view update below
        // is skipped.
        boolean dirtyFlagsSnapshotViewData = (dirtyFlagsSnapshot & 0x3ffL) != 0;
        if(dirtyFlagsSnapshotViewData) {
            // 0x348 joins the userName error bit 0x8 and the value bit 0x40 with 0x300, so
            // viewModel.userName is looked up once for both reads. Every mask below also includes
            // 0x300, so a new editor or a full rebind re-reads every source.
            boolean dirtyFlagsUserName = (dirtyFlagsSnapshot & 0x348L) != 0;
            if(dirtyFlagsUserName) {
                FieldValidator UserName = null;
                if(viewModel != null) {
                    UserName = viewModel.userName;
                }
                boolean dirtyFlagsErrors = (dirtyFlagsSnapshot & 0x308L) != 0;
                if(dirtyFlagsErrors) {
                    LiveData errors = null;
                    if(UserName != null) {
                        errors = UserName.error;
                    }
                    // The index given to updateLiveDataRegistration must equal the case in onFieldChange() that sets this source's bit.
                    // Index 3 sets 0x08, which is part of 0x308.
                    updateLiveDataRegistration(3, errors);
                    if(errors != null) {
                        UserNameError = (Integer) errors.getValue();
                    }
                }

                boolean dirtyFlagsUserPass = (dirtyFlagsSnapshot & 0x340L) != 0;
                if(dirtyFlagsUserPass) {
                    LiveData userNameLive = null;
                    if(UserName != null) {
                        userNameLive = UserName.value;
                    }
                    // Index 6 sets 0x40, the bit that 0x340 tests before writing the second
                    // field's text.
                    updateLiveDataRegistration(6, userNameLive);
                    if(userNameLive != null) {
                        UserNameValue = (String) userNameLive.getValue();
                    }
                }
            }

            boolean dirtyFlagsCurrentItem = (dirtyFlagsSnapshot & 0x310L) != 0;
            if(dirtyFlagsCurrentItem) {
                LiveData<PaymentAccount> originalLive = null;
                if(viewModel != null) {
                    originalLive = viewModel.originalItem;
                }
                // originalItem is read straight from the editor, not through a validator, and its
                // value goes only to the header view.
                updateLiveDataRegistration(4, originalLive);
                if(originalLive != null) {
                    originalTargetItem = originalLive.getValue();
                }
            }

            boolean dirtyFlagsPasswordProtected = (dirtyFlagsSnapshot & 0x320L) != 0;
            if(dirtyFlagsPasswordProtected) {
                FieldValidator passwordProtected = null;
                if(viewModel != null) {
                    passwordProtected = viewModel.passwordProtected;
                }
                LiveData publicPrivateProtected = null;
                if(passwordProtected != null) {
                    publicPrivateProtected = passwordProtected.value;
                }
                updateLiveDataRegistration(5, publicPrivateProtected);
                Boolean passwordProtectedValue = null;
                if(publicPrivateProtected != null) {
                    passwordProtectedValue = (Boolean) publicPrivateProtected.getValue();
                }
                // safeUnbox maps a missing holder or a null value to false, so in that case the
                // switch is shown unchecked.
                privateSwitchValue = ViewDataBinding.safeUnbox(passwordProtectedValue);
            }

            // 0x381 is 0x300 plus the title value bit 0x1 and the title error bit 0x80, registered
            // at indexes 0 and 7.
            boolean dirtyFlagsTitle = (dirtyFlagsSnapshot & 0x381L) != 0;
            if(dirtyFlagsTitle) {
                FieldValidator nonNullTitle = null;
                if(viewModel != null) {
                    nonNullTitle = viewModel.title;
                }

                boolean dirtyFlagsTitleSet = (dirtyFlagsSnapshot & 0x301L) != 0;
                if(dirtyFlagsTitleSet) {
                    LiveData title = null;
                    if(nonNullTitle != null) {
                        title = nonNullTitle.value;
                    }
                    updateLiveDataRegistration(0, title);
                    if(title != null) {
                        titleValue = (String) title.getValue();
                    }
                }

                boolean dirtyFlagsTitleError = (dirtyFlagsSnapshot & 0x380L) != 0;
                if(dirtyFlagsTitleError) {
                    LiveData titleErrorLive = null;
                    if(nonNullTitle != null) {
                        titleErrorLive = nonNullTitle.error;
                    }
                    updateLiveDataRegistration(7, titleErrorLive);
                    if(titleErrorLive != null) {
                        titleError = (Integer) titleErrorLive.getValue();
                    }
                }
            }

            // 0x306 is 0x300 plus the password error bit 0x2 at index 1 and the value bit 0x4 at
            // index 2.
            boolean dirtyFlagsPassword = (dirtyFlagsSnapshot & 0x306L) != 0;
            if(dirtyFlagsPassword) {
                FieldValidator nonNullPassword = null;
                if(viewModel != null) {
                    nonNullPassword = viewModel.password;
                }

                boolean dirtyFlagsPasswordError = (dirtyFlagsSnapshot & 0x302L) != 0;
                if(dirtyFlagsPasswordError) {
                    LiveData passwordErrorLive = null;
                    if(nonNullPassword != null) {
                        passwordErrorLive = nonNullPassword.error;
                    }
                    updateLiveDataRegistration(1, passwordErrorLive);
                    if(passwordErrorLive != null) {
                        passwordError = (Integer) passwordErrorLive.getValue();
                    }
                }

                boolean dirtyFlagsPasswordValue = (dirtyFlagsSnapshot & 0x304L) != 0;
                if(dirtyFlagsPasswordValue) {
                    LiveData passwordLive = null;
                    if(nonNullPassword != null) {
                        passwordLive = nonNullPassword.value;
                    }
                    updateLiveDataRegistration(2, passwordLive);
                    if(passwordLive != null) {
                        passwordValue = (String) passwordLive.getValue();
                    }
                }
            }
        }

        if((dirtyFlagsSnapshot & 0x310L) != 0) {
            // Receives null when the editor or its originalItem is missing or holds no value.
            DetailsHeaderBinder.bindEntity(this.headerSharingView, originalTargetItem);
        }

        if((dirtyFlagsSnapshot & 0x301L) != 0) {
            // Setting the text can fire firstFieldWatcher, which writes the same text back into
            // title.value. The adapter's setText returns early when the text is unchanged, which
            // ends that loop.
            TextViewBindingAdapter.setText(this.firstField, titleValue);
        }

        // 0x200 is only set on a full rebind, so the listeners are attached once.
        if((dirtyFlagsSnapshot & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstField, null, null, null, this.firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondField, null, null, null, this.secondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdField, null, null, null, this.thirdFieldWatcher);
            // Only the inverse listener is set on the switch, so each toggle calls
            // checkedWatcher.onChange().
            CompoundButtonBindingAdapter.setListeners(this.privateSwitch, null, this.checkedWatcher);
        }

        if((dirtyFlagsSnapshot & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.secondField, UserNameValue);
        }
        if((dirtyFlagsSnapshot & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.thirdField, passwordValue);
        }

        if((dirtyFlagsSnapshot & 0x302L) != 0) {
            // noteLayout shows the password error, an Integer passed as read, which is null when
            // there is none.
            InputFieldsKt.setInputError(this.noteLayout, passwordError);
        }

        if((dirtyFlagsSnapshot & 0x320L) != 0) {
            // The adapter's setChecked does nothing when the switch already has this state, so
            // checkedWatcher does not echo an unchanged value.
            CompoundButtonBindingAdapter.setChecked(this.privateSwitch, privateSwitchValue);
        }
        if((dirtyFlagsSnapshot & 0x380L) != 0) {
            // typeLayout shows the title error, which bit 0x80 drives.
            InputFieldsKt.setInputError(this.typeLayout, titleError);
        }
        if((dirtyFlagsSnapshot & 0x308L) != 0) {
            // colorLayout shows the userName error, which bit 0x8 drives.
            InputFieldsKt.setInputError(this.colorLayout, UserNameError);
        }
    }
}
