/*
 * Connects a one-button bar to a SyncViewModel so that tapping the button starts a sync. The
 * constructor takes the root layout and the button from the inflated view, sets the first-pass bit
 * and schedules a rebind. The first executeBindings then attaches the click listener. The view
 * model is read at click time, so setting or replacing it needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.sync.SyncViewModel;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.button.MaterialButton;

public class ButtonBarBinding extends PanelBinding implements ClickListener.ClickHandler {

    /**
     * Bit 0x1 means the view model was set and 0x2 means the first pass is pending. Every read and
     * write takes this object's lock, so the snapshot in executeBindings never loses a bit set at
     * the same moment.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final MaterialButton actionButton;
    public final View.OnClickListener onActionClick;

    public ButtonBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (MaterialButton) bindings[1];
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to onClick, which ignores it because this is the class's only
        // click listener.
        this.onActionClick = new ClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.viewModel = (SyncViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // With no view model set, a tap does nothing.
        SyncViewModel model = this.viewModel;
        boolean modelNotNull = model != null;
        if (modelNotNull) {
            model.startSync();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the first pass touches a view; a pass caused by bit 0x1 alone changes nothing on
        // screen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(onActionClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
