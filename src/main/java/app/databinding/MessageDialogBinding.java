/*
 * Binds a password view model to a dialog's action button. The button's enabled state follows the
 * model's sessionPresent LiveData, and its progress display follows isLoading. The drawable and
 * message views are located by id but get no bound values. setItemViewModel, or an emission from
 * either LiveData, sets a dirty bit and requests a rebind. executeBindings then updates only the
 * button properties whose bits are set, and bit 0x8 forces a full first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.settings.password.PasswordViewModel;
import app.ui.input.ProgressButtonKt;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

public class MessageDialogBinding extends ActionItemBinding {

    /**
     * Views that have ids but no bound expressions, mapped to their slots in the bindings array:
     * drawable goes to 2 and message to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawable, 2);
        sViewsWithIds.put(R.id.message, 3);
    }
    // views
    public final NestedScrollView rootScroll;

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root scroll view, 1 is the action button, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each LiveData observed in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ProgressButton) bindings[1]
            );
        this.actionButton.setTag(null);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts with only the first-pass bit, which lies in both masks 0xd and 0xe, so
                // the enabled state and the progress are both applied once.
                mDirtyFlags = 0x8L;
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
            // Routing through setItemViewModel makes both entry points set bit 0x4 and notify in
            // the same way.
            setItemViewModel((PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(PasswordViewModel Item) {
        this.mItemViewModel = Item;
        synchronized(this) {
            // Bit 0x4 means the model itself changed, so both LiveData are re-read and their
            // observers are moved to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the sessionPresent slot and case 1 the isLoading slot, matching the ids given
        // to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelSessionPresent((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelSessionPresent(LiveData<Boolean> ItemViewModelSessionPresent, int fieldId) {
        // Only field id 0, the LiveData's value change, counts. It sets bit 0x1 so that only the
        // enabled state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIsLoading(LiveData<Boolean> ItemViewModelIsLoading, int fieldId) {
        // An isLoading emission sets bit 0x2, which selects only the progress block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps emissions that arrive during the
        // update for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean itemViewModelIsLoadingValue = null;
        LiveData<Boolean> itemViewModelIsLoading = null;
        Boolean itemViewModelSessionPresentValue = null;
        LiveData<Boolean> itemViewModelSessionPresent = null;
        PasswordViewModel itemViewModel = mItemViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: a sessionPresent emission, a new model or the first pass.
            // Example: flags 0x2 from an isLoading emission skip this block and leave the enabled
            // state as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.sessionPresent
                        itemViewModelSessionPresent = itemViewModel.getSessionPresent();
                    }
                    // With a null model this passes null, so slot 0 stops observing the previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, itemViewModelSessionPresent);


                    if (itemViewModelSessionPresent != null) {
                        // read ItemViewModel.sessionPresent.getValue()
                        itemViewModelSessionPresentValue = itemViewModelSessionPresent.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8: an isLoading emission, a new model or the first pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.isLoading
                        itemViewModelIsLoading = itemViewModel.isLoading;
                    }
                    updateLiveDataRegistration(1, itemViewModelIsLoading);


                    if (itemViewModelIsLoading != null) {
                        // read ItemViewModel.isLoading.getValue()
                        itemViewModelIsLoadingValue = itemViewModelIsLoading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, or a LiveData with no value, passes null to applyEnabledState.
            ProgressButtonKt.applyEnabledState(this.actionButton, itemViewModelSessionPresentValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Progress is applied on its own mask, so a loading change never re-applies the
            // enabled state.
            ProgressButtonKt.applyProgress(this.actionButton, itemViewModelIsLoadingValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemViewModel.sessionPresent
        flag 1 (0x2L): ItemViewModel.isLoading
        flag 2 (0x4L): ItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
