/*
 * Binds a dialog with a message, an image and two buttons to a DisconnectViewModel. The progress
 * button's enabled state follows connected, and isLoading both disables the action button and
 * shows progress on the progress button. The two LiveData are observed in local field slots 0 and
 * 1, and their changes set dirty bits through onFieldChange. executeBindings snapshots and clears
 * the bits, re-reads only the flagged LiveData and applies them. setViewModel marks both values
 * for re-reading.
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

import app.ui.input.ProgressButtonKt;
import app.settings.disconnect.DisconnectViewModel;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.button.MaterialButton;

public class MessageDialogBinding2 extends PromptBinding {

    /**
     * Maps view ids that carry no binding tag to binding slots, so mapBindings also finds the
     * image (slot 3) and the message text (slot 4).
     */
    public static final SparseIntArray views = new SparseIntArray();

    static {
        views.put(R.id.drawable, 3);
        views.put(R.id.message, 4);
    }

    /**
     * Bits: 0x1 connected, 0x2 isLoading, 0x4 view model replaced, 0x10 first pass; changed only
     * under this object's lock.
     */
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;

    public MessageDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 scroll view root, 1 progress button, 2 action button, 3 image, 4 message.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, views));
    }

    private MessageDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ProgressButton) bindings[1]);
        this.actionButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit is set, so the first executeBindings reads both LiveData.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onFieldChangeXEnabled(LiveData XEnabled, int fieldId) {
        // LiveData changes arrive with field id 0; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeXProgress(LiveData XProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onFieldChangeXEnabled((LiveData) object, fieldId);
            case 1:
                return onFieldChangeXProgress((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps a change that arrives during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DisconnectViewModel viewModel = this.viewModel;
        boolean xprogressNot = false;
        Boolean xprogressGetValue = null;
        Boolean xenabledGetValue;
        // 0x17 is the union of the two read masks: 0x15 (connected, view model, first pass) and
        // 0x16 (isLoading, view model, first pass).
        if ((dirtyFlags & 0x17L) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                LiveData<Boolean> xenabled;
                if (viewModel != null) {
                    xenabled = viewModel.connected;
                } else {
                    xenabled = null;
                }
                // Moves slot 0's observer to the current view model's LiveData; null leaves the
                // slot unobserved.
                updateLiveDataRegistration(0, xenabled);
                if (xenabled != null) {
                    xenabledGetValue = xenabled.getValue();
                } else {
                    xenabledGetValue = null;
                }
            } else {
                xenabledGetValue = null;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                LiveData<Boolean> xprogress;
                if (viewModel != null) {
                    xprogress = viewModel.isLoading;
                } else {
                    xprogress = null;
                }
                updateLiveDataRegistration(1, xprogress);
                if (xprogress != null) {
                    xprogressGetValue = xprogress.getValue();
                }
                // A null view model or value unboxes to false, so loading counts as off and the
                // action button stays enabled. For example, isLoading null gives xprogressNot
                // true.
                xprogressNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(xprogressGetValue));
            }
        } else {
            xenabledGetValue = null;
        }
        // Uses the same mask as the read, so the starting values false and null above never reach
        // the views.
        if ((dirtyFlags & 0x16L) != 0L) {
            this.actionButton.setEnabled(xprogressNot);
            ProgressButtonKt.applyProgress(this.progressButton, xprogressGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // connected is passed as a Boolean; a null value goes to applyEnabledState as is.
            ProgressButtonKt.applyEnabledState(this.progressButton, xenabledGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for variable ids 8 and 7 and false for any other id; id 8 goes through
        // setViewModel.
        if (8 == variableId) {
            setViewModel((DisconnectViewModel) value);
        }
        else {
            if (7 != variableId) {
                return false;
            }
            View.OnClickListener onAcceptClick = (View.OnClickListener) value;
        }
        return true;
    }

    @Override
    public void setViewModel(DisconnectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both read masks, so a new view model re-reads both LiveData and moves both
            // observers to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the first-pass bit set in the constructor.
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }
}
