/*
 * Shows a payment account on an editor screen backed by PaymentAccountEditor. The title, username
 * and password fields, the sharing switch, the details header and the root layout visibility each
 * follow one LiveData. setVariable stores the editor and sets bit 0x40. LiveData changes reach
 * onFieldChange under local ids 0 to 5 and set bits 0x1 to 0x20. executeBindings then re-reads and
 * re-registers only the sources whose bits, or 0xc0, are set, and pushes their values into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quabezo.api.models.PaymentAccount;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.textfield.TextInputEditText;

public class PaymentAccountDetailsBinding extends SharingHeaderBinding {

    /**
     * Layout ids 7 to 9 are the three AppInputLayout wrappers handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_account_title, 7);
        sViewsWithIds.put(R.id.payment_account_username, 8);
        sViewsWithIds.put(R.id.payment_account_password, 9);
    }

    public final NestedScrollView rootScroll;

    public final ConstraintLayout rootLayout;

    public final TextInputEditText titleField;

    public final TextInputEditText usernameField;

    public final TextInputEditText passwordField;

    /**
     * The constructor replaces the initial -1 with 0x80, the bit that requests the full first
     * pass.
     */
    public long mDirtyFlags = -1;

    public PaymentAccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 6 hold views the bindings touch, and 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PaymentAccountDetailsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Six observable LiveData sources, matching local ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
        , (com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView) bindings[2]
        , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[9]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
        , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[7]
        , (com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout) bindings[8]
        );
        this.headerSharing.setTag(null);
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleField = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.titleField.setTag(null);
        this.usernameField = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.usernameField.setTag(null);
        this.passwordField = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.passwordField.setTag(null);
        this.sharingSwitch.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x80 is in every mask of executeBindings, so the first pass fills every view and
            // registers every source.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 8. The editor is stored directly, and bit 0x40, which is in every mask,
        // refreshes all views; any other id returns false and changes nothing.
        if (8 == variableId) {
            this.viewModel = (app.vault.paymentaccount.editor.PaymentAccountEditor) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
        // Local id n sets bit 1 << n; for example, id 3 (the passwordProtected value) sets 0x8.
        // Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the view updates below
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.vault.paymentaccount.editor.PaymentAccountEditor viewModel = this.viewModel;
        java.lang.String usernameBytes = null;
        PaymentAccount accountLiveValue = null;
        boolean passwordProtectedValueGetValue = false;
        java.lang.String titleBytes = null;
        boolean visibleLiveValueGetValue = false;
        java.lang.String passwordBytes = null;

        // 0xff covers bits 0 to 7. Each inner mask is one source bit plus 0xc0, so it also runs
        // for a new editor or the first pass.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xd0L) != 0) {
                // userName is a FieldValidator whose value LiveData is observed. A missing editor,
                // validator or value leaves the username text null.
                app.validation.rules.FieldValidator userName = null;
                if (viewModel != null) {
                    userName = viewModel.userName;
                }
                LiveData userNameValue = null;
                if (userName != null) {
                    userNameValue = userName.value;
                }
                // Registered at id 4, so its changes set 0x10, which matches the mask 0xd0 of this
                // block.
                updateLiveDataRegistration(4, userNameValue);
                if (userNameValue != null) {
                    usernameBytes = (java.lang.String) userNameValue.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<PaymentAccount> accountLive = null;
                if (viewModel != null) {
                    // originalItem feeds the details header and is registered at id 2, bit 0x4.
                    accountLive = viewModel.originalItem;
                }
                updateLiveDataRegistration(2, accountLive);
                if (accountLive != null) {
                    accountLiveValue = accountLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                app.validation.rules.FieldValidator passwordProtected = null;
                if (viewModel != null) {
                    passwordProtected = viewModel.passwordProtected;
                }
                LiveData passwordProtectedValue = null;
                if (passwordProtected != null) {
                    passwordProtectedValue = passwordProtected.value;
                }
                updateLiveDataRegistration(3, passwordProtectedValue);
                // A missing or null passwordProtected value unboxes to false, which leaves the
                // switch unchecked.
                passwordProtectedValueGetValue = ViewDataBinding.safeUnbox(
                        passwordProtectedValue != null ? (java.lang.Boolean) passwordProtectedValue.getValue() : null);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                app.validation.rules.FieldValidator title = null;
                if (viewModel != null) {
                    title = viewModel.title;
                }
                LiveData titleValue = null;
                if (title != null) {
                    titleValue = title.value;
                }
                updateLiveDataRegistration(0, titleValue);
                if (titleValue != null) {
                    titleBytes = (java.lang.String) titleValue.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                app.validation.rules.FieldValidator password = null;
                if (viewModel != null) {
                    password = viewModel.password;
                }
                LiveData passwordValue = null;
                if (password != null) {
                    passwordValue = password.value;
                }
                updateLiveDataRegistration(1, passwordValue);
                if (passwordValue != null) {
                    passwordBytes = (java.lang.String) passwordValue.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<java.lang.Boolean> visibleLive = null;
                if (viewModel != null) {
                    // getHasOriginalItem is registered at id 5 (bit 0x20); a missing or null value
                    // becomes false.
                    visibleLive = viewModel.getHasOriginalItem();
                }
                updateLiveDataRegistration(5, visibleLive);
                visibleLiveValueGetValue = ViewDataBinding.safeUnbox(visibleLive != null ? visibleLive.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The header is rebound with the current account, which is null when the editor or
            // originalItem has no value.
            app.vault.details.DetailsHeaderBinder.bindEntity(this.headerSharing, accountLiveValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            app.support.TextViewUtilsKt.setVisible(this.rootLayout, visibleLiveValueGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Title, username and password are each written only when their own bit or 0xc0 is
            // set, so editing one field does not reset the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleField, titleBytes);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameField, usernameBytes);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, passwordBytes);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The sharing switch follows passwordProtected, the source registered at id 3.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sharingSwitch, passwordProtectedValueGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.title.value
        flag 1 (0x2L): viewModel.password.value
        flag 2 (0x4L): viewModel.accountLive
        flag 3 (0x8L): viewModel.passwordProtected.value
        flag 4 (0x10L): viewModel.userName.value
        flag 5 (0x20L): viewModel.visibleLive
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
